/*
 * Reuses the torch lever's toggling and redstone output unchanged, overriding only the translation
 * key and the client-side particles. While unpowered, it spawns two particles at the same spot as
 * TorchLeverBlock, but the second particle differs.
 */
package com.github.zalnevio;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Soul fire torch lever.
 * <p>
 * Based on the {@link TorchLeverBlock} but with soul fire.
 */
public class SoulTorchLeverBlock extends TorchLeverBlock {

    public SoulTorchLeverBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Translation key of the block.
     *
     * @return
     */
    public String method_9539() {
        return "block.secretrooms.soul_torch_lever";
    }

    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Particles appear only while the lever is off, so the lit look marks the off position.
        // The 0.27 step goes toward the opposite of the stored facing. For example, facing north
        // gives south, which shifts z by +0.27 and leaves x unchanged.
        if (!state.method_11654(POWERED)) {
            class_2350 direction = state.method_11654(field_11731);
            double x = (double) pos.method_10263() + 0.5;
            double y = (double) pos.method_10264() + 0.7;
            double z = (double) pos.method_10260() + 0.5;
            class_2350 oppositeDirection = direction.method_10153();
            world.method_8406(class_2398.field_11251, x + 0.27 * (double) oppositeDirection.method_10148(), y + 0.22, z + 0.27 * (double) oppositeDirection.method_10165(), 0.0D, 0.0D, 0.0D);
            world.method_8406(class_2398.field_22246, x + 0.27 * (double) oppositeDirection.method_10148(), y + 0.22, z + 0.27 * (double) oppositeDirection.method_10165(), 0.0D, 0.0D, 0.0D);
        }
    }
}
