// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    public static final ResourceLocation f_256948_ = new ResourceLocation("minecraft", "worldgen/template_pool");
}
