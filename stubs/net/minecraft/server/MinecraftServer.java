// Stand-in for Minecraft's server; start() does Forge's part.
package net.minecraft.server;

import com.jalrador.itreallyhitsthespot.ItReallyHitsTheSpot;
import com.jalrador.itreallyhitsthespot.events.StructureModifier;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraftforge.event.server.ServerAboutToStartEvent;

public class MinecraftServer {
    private final Registry<Registry<StructureTemplatePool>> registries = new Registry<>();

    public MinecraftServer m_206579_() {
        return this;
    }

    /**
     * A missing key makes a new empty registry, where Minecraft's registryOrThrow throws.
     */
    public Registry<StructureTemplatePool> m_175515_(ResourceLocation key) {
        return registries.computeIfAbsent(key, k -> new Registry<>());
    }

    /**
     * Not in Minecraft: builds the mod and two-template house pools, then calls the start handler
     * directly, not through Forge's bus.
     */
    public static Registry<StructureTemplatePool> start(String... kinds) {
        new ItReallyHitsTheSpot();
        var server = new MinecraftServer();
        var pools = server.m_175515_(Registries.f_256948_);
        for (var kind : kinds) {
            var templates = ObjectArrayList.of(new StructurePoolElement(kind + "_house"),
                    new StructurePoolElement(kind + "_weaponsmith"));
            pools.put(new ResourceLocation("minecraft", "village/" + kind + "/houses"), new StructureTemplatePool(templates));
        }
        StructureModifier.onServerAboutToStart(new ServerAboutToStartEvent(server));
        return pools;
    }

    public static void main(String[] args) {
        start(args).forEach((id, pool) -> System.out.println(id.m_135815_() + " " + pool.getTemplates().size()));
        var chest = new RandomizableContainerBlockEntity(
                new ResourceLocation("minecraft", "chests/village/village_weaponsmith"));
        chest.unpackLootTable(new Player());
        System.out.println(chest.m_8020_(0));
    }
}
