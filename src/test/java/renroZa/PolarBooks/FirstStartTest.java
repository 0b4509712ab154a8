/*
 * Starts the server with no config folder and checks what a first start provides: the default
 * store book, bookscanner saving the main-hand book as a JSON file named by its title, its
 * refusals, and the next-tick queue. All tests share the server and the config folder, but each
 * test gets a new player.
 */
package renroZa.PolarBooks;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renroZa.PolarBooks.config.CommandData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

/** A first start with no config folder: the default store book, bookscanner and the tick queue. */
class FirstStartTest {
    static MinecraftServer server;
    final class_3222 player = new class_3222();
    /**
     * Level 1; a level-0 source is expected to find no bookscanner command.
     */
    final class_2168 source = new class_2168(player, 1);

    @BeforeAll
    static void start() throws Exception {
        FileUtils.deleteDirectory(new File("config"));
        server = new MinecraftServer();
    }

    @Test
    void storeBookIsWrittenAndOpens() {
        assertTrue(new File("config/PolarBooks/store.json").isFile());
        server.run("store", source);
        assertEquals(List.of("book in off hand: store by Polar\n  page: [\"Visit our store:\\n\" #1B41FF]"
                + "[\"Click me\" #CDFF00 open_url https://www.minecraft.net/en-us]"), player.shown);
    }

    @Test
    void bookscannerSavesTheHeldBookOnce() throws Exception {
        // Puts a signed book titled Rules with two pages into the main hand.
        server.run("hold Rules|Be kind|No griefing", source);
        server.run("bookscanner", source);
        // Waits up to a minute for work on the common pool to finish before reading the message
        // and the file.
        ForkJoinPool.commonPool().awaitQuiescence(1, TimeUnit.MINUTES);
        assertEquals(List.of("<green>Book saved successfully!"), player.shown);
        CommandData saved = new CommandData().fromJson(new File("config/PolarBooks/Rules.json"));
        // Each page is expected to hold one text piece carrying its plain words.
        assertEquals(List.of("Be kind", "No griefing"), saved.Pages.stream().map(page -> page.text.get(0).text()).toList());
    }

    @Test
    void bookscannerRefusals() {
        // Nothing is held yet, which gives the first expected message.
        server.run("bookscanner", source);
        // A title that climbs out of the folder must fail and must create no config/x.json.
        server.run("hold ../x|Escape", source);
        server.run("bookscanner", source);
        ForkJoinPool.commonPool().awaitQuiescence(1, TimeUnit.MINUTES);
        server.run("bookscanner", new class_2168(player, 0));
        assertEquals(List.of("You must hold a book in your main hand when running this command",
                "<red>Failed to save book!", "Unknown or incomplete command, see below for error"), player.shown);
        assertFalse(new File("config/x.json").exists());
    }

    @Test
    void taskQueuedWhileTasksRunWaitsForTheNextTick() {
        List<String> ran = new ArrayList<>();
        DelayedTasks.runNextTick(() -> {
            ran.add("first");
            // Queued while the queue runs, so it must wait for the second tick end.
            DelayedTasks.runNextTick(() -> ran.add("second"));
        });
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        assertEquals(List.of("first"), ran);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        assertEquals(List.of("first", "second"), ran);
    }
}
