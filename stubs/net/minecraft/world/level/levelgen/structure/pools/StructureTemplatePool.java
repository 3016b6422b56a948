// Stand-in for Minecraft's StructureTemplatePool, as Mixin leaves it.
package net.minecraft.world.level.levelgen.structure.pools;

import com.jalrador.itreallyhitsthespot.mixin.StructureTemplatePoolAccessor;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

/**
 * Keeps only the template list, while Minecraft's pool also holds weighted raw templates and a
 * fallback.
 */
public record StructureTemplatePool(ObjectArrayList<StructurePoolElement> templates)
        implements StructureTemplatePoolAccessor {
    public ObjectArrayList<StructurePoolElement> getTemplates() {
        return templates;
    }
}
