// Stand-in for Minecraft's World: stores block states, runs scheduled ticks, computes redstone power
// from the blocks' own methods and prints each sound, particle and game event as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    /** Where sounds, particles and game events are printed. */
    public Consumer<String> out = System.out::println;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final class_5819 random = new class_5819(0);
    private long time;

    private record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_3610 method_8316(class_2338 pos) {
        class_2680 state = method_8320(pos);
        return state.method_26204().method_9545(state);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        state.method_26204().method_9615(state, this, pos, old, false);
        if ((flags & 1) != 0) {
            method_8452(pos, state.method_26204());
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // What stays is the block's fluid: water, or else air.
        boolean water = method_8316(pos).method_15772() == class_3612.field_15910;
        return method_8652(pos, (water ? class_2246.field_10382 : class_2246.field_10124).method_9564(), 3);
    }

    public void method_8452(class_2338 pos, class_2248 source) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            class_2680 state = method_8320(neighbor);
            state.method_26204().method_9612(state, this, neighbor, source, pos, false);
        }
    }

    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
    }

    /**
     * One game tick: runs the scheduled ticks that are due, if their block is still there.
     */
    public void tick() {
        time++;
        for (ScheduledTick tick : List.copyOf(scheduledTicks)) {
            class_2680 state = method_8320(tick.pos());
            if (tick.time() <= time && scheduledTicks.remove(tick) && state.method_27852(tick.block())) {
                state.method_26204().method_9588(state, (class_3218) this, tick.pos(), random);
            }
        }
    }

    /**
     * Power that the block at pos gives out towards direction: a solid block passes on the strong
     * power it receives, any other block gives its own weak power.
     */
    public int method_8499(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        return state.method_26204().solid ? receivedStrongPower(pos) : state.method_26204().method_9524(state, this, pos, direction);
    }

    public int receivedPower(class_2338 pos) {
        int power = 0;
        for (class_2350 direction : class_2350.values()) {
            power = Math.max(power, method_8499(pos.method_10093(direction), direction));
        }
        return power;
    }

    public int receivedStrongPower(class_2338 pos) {
        int power = 0;
        for (class_2350 direction : class_2350.values()) {
            class_2680 state = method_8320(pos.method_10093(direction));
            power = Math.max(power, state.method_26204().method_9603(state, this, pos.method_10093(direction), direction));
        }
        return power;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        out.accept("sound " + sound + " at " + pos + " " + category + " volume " + volume + " pitch " + pitch);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        out.accept(String.format(Locale.ROOT, "particle %s at %.2f %.2f %.2f moving %.2f %.2f %.2f", particle, x, y, z, velocityX, velocityY, velocityZ));
    }

    public void method_33596(class_1657 player, class_5712 event, class_2338 pos) {
        out.accept("game event " + event + " at " + pos);
    }
}
