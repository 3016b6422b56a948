/*
 * Before the server starts, raises how often the weaponsmith house is picked in the houses pool of
 * five vanilla village types. For each type it looks up the pool, finds the first template element
 * whose text form mentions "weaponsmith", and appends that same element 150 more times to the
 * pool's template list. The list is reached through the StructureTemplatePoolAccessor mixin and is
 * edited in place inside the server's registry.
 */
package com.jalrador.itreallyhitsthespot.events;

import com.jalrador.itreallyhitsthespot.ItReallyHitsTheSpot;
import com.jalrador.itreallyhitsthespot.mixin.StructureTemplatePoolAccessor;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ItReallyHitsTheSpot.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StructureModifier {


    @SubscribeEvent
    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        MinecraftServer server = event.getServer();
        Registry<StructureTemplatePool> poolRegistry = server
                .m_206579_()
                .m_175515_(Registries.f_256948_);

        // список типов деревень
        String[] villageTypes = new String[]{
                "plains",
                "desert",
                "savanna",
                "snowy",
                "taiga"
        };

        for (String type : villageTypes) {
            // пулы домов для этого типа деревни
            ResourceLocation poolId = new ResourceLocation("minecraft", "village/" + type + "/houses");
            StructureTemplatePool pool = poolRegistry.m_7745_(poolId);
            // When the lookup gives null for this id, the village type is skipped and the loop
            // goes on.
            if (pool == null) continue;

            // The cast works only because the mixin applies StructureTemplatePoolAccessor to
            // StructureTemplatePool, and it returns the pool's own list rather than a copy.
            var accessor = (StructureTemplatePoolAccessor) pool;
            var templates = accessor.getTemplates();
            StructurePoolElement blacksmithElement = null;
            for (var elem : templates) {


                // Matching uses the element's toString text, and the break keeps only the first
                // match.
                if (elem.toString().contains("weaponsmith")) {
                    blacksmithElement = elem;
                    break;
                }
            }

            // добавляем кузню много раз, чтобы она чаще выбиралась из пула
            if (blacksmithElement != null) {
                // A worked example: a list of 10 entries with one weaponsmith becomes 160 entries,
                // 151 of them that element.
                for (int i = 0; i < 150; i++) {
                    templates.add(blacksmithElement);
                }
            }
        }

    }
}
