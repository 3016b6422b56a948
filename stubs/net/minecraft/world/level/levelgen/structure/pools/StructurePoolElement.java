// Stand-in for Minecraft's StructurePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

public record StructurePoolElement(String template) {
}
