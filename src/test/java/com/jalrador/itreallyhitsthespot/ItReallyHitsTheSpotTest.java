/*
 * Checks, through the stub server and chest, that the mod registers itself and enlarges the plains
 * house pool but not jungle's, and that weaponsmith chests get three diamonds while toolsmith
 * chests get none.
 */
package com.jalrador.itreallyhitsthespot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class ItReallyHitsTheSpotTest {
    private static final ItemStack DIAMONDS = new ItemStack("minecraft:diamond", 3);

    @Test
    public void modLoadsAndVillagesGetTheWeaponsmith() {
        var pools = MinecraftServer.start("plains", "jungle");
        assertTrue(MinecraftForge.EVENT_BUS.get(0) instanceof ItReallyHitsTheSpot);
        // Pools keep insertion order, so 152 is plains and 2 is jungle, which keeps the two
        // templates it started with.
        assertEquals(List.of(152, 2), pools.values().stream().map(pool -> pool.getTemplates().size()).toList());
    }

    /**
     * Fills the first taken slots with bread before unpacking, so a test can see which slot the
     * diamonds land in.
     */
    private static ItemStack unpack(String job, int taken, int slot) {
        var chest = new RandomizableContainerBlockEntity(new ResourceLocation("minecraft", "chests/village/village_" + job));
        for (int i = 0; i < taken; i++) {
            chest.m_6836_(i, new ItemStack("bread", 1));
        }
        chest.unpackLootTable(null);
        return chest.m_8020_(slot);
    }

    @Test
    public void weaponsmithChestGetsThreeDiamonds() {
        assertEquals(DIAMONDS, unpack("weaponsmith", 1, 1));
        // With all 27 slots full, the diamonds still overwrite slot 0.
        assertEquals(DIAMONDS, unpack("weaponsmith", 27, 0));
        assertTrue(unpack("toolsmith", 0, 0).m_41619_());
    }
}
