/*
 * Turns a wall torch into a lever whose POWERED property flips on each server-side use and stays
 * until the next use. Use calls togglePower, which writes the flipped state and notifies both the
 * lever and the block it hangs on. Then use plays a click and emits a game event whose kind
 * follows the new power. The redstone methods only read POWERED: weak output is 15 on every side
 * while on, and strong output is 15 only toward the stored facing. Removing a powered lever
 * repeats the neighbor notification, so wiring sees the signal drop.
 */
package com.github.zalnevio;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

/**
 * Wall torch that works like a regular lever.
 */
public class TorchLeverBlock extends class_2555 {
    public static final class_2746 POWERED = class_2741.field_12484;

    /**
     * Default state for the lever.
     *
     * @param settings {@inheritDoc}
     */
    public TorchLeverBlock(class_4970.class_2251 settings) {
        // The default state must set both properties this class reads. POWERED starts false, so a
        // freshly created state emits no signal.
        super(settings, null);
        this.method_9590(this.field_10647.method_11664().method_11657(POWERED, false).method_11657(field_11731, class_2350.field_11043));
    }

    /**
     * On use do this with the state.
     *
     * @param state  {@inheritDoc}
     * @param world  {@inheritDoc}
     * @param pos    {@inheritDoc}
     * @param player {@inheritDoc}
     * @param hand   {@inheritDoc}
     * @param result {@inheritDoc}
     * @return {@inheritDoc}
     */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 result) {
        // The client only reports success. The toggle, sound and game event run once, on the
        // server.
        if (world.field_9236) {
            return class_1269.field_5812;
        } else {
            class_2680 blockState = this.togglePower(state, world, pos);
            // Pitch follows the new state: 0.6 after switching on and 0.5 after switching off. The
            // same values are used for the game event choice below.
            float pitch = blockState.method_11654(POWERED) ? 0.6F : 0.5F;
            world.method_8396(null, pos, class_3417.field_14962, class_3419.field_15245, 0.3F, pitch);
            world.method_33596(player, blockState.method_11654(POWERED) ? class_5712.field_28174 : class_5712.field_28175, pos);
            return class_1269.field_21466;
        }
    }

    /**
     * Toggle the power state.
     *
     * @param state The current block.
     * @param world The world the lever is in.
     * @param pos   The lever position.
     * @return The updated state.
     */
    public class_2680 togglePower(class_2680 state, class_1937 world, class_2338 pos) {
        // Flag 3 both notifies neighbors and sends the change to clients. The extra
        // updateNeighbors call also reaches the supporting block, so anything it strongly powers
        // updates.
        state = state.method_28493(POWERED);
        world.method_8652(pos, state, 3);
        this.updateNeighbors(state, world, pos);
        return state;
    }

    /**
     * Both properties must be registered here, or the constructor's default state and every read
     * of POWERED or facing would fail.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
        builder.method_11667(field_11731);
    }

    /**
     * Translation key of the block.
     *
     * @return Lever block translation key
     */
    public String method_9539() {
        return "block.secretrooms.torch_lever";
    }

    /**
     * Client-only effects to symbolize power status.
     */
    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (!state.method_11654(POWERED)) {
            class_2350 direction = state.method_11654(field_11731);
            double x = (double) pos.method_10263() + 0.5;
            double y = (double) pos.method_10264() + 0.7;
            double z = (double) pos.method_10260() + 0.5;
            class_2350 oppositeDirection = direction.method_10153();
            world.method_8406(class_2398.field_11251, x + 0.27 * (double) oppositeDirection.method_10148(), y + 0.22, z + 0.27 * (double) oppositeDirection.method_10165(), 0.0D, 0.0D, 0.0D);
            world.method_8406(class_2398.field_11240, x + 0.27 * (double) oppositeDirection.method_10148(), y + 0.22, z + 0.27 * (double) oppositeDirection.method_10165(), 0.0D, 0.0D, 0.0D);
        }
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Pushes and changes that keep this block are skipped. When a powered lever is really
        // removed, neighbors are told before the parent's removal logic runs.
        if (!moved && !state.method_27852(newState.method_26204())) {
            if (state.method_11654(POWERED)) {
                this.updateNeighbors(state, world, pos);
            }

            super.method_9536(state, world, pos, newState, moved);
        }
    }

    public int method_9524(class_2680 state, class_1922 view, class_2338 pos, class_2350 facing) {
        return state.method_11654(POWERED) ? 15 : 0;
    }

    public int method_9603(class_2680 state, class_1922 view, class_2338 pos, class_2350 facing) {
        // Strong power is given only for the direction equal to the stored facing. For example, a
        // powered lever facing north returns 15 for north and 0 for the other five directions.
        return state.method_11654(POWERED) && state.method_11654(field_11731) == facing ? 15 : 0;
    }

    public boolean method_9506(class_2680 state) {
        return true;
    }

    /**
     * This notifies around the lever and around the block opposite its facing, the one it is
     * mounted on. Blocks fed through that mounting block then re-read their power.
     */
    private void updateNeighbors(class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8452(pos, this);
        world.method_8452(pos.method_10093(state.method_11654(field_11731).method_10153()), this);
    }
}
