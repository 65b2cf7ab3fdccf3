/*
 * Checks the four mod blocks end to end: each test places blocks through their registered items in
 * a fresh server world, uses them, runs scheduled ticks and reads power, block states and the
 * lines the world prints. The mod is loaded once per class because the registries and the name map
 * are static. Power comes from the world's own sums: receivedPower also counts the strong power a
 * solid neighbour passes on, while strongPower counts only strong power from the six neighbours.
 */
package com.github.zalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.minecraft.Game;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod's jobs, run in the stand-in world after loading the mod as the stand-in game does.
 */
class SecretRoomsTest {
    /**
     * A server world; JUnit makes a new test instance for each test method by default, so no test
     * sees another's blocks or scheduled ticks.
     */
    private final class_3218 world = new class_3218();
    private final List<String> printed = new ArrayList<>();

    @BeforeAll
    static void loadMod() throws Exception {
        Game.loadMod();
    }

    SecretRoomsTest() {
        // Without this the world prints to standard output, and the sound and particle checks
        // would find nothing in printed.
        world.out = printed::add;
    }

    /**
     * Each "key=value" string is split and applied over the block's placement state before the
     * state is set in the world; the placed state is returned.
     */
    private static class_2680 place(class_1937 world, int x, int y, int z, String id, String... properties) {
        class_1747 item = (class_1747) class_2378.field_11142.get(new class_2960(id));
        return item.place(new class_1750(world, new class_2338(x, y, z), Arrays.stream(properties).map(p -> p.split("=")).toList()));
    }

    /**
     * Passes no player, hand or hit, as Game's use command does.
     */
    private static class_1269 use(class_1937 world, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_9534(state, world, pos, null, null, null);
    }

    private boolean powered(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_11654(TorchLeverBlock.POWERED);
    }

    private int strongPower(int x, int y, int z) {
        return world.receivedStrongPower(new class_2338(x, y, z));
    }

    private int chainPower(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_11654(RedstoneChainBlock.POWER);
    }

    /**
     * Clears printed so only this call's lines count, then keeps word 1 of each line, which for
     * "particle minecraft:smoke at ..." is the particle id.
     */
    private List<String> show(class_5819 random, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        class_2680 state = world.method_8320(pos);
        printed.clear();
        state.method_26204().method_9496(state, world, pos, random);
        return printed.stream().map(line -> line.split(" ")[1]).toList();
    }

    @Test
    void loadingTheModRegistersEachBlockWithItsItemAndName() {
        Map<String, String> names = Map.of("lantern_button", "Lantern Button", "torch_lever", "Torch Lever",
                "soul_torch_lever", "Soul Torch Lever", "redstone_chain", "Redstone Chain");
        names.forEach((path, name) -> {
            class_2960 id = new class_2960(SecretRooms.MOD_ID, path);
            assertInstanceOf(class_1747.class, class_2378.field_11142.get(id));
            // method_9539 builds a key such as "block.secretrooms.torch_lever" from the registry
            // id, and the lang map loaded by Game turns it into the display name.
            assertEquals(name, Game.names.get(class_2378.field_11146.get(id).method_9539()));
        });
        assertInstanceOf(SoulTorchLeverBlock.class, class_2378.field_11146.get(new class_2960("secretrooms:soul_torch_lever")));
    }

    @Test
    void lanternButtonHoldsItsSignalFor20TicksAndIgnoresPressesMeanwhile() {
        place(world, 0, 0, 0, "minecraft:stone");
        place(world, 0, 1, 0, "secretrooms:lantern_button");
        assertEquals(class_1269.field_5812, use(world, 0, 1, 0));
        assertEquals("sound minecraft:block.lantern.hit at 0 1 0 blocks volume 0.3 pitch 0.6", printed.get(0));
        // The east neighbour is air, so it gets the button's weak 15 but no strong power; only the
        // stone the button stands on gets strong 15.
        assertEquals(15, world.receivedPower(new class_2338(1, 1, 0)));
        assertEquals(0, strongPower(1, 1, 0));
        assertEquals(15, strongPower(0, 0, 0));
        world.tick();
        // A second press while the signal is held gives field_21466 and, as the size check shows,
        // plays no sound.
        assertEquals(class_1269.field_21466, use(world, 0, 1, 0));
        // The press came before the first tick, so after that tick and these 18 the world time is
        // 19, one short of the 20-tick hold, and the button is still on.
        for (int i = 1; i < 19; i++) {
            world.tick();
        }
        assertTrue(powered(0, 1, 0));
        assertEquals(1, printed.size());
        world.tick();
        assertFalse(powered(0, 1, 0));
        // The 20th tick runs the scheduled tick, which turns the button off with the same sound at
        // the lower pitch 0.5.
        assertEquals("sound minecraft:block.lantern.hit at 0 1 0 blocks volume 0.3 pitch 0.5", printed.get(1));
        assertEquals(0, strongPower(0, 0, 0));
    }

    @Test
    void hangingLanternButtonPowersTheBlockAboveAndBreakingItEndsTheSignal() {
        place(world, 0, 2, 0, "minecraft:stone");
        place(world, 0, 3, 0, "secretrooms:redstone_chain");
        place(world, 0, 0, 0, "minecraft:stone");
        // With hanging=true the stone above, at y 2, gets the strong power instead of the stone
        // below.
        place(world, 0, 1, 0, "secretrooms:lantern_button", "hanging=true");
        use(world, 0, 1, 0);
        assertEquals(15, strongPower(0, 2, 0));
        assertEquals(0, strongPower(0, 0, 0));
        assertEquals(15, chainPower(0, 3, 0));
        // Breaking leaves air here, and the chain above falls from 15 to 0.
        world.method_8650(new class_2338(0, 1, 0), false);
        assertEquals(0, chainPower(0, 3, 0));
    }

    @Test
    void torchLeverTogglesWithClickGameEventAndStrongPowerIntoItsWall() {
        place(world, 0, 0, 0, "minecraft:stone");
        place(world, 0, -1, 1, "minecraft:stone");
        // The checks below show its wall is the stone to the north, at z 0, the only block it
        // powers strongly.
        place(world, 0, 0, 1, "secretrooms:torch_lever", "facing=south");
        // Unlike the button, the lever answers field_21466 at once, and each toggle also emits a
        // block_activate or block_deactivate game event.
        assertEquals(class_1269.field_21466, use(world, 0, 0, 1));
        assertEquals(List.of("sound minecraft:block.lever.click at 0 0 1 blocks volume 0.3 pitch 0.6",
                "game event minecraft:block_activate at 0 0 1"), printed);
        assertEquals(15, strongPower(0, 0, 0));
        assertEquals(0, strongPower(0, -1, 1));
        // The stone below gets no strong power but still 15 from the lever's weak power.
        assertEquals(15, world.receivedPower(new class_2338(0, -1, 1)));
        use(world, 0, 0, 1);
        assertEquals("sound minecraft:block.lever.click at 0 0 1 blocks volume 0.3 pitch 0.5", printed.get(2));
        assertEquals("game event minecraft:block_deactivate at 0 0 1", printed.get(3));
        assertEquals(0, strongPower(0, 0, 0));
    }

    @Test
    void torchLeverShowsSmokeAndFlameOnlyWhileOffAndIgnoresClientUse() {
        place(world, 0, 0, 0, "secretrooms:torch_lever");
        // Off, the lever shows smoke then flame; once on, it shows nothing.
        assertEquals(List.of("minecraft:smoke", "minecraft:flame"), show(new class_5819(0), 0, 0, 0));
        use(world, 0, 0, 0);
        assertEquals(List.of(), show(new class_5819(0), 0, 0, 0));

        // In a client world use still answers success but leaves POWERED false, so only the server
        // side toggles.
        class_1937 client = new class_1937(true);
        place(client, 0, 0, 0, "secretrooms:torch_lever");
        assertEquals(class_1269.field_5812, use(client, 0, 0, 0));
        assertFalse(client.method_8320(new class_2338(0, 0, 0)).method_11654(TorchLeverBlock.POWERED));
    }

    @Test
    void soulTorchLeverIsALeverWithSoulFireAndItsOwnName() {
        class_2680 state = place(world, 0, 0, 0, "secretrooms:soul_torch_lever");
        assertEquals("block.secretrooms.soul_torch_lever", state.method_26204().method_9539());
        assertEquals(List.of("minecraft:smoke", "minecraft:soul_fire_flame"), show(new class_5819(0), 0, 0, 0));
        use(world, 0, 0, 0);
        assertTrue(powered(0, 0, 0));
    }

    @Test
    void redstoneChainCarriesASignalDownLosingOnePerBlock() {
        place(world, 0, 10, 0, "secretrooms:torch_lever");
        for (int y = 9; y >= 7; y--) {
            place(world, 0, y, 0, "secretrooms:redstone_chain");
        }
        use(world, 0, 10, 0);
        // Each link passes on one less than it receives: 15 from the lever, then 14, then 13.
        assertEquals(List.of(15, 14, 13), List.of(chainPower(0, 9, 0), chainPower(0, 8, 0), chainPower(0, 7, 0)));
        // The air below the last link receives 13, but the side of the middle link gets nothing,
        // and the link gives nothing north, so power only goes down.
        assertEquals(13, world.receivedPower(new class_2338(0, 6, 0)));
        assertEquals(0, world.receivedPower(new class_2338(1, 8, 0)));
        assertEquals(0, world.method_8499(new class_2338(0, 8, 0), class_2350.field_11043));

        // Breaking the middle link cuts the chain: the top link keeps 15, the bottom one falls to
        // 0.
        world.method_8650(new class_2338(0, 8, 0), false);
        assertEquals(15, chainPower(0, 9, 0));
        assertEquals(0, chainPower(0, 7, 0));
        use(world, 0, 10, 0);
        assertEquals(0, chainPower(0, 9, 0));

        // A world loaded with a powered chain: the new block object gives power before any update.
        RedstoneChainBlock loaded = new RedstoneChainBlock(class_4970.class_2251.method_9630(class_2246.field_23985));
        // The state is built with POWER 15 directly, never placed in a world.
        class_2680 powered = loaded.method_9564().method_11657(RedstoneChainBlock.POWER, 15);
        assertTrue(loaded.method_9506(powered));
        assertEquals(15, loaded.method_9524(powered, world, new class_2338(0, 9, 0), class_2350.field_11033));
    }

    @Test
    void signalFromBelowIsCutByAPowerEmitterBesideTheBlockBelow() {
        place(world, 0, 0, 0, "secretrooms:torch_lever");
        place(world, 0, 1, 0, "secretrooms:redstone_chain");
        use(world, 0, 0, 0);
        assertEquals(15, chainPower(0, 1, 0));

        // A second lever east of the powering one, though off, keeps the chain above the first at
        // 0.
        place(world, 5, 0, 0, "secretrooms:torch_lever");
        place(world, 6, 0, 0, "secretrooms:torch_lever");
        place(world, 5, 1, 0, "secretrooms:redstone_chain");
        use(world, 5, 0, 0);
        assertEquals(0, chainPower(5, 1, 0));
    }

    @Test
    void redstoneChainShowsDustMoreOftenWithMorePower() {
        place(world, 0, 1, 0, "secretrooms:redstone_chain");
        class_5819 random = new class_5819(1);
        for (int i = 0; i < 20; i++) {
            assertEquals(List.of(), show(random, 0, 1, 0));
        }
        place(world, 0, 2, 0, "secretrooms:torch_lever");
        use(world, 0, 2, 0);
        int shown = 0;
        for (int i = 0; i < 20; i++) {
            shown += show(random, 0, 1, 0).size();
        }
        // Powered at 15 by the lever above, the chain must show dust in at least 15 of 20 display
        // ticks on this seeded random.
        assertTrue(shown >= 15, "dust shown " + shown + " times of 20");
    }

    @Test
    void redstoneChainIsWaterloggedOnlyInWaterAndIsAThinColumnMobsAvoid() {
        place(world, 0, 0, 0, "minecraft:water");
        // Placed over water, the chain keeps it: the state is waterlogged and the world reports
        // water there.
        class_2680 wet = place(world, 0, 0, 0, "secretrooms:redstone_chain");
        class_2680 dry = place(world, 1, 0, 0, "secretrooms:redstone_chain");
        assertTrue(wet.method_11654(RedstoneChainBlock.WATERLOGGED));
        assertEquals(class_3612.field_15910, world.method_8316(new class_2338(0, 0, 0)).method_15772());
        assertFalse(dry.method_11654(RedstoneChainBlock.WATERLOGGED));
        assertEquals(class_3612.field_15906, world.method_8316(new class_2338(1, 0, 0)).method_15772());
        RedstoneChainBlock chain = (RedstoneChainBlock) dry.method_26204();
        // The outline is 6.5 to 9.5 sixteenths in x and z over the full height: 6.5 / 16 = 0.40625
        // and 9.5 / 16 = 0.59375.
        assertEquals("0.40625,0.0,0.40625 to 0.59375,1.0,0.59375", chain.method_9530(dry, world, new class_2338(1, 0, 0), null).toString());
        assertFalse(chain.method_9516(dry, world, new class_2338(1, 0, 0), null));
    }
}
