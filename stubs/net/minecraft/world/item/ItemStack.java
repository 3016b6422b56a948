// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);

    /**
     * Checks only the count, while Minecraft also treats an air item as empty.
     */
    public boolean m_41619_() {
        return count <= 0;
    }
}
