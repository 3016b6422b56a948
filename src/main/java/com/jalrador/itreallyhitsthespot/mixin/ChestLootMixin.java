/*
 * Gives the weaponsmith village chest three of item f_42415_ when its loot table is unpacked. It
 * does this by hooking the start and end of unpackLootTable on RandomizableContainerBlockEntity.
 * The HEAD hook sets the isBlacksmithChest flag from the loot table path, and the TAIL hook reads
 * and clears it.
 */
package com.jalrador.itreallyhitsthespot.mixin;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RandomizableContainerBlockEntity.class)
public abstract class ChestLootMixin {

    // таблица лута контейнера
    @Shadow
    protected ResourceLocation f_59605_;
    
    /**
     * A per-container flag that carries the HEAD decision over to the TAIL hook.
     */
    private boolean isBlacksmithChest = false;

    @Inject(method = "unpackLootTable", at = @At("HEAD"))
    private void beforeUnpackLootTable(Player player, CallbackInfo ci) {
        // With no loot table set, the flag is left as it was.
        if (this.f_59605_ != null) {
            String path = this.f_59605_.m_135815_();

            if (path.equals("chests/village/village_weaponsmith")) {
                this.isBlacksmithChest = true;
            } else {
                this.isBlacksmithChest = false;
            }
        }
    }
    @Inject(method = "unpackLootTable", at = @At("TAIL"))
    private void afterUnpackLootTable(Player player, CallbackInfo ci) {
        // кладём три предмета в первый пустой слот, иначе перезаписываем слот 0
        if (this.isBlacksmithChest) {
            // The flag is cleared first, so a later unpack of this container does not add the
            // items again unless HEAD sets it anew.
            this.isBlacksmithChest = false;

            // The double cast through Object is needed because the mixin class itself is not
            // declared a Container. At runtime, this is the target block entity.
            Container container = (Container) (Object) this;

            for (int i = 0; i < container.m_6643_(); i++) {
                ItemStack stack = container.m_8020_(i);
                if (stack.m_41619_()) {
                    container.m_6836_(i, new ItemStack(Items.f_42415_, 3));
                    return;
                }
            }

           container.m_6836_(0, new ItemStack(Items.f_42415_, 3));
        }
    }
}
