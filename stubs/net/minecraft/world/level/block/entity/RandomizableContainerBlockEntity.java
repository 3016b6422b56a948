// Stand-in for Minecraft's loot chest, as Mixin leaves it.
package net.minecraft.world.level.block.entity;

import com.jalrador.itreallyhitsthespot.mixin.ChestLootMixin;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class RandomizableContainerBlockEntity extends ChestLootMixin implements Container {
    private final ItemStack[] items = new ItemStack[27];

    public RandomizableContainerBlockEntity(ResourceLocation lootTable) {
        f_59605_ = lootTable;
    }

    /**
     * Rolls no loot, unlike Minecraft: it only runs the mixin's HEAD handlers, clears the table,
     * then runs its TAIL handlers.
     */
    public void unpackLootTable(Player player) {
        inject("HEAD", player);
        f_59605_ = null;
        inject("TAIL", player);
    }

    private void inject(String at, Player player) {
        for (var method : ChestLootMixin.class.getDeclaredMethods()) {
            var inject = method.getAnnotation(Inject.class);
            if (inject != null && inject.at()[0].value().equals(at)) {
                try {
                    method.setAccessible(true);
                    method.invoke(this, player, new CallbackInfo("unpackLootTable", false));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public int m_6643_() { return items.length; }

    public ItemStack m_8020_(int slot) { return items[slot] == null ? ItemStack.EMPTY : items[slot]; }

    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
