package com.jalrador.itreallyhitsthespot;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// The entrypoint for the mod!
@Mod(ItReallyHitsTheSpot.MOD_ID)
public class ItReallyHitsTheSpot {
    // Used for referencing the mod ID and logging
    public static final String MOD_ID = "itreallyhitsthespot";
    public static final Logger LOGGER = LogManager.getLogger();

    // The constructor of the mod class, called when the mod gets loaded
    public ItReallyHitsTheSpot() {
        // Registers this instance on the Forge bus; StructureModifier subscribes by itself through
        // its class annotation.
        MinecraftForge.EVENT_BUS.register(this);
    }
}
