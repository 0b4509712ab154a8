// Stand-in for a dedicated Minecraft server with the Fabric loader: it starts the mods' main
// entrypoints, registers their commands, and runs lines typed on standard input as commands of one
// online player, one server tick per line. Its argument is that player's permission level.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** Loads each mod's main entrypoints from fabric.mod.json, then registers the commands. */
    public MinecraftServer() throws Exception {
        try (var mods = new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"))) {
            JsonObject mod = JsonParser.parseReader(mods).getAsJsonObject();
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
    }

    /**
     * Runs one typed line, then ends a tick. "hold title|page|page…" stands for the player writing and
     * signing a book: it puts that book into the main hand.
     */
    public void run(String line, class_2168 source) {
        if (line.startsWith("hold ")) {
            String[] parts = line.substring(5).split("\\|");
            class_1799 book = new class_1799(class_1802.field_8360);
            book.method_57379(class_9334.field_49606, new class_9302(class_9262.method_57137(parts[0]), "Player", 0,
                    Arrays.stream(parts).skip(1).map(page -> class_9262.method_57137((class_2561) class_2561.method_43470(page))).toList(), true));
            source.method_44023().method_31548().field_7547.set(0, book);
        } else {
            try {
                dispatcher.execute(line, source);
            } catch (IllegalArgumentException e) {
                source.method_44023().method_43496(class_2561.method_43470(e.getMessage()));
            }
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        class_2168 source = new class_2168(new class_3222(), args.length > 0 ? Integer.parseInt(args[0]) : 0);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            server.run(line, source);
        }
        ForkJoinPool.commonPool().awaitQuiescence(1, TimeUnit.MINUTES);
    }
}
