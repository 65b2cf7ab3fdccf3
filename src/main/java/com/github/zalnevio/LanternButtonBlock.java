package com.github.zalnevio;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3749;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * A lantern that also works as a button.
 */
public class LanternButtonBlock extends class_3749 {
    /**
     * The shared power flag; method_9524 and method_9603 read it for signal strength.
     */
    public static final class_2746 POWERED = class_2741.field_12484;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Sets up the block and its default state.
     *
     * @param settings
     */
    public LanternButtonBlock(class_4970.class_2251 settings) {
        super(settings);
        // Starts unpowered, field_16545 false and dry. Every property set here must also be
        // registered in method_9515.
        this.method_9590(super.method_9595().method_11664().method_11657(POWERED, false).method_11657(field_16545, false).method_11657(WATERLOGGED, false));
    }

    /**
     * Flow for turning the lantern button on.
     *
     * @param state
     * @param world
     * @param pos
     * @param player
     * @param hand
     * @param hit
     * @return
     */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Using an already powered lantern changes nothing and schedules no new tick, so repeated
        // presses never extend the 20-tick hold.
        if (state.method_11654(POWERED)) {
            return class_1269.field_21466;
        } else {
            this.powerOn(state, world, pos);
            this.playClickSound(player, world, state, pos, true);
            return class_1269.field_5812;
        }
    }

    /**
     * Powers the block and updates relevant surounding blocks.
     *
     * @param state
     * @param world
     * @param pos
     */
    public void powerOn(class_2680 state, class_1937 world, class_2338 pos) {
        // The state is written before neighbours are told, so they read the powered state when
        // they react.
        world.method_8652(pos, state.method_11657(POWERED, true), 3);
        this.updateNeighbors(state, world, pos);
        // The scheduled tick reaches method_9588, which switches the lantern off.
        world.method_39279(pos, this, this.getPressTicks());
    }

    private int getPressTicks() {
        // Length of one press in game ticks.
        return 20;
    }

    /**
     * This method turns off the lantern button after a given number of ticks.
     *
     * @param state
     * @param world
     * @param pos
     * @param random
     */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // A scheduled tick that arrives while already unpowered does nothing.
        if (state.method_11654(POWERED)) {
            world.method_8652(pos, state.method_11657(POWERED, false), 3);
            // Passes the state from before the change; updateNeighbors only reads its method_16370
            // direction, which switching power leaves as it is.
            this.updateNeighbors(state, world, pos);
            this.playClickSound(null, world, state, pos, false);
        }

    }

    private void playClickSound(class_1657 player, class_1936 world, class_2680 state, class_2338 pos, boolean powered) {
        // Pitch follows the powered argument: 0.6 when switching on, 0.5 when switching off.
        // Volume is always 0.3.
        world.method_8396(state.method_11654(POWERED) ? player : null, pos, this.getClickSound(state.method_11654(POWERED)), class_3419.field_15245, 0.3F, powered ? 0.6F : 0.5F);
    }

    /**
     * @return the same sound regardless of the power state.
     */
    protected class_3414 getClickSound(boolean powered) {
        return class_3417.field_17742;
    }

    /**
     * Handles updating neighboring redstone blocks when the lantern button is powered.
     *
     * @param state
     * @param world
     * @param pos
     * @param newState
     * @param moved
     */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only when the flag is false and the block is replaced by a different block. A
        // powered lantern notifies first, so its neighbours drop the signal before super runs.
        if (!moved && !state.method_27852(newState.method_26204())) {
            if (state.method_11654(POWERED)) {
                this.updateNeighbors(state, world, pos);
            }

            super.method_9536(state, world, pos, newState, moved);
        }
    }

    /**
     * Determines signal strength currently being sent to redstone blocks.
     *
     * @param state
     * @param world
     * @param pos
     * @param direction
     * @return
     */
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Weak power goes out on every side: 15 while powered, 0 otherwise.
        return state.method_11654(POWERED) ? 15 : 0;
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Strong power goes only through the face equal to method_16370(state). The block at the
        // opposite offset is the second position updateNeighbors notifies.
        return state.method_11654(POWERED) && method_16370(state) == direction ? 15 : 0;
    }

    /**
     * Propagates a redstone signal.
     *
     * @param state
     * @return always true.
     */
    public boolean method_9506(class_2680 state) {
        return true;
    }

    /**
     * Sets up the state map for the block state.
     *
     * @param builder
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Must match the properties set in the constructor.
        builder.method_11667(POWERED, field_16545, WATERLOGGED);
    }

    /**
     * Updates this position and the block the lantern is attached to.
     *
     * @param state
     * @param world
     * @param pos
     */
    private void updateNeighbors(class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8452(pos, this);
        // Also updates the block behind the attachment direction so it passes on, or drops, the
        // strong signal.
        world.method_8452(pos.method_10093(method_16370(state).method_10153()), this);
    }
}
