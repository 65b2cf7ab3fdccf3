package com.github.zalnevio;

import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10;
import net.minecraft.class_1160;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * A chain that carries a redstone signal vertically; the signal taken from
 * neighbouring chains drops by 1 per block.
 */
class RedstoneChainBlock extends class_2248 implements class_3737 {
    /**
     * A 3-pixel-wide column centred in the block and spanning its full height.
     */
    public static final class_265 SHAPE = class_2248.method_9541(6.5, 0.0, 6.5, 9.5, 16.0, 9.5);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2758 POWER = class_2741.field_12511;
    /**
     * One field on the block object, not one per position. It is off only while recievedPower
     * reads neighbours, so chains cannot feed their own power back in.
     */
    private boolean wiresGivePower = true;

    /**
     * Registers default block state.
     *
     * @param settings Block settings passed from creation.
     */
    public RedstoneChainBlock(class_4970.class_2251 settings) {
        super(settings);
        // Starts dry with power 0.
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false).method_11657(POWER, 0));
    }

    /**
     * Outline shape; the same for every state.
     *
     * @param state
     * @param world
     * @param pos
     * @param context
     * @return Chain shape.
     */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * Fluid state helper method.
     *
     * @param state
     * @return
     */
    public class_3610 method_9545(class_2680 state) {
        // Reports water only while WATERLOGGED is set.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    /**
     * Create method for defining the state map.
     *
     * @param builder
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED, POWER);
    }

    /**
     * Helper for turning off pathfinding for this class.
     *
     * @param state
     * @param world
     * @param pos
     * @param type
     * @return always false.
     */
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Refuses every path type.
        return false;
    }

    /**
     * Placement state, waterlogged when placed in water.
     *
     * @param ctx
     * @return
     */
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        boolean isWater = fluidState.method_15772() == class_3612.field_15910;
        // WATERLOGGED is set only when the fluid at the position is exactly
        // class_3612.field_15910. Any other fluid leaves it dry.
        return super.method_9605(ctx).method_11657(WATERLOGGED, isWater);
    }

    private int recievedPower(class_1937 world, class_2338 blockPos) {
        // With this off, neighbouring chains report 0 from method_9524 and method_9603, so the
        // loop below only counts other sources.
        this.wiresGivePower = false;

        int power = 0;
        // Built once outside the loop. It is fully used the one time the down direction comes up.
        Iterator<class_2350> horizontalIterator = class_2350.class_2353.field_11062.iterator();

        for (class_2350 verticalDirection : class_2350.class_2353.field_11064) {
            int neighborPower = 0;

            // The block above is read only when the block two above is not class_2246.field_10091.
            if (verticalDirection == class_2350.field_11036 && !world.method_8320(blockPos.method_10086(2)).method_27852(class_2246.field_10091)) {
                neighborPower = world.method_8499(blockPos.method_10093(verticalDirection), verticalDirection);
            } else if (verticalDirection == class_2350.field_11033) {
                boolean blocked = false;

                while (horizontalIterator.hasNext()) {
                    class_2350 horizontalDirection = horizontalIterator.next();
                    // Any horizontal neighbour of the block below that matches method_26219 cuts
                    // off the signal from below.
                    if (world.method_8320(blockPos.method_10074().method_10093(horizontalDirection)).method_26219()) {
                        blocked = true;
                    }
                }

                if (!blocked) {
                    neighborPower = world.method_8499(blockPos.method_10093(verticalDirection), verticalDirection);
                }
            }

            // Keeps the strongest direct signal.
            if (neighborPower > power) {
                power = neighborPower;
            }
        }

        this.wiresGivePower = true;

        int sidePower = 0;
        // Chains above or below pass on their POWER minus 1. A chain above at 10 with no other
        // source gives 9. With no chain neighbours, sidePower - 1 is -1 and the max keeps power.
        // At 15, sidePower stays 0, so the result is 15.
        if (power < 15) {
            for (class_2350 direction : class_2350.class_2353.field_11064) {
                class_2338 neighborPos = blockPos.method_10093(direction);
                class_2680 neighborState = world.method_8320(neighborPos);

                sidePower = Math.max(sidePower, this.chainPower(neighborState));
            }

            return Math.max(power, sidePower - 1);
        } else {
            return Math.max(power, sidePower - 1);
        }
    }

    private void update(class_1937 world, class_2338 pos, class_2680 state) {
        int power = this.recievedPower(world, pos);
        // With no change there is no write and no notification, which is what ends the update
        // cascade along a column.
        if (state.method_11654(POWER) != power) {
            // Writes only if the world still holds exactly this state.
            if (world.method_8320(pos) == state) {
                // This write uses flag 2, not 3. The block notifies its neighbours itself in the
                // loop below.
                world.method_8652(pos, state.method_11657(POWER, power), 2);
            }

            // The set holds this position plus its six neighbours, 7 positions in all.
            Set<class_2338> positions = Sets.newHashSet();
            positions.add(pos);
            for (class_2350 direction : class_2350.values()) {
                positions.add(pos.method_10093(direction));
            }

            for (class_2338 blockPos : positions) {
                world.method_8452(blockPos, this);
            }

        }
    }

    private int chainPower(class_2680 state) {
        // Only chains count as side sources; every other block gives 0.
        return state.method_27852(this) ? state.method_11654(POWER) : 0;
    }

    /**
     * Updates power when the block is placed and notifies the blocks above and below.
     *
     * @param state
     * @param world
     * @param pos
     * @param oldState
     * @param notify
     */
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Server only, and only when the old block was a different block.
        if (!oldState.method_27852(state.method_26204()) && !world.field_9236) {
            this.update(world, pos, state);
            for (class_2350 direction : class_2350.class_2353.field_11064) {
                // The blocks above and below lie along the chain's axis.
                world.method_8452(pos.method_10093(direction), this);
            }

        }
    }

    /**
     * Notifies all neighbours when the block is replaced by another block.
     *
     * @param state
     * @param world
     * @param pos
     * @param newState
     * @param moved
     */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!moved && !state.method_27852(newState.method_26204())) {
            // Runs super first, then notifies all six neighbours.
            super.method_9536(state, world, pos, newState, moved);
            if (!world.field_9236) {
                for (class_2350 direction : class_2350.values()) {
                    world.method_8452(pos.method_10093(direction), this);
                }

                // The world no longer holds state, so the check in update skips the write. Only
                // the notifications run, and only if the computed power differs.
                this.update(world, pos, state);
            }

        }
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        if (!world.field_9236) {
            // If method_26184 fails, the block drops through method_9497 and is removed instead of
            // updating.
            if (state.method_26184(world, pos)) {
                this.update(world, pos, state);
            } else {
                method_9497(state, world, pos);
                world.method_8650(pos, false);
            }

        }
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Strong power equals weak power, and both are 0 while wiresGivePower is off.
        return !this.wiresGivePower ? 0 : this.method_9524(state, world, pos, direction);
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        if (!this.wiresGivePower) {
            return 0;
        } else {
            boolean isDown = direction == class_2350.field_11033;
            boolean isUp = direction == class_2350.field_11036;

            // Only the up and down faces carry power; side neighbours always get 0.
            if (!isDown && !isUp) {
                return 0;
            }
            return state.method_11654(POWER);
        }
    }

    /**
     * Emits power only while wires are allowed to give power.
     *
     * @param state
     * @return
     */
    public boolean method_9506(class_2680 state) {
        // Follows wiresGivePower, so it reads false while recievedPower runs.
        return this.wiresGivePower;
    }

    /**
     * Provides a way to visualize the block's state when powering up/down.
     *
     * @param state
     * @param world
     * @param pos
     * @param random
     */
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // At power 0 the bound is 1, so the result is always 0 and no particle appears. At power
        // 15 the chance is 15 in 16.
        if (random.method_43048(state.method_11654(POWER) + 1) > 0) {
            double xPos = (double) pos.method_10263() + 0.5;
            // Centred on x and z, at a random height within the block.
            double yPos = (double) pos.method_10264() + random.method_43058();
            double zPos = (double) pos.method_10260() + 0.5;

            world.method_8406(new class_2390(new class_1160(1.0F, 0.0F, 0.0F), 0.5F), xPos, yPos, zPos, 0.0D, 0.0D, 0.0D);
        }

    }
}
