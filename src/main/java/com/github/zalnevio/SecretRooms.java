package com.github.zalnevio;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;

/**
 * The mod's entrypoint: registers the four blocks and a block item for each.
 */
public class SecretRooms implements ModInitializer {
    public static final String MOD_ID = "secretrooms";

    public void onInitialize() {
        // Each block copies the settings of the vanilla block it is made from.
        register("lantern_button", new LanternButtonBlock(class_4970.class_2251.method_9630(class_2246.field_16541)));
        register("torch_lever", new TorchLeverBlock(class_4970.class_2251.method_9630(class_2246.field_10099)));
        register("soul_torch_lever", new SoulTorchLeverBlock(class_4970.class_2251.method_9630(class_2246.field_22093)));
        register("redstone_chain", new RedstoneChainBlock(class_4970.class_2251.method_9630(class_2246.field_23985)));
    }

    /**
     * Registers the block and a block item, which is how a player places it, under the same id.
     *
     * @param path
     * @param block
     */
    private static void register(String path, class_2248 block) {
        class_2960 id = new class_2960(MOD_ID, path);
        class_2378.method_10230(class_2378.field_11146, id, block);
        class_2378.method_10230(class_2378.field_11142, id, new class_1747(block, new class_1792.class_1793()));
    }
}
