// Stand-in for Forge's MinecraftForge.
package net.minecraftforge.common;

import java.util.ArrayList;

public class MinecraftForge extends ArrayList<Object> {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();

    /**
     * Only stores the listener; unlike Forge's bus, no events are ever dispatched to it.
     */
    public void register(Object listener) {
        add(listener);
    }
}
