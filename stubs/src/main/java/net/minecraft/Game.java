// Stand-in for the game and Fabric Loader: loads the mod from fabric.mod.json, then plays one world
// from commands read on standard input.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ModInitializer;

public class Game {
    private static final String COMMANDS = "commands: place x y z id [property=value ...], use x y z, break x y z, tick [n], look x y z, show x y z";
    /** Block names by translation key, from the mod's lang file. */
    public static Map<String, String> names;
    private final class_3218 world = new class_3218();
    private final class_5819 random = new class_5819(System.nanoTime());

    public static void main(String[] args) throws Exception {
        loadMod();
        Game game = new Game();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                game.run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("cannot do that (" + e.getMessage() + "); " + COMMANDS);
            }
        }
    }

    /**
     * Does the loader's part: reads fabric.mod.json, creates the main entrypoints, calls onInitialize.
     */
    public static void loadMod() throws Exception {
        // Registers the vanilla blocks that the world knows before any mod runs.
        class_2246.field_10124.method_9564();
        JsonObject mod = new Gson().fromJson(resource("fabric.mod.json"), JsonObject.class);
        names = new Gson().fromJson(resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class);
        // Runs only the main entrypoints and checks no dependencies or environment; Fabric Loader
        // also runs client or server entrypoints on the matching side.
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    private static Reader resource(String name) {
        return new InputStreamReader(Game.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8);
    }

    private void run(String[] words) {
        if (words[0].isEmpty()) {
            return;
        }
        if (words[0].equals("tick")) {
            int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
            for (int i = 0; i < ticks; i++) {
                world.tick();
            }
            System.out.println("ticked " + ticks);
            return;
        }
        if (!List.of("place", "use", "break", "look", "show").contains(words[0])) {
            throw new IllegalArgumentException("unknown command " + words[0]);
        }
        class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
        class_2680 state = world.method_8320(pos);
        switch (words[0]) {
            case "place" -> {
                if (!(class_2378.field_11142.get(new class_2960(words[4])) instanceof class_1747 item)) {
                    throw new IllegalArgumentException("no block item " + words[4]);
                }
                List<String[]> properties = new ArrayList<>();
                for (int i = 5; i < words.length; i++) {
                    properties.add(words[i].split("=", 2));
                }
                System.out.println("placed " + item.place(new class_1750(world, pos, properties)));
            }
            case "use" -> System.out.println(state.method_26204().method_9534(state, world, pos, null, null, null) + ": " + world.method_8320(pos));
            case "break" -> {
                world.method_8650(pos, false);
                System.out.println("broke " + state);
            }
            case "look" -> System.out.println(state + " \"" + names.getOrDefault(state.method_26204().method_9539(), state.method_26204().method_9539())
                    + "\" fluid " + world.method_8316(pos) + ", power " + world.receivedPower(pos) + ", strong power " + world.receivedStrongPower(pos)
                    + ", outline " + state.method_26204().method_9530(state, world, pos, null) + ", mobs path through " + state.method_26204().method_9516(state, world, pos, null));
            case "show" -> state.method_26204().method_9496(state, world, pos, random);
        }
    }
}
