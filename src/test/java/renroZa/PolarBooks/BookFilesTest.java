/*
 * Writes three book files into config/PolarBooks before building the shared server, whose
 * constructor runs the mod entrypoints and registers commands. Each test runs commands as a player
 * and compares player.shown, the lines that player's chat and client display. Books are checked
 * across a tick end, because the client reads the hand only when that tick's open packet arrives.
 */
package renroZa.PolarBooks;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;
import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Book files in the config folder become commands; files in a wrong format are skipped. */
class BookFilesTest {
    static MinecraftServer server;
    /**
     * JUnit makes a new instance for each test, so each test starts with empty hands and an empty
     * shown list.
     */
    final class_3222 player = new class_3222();

    @BeforeAll
    static void start() throws Exception {
        FileUtils.deleteDirectory(new File("config"));
        // Worked case for the expected text: colour FF0000 shows as #FF0000, link becomes
        // open_url, command becomes run_command, and colour ZZZ leaves "odd" with no style.
        write("guide.json", "{\"Pages\": [{\"text\": [{\"text\": \"Hello \", \"color\": \"FF0000\"},"
                + " {\"text\": \"site\", \"link\": \"https://example.org\"}]},"
                + " {\"text\": [{\"text\": \"spawn\", \"command\": \"/spawn\"}, {\"text\": \"odd\", \"color\": \"ZZZ\"}]}]}");
        // This file has no Pages key, and the next has a text piece that is a plain string rather
        // than an object; the tests expect neither to become a command.
        write("nopages.json", "{\"Book\": []}");
        write("badtext.json", "{\"Pages\": [{\"text\": [\"plain\"]}]}");
        server = new MinecraftServer();
    }

    static void write(String name, String json) throws Exception {
        FileUtils.writeStringToFile(new File("config/PolarBooks", name), json, StandardCharsets.UTF_8);
    }

    @Test
    void bookOpensAtTheEndOfTheTickInTheOffHand() {
        player.method_31548().field_7544.set(0, new class_1799(new class_1792("Shield")));
        // The dispatcher is called directly so no tick ends, and nothing may show yet.
        server.dispatcher.execute("guide", new class_2168(player, 0));
        assertEquals(List.of(), player.shown);
        class_1799 handedOut = player.method_6079();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        String guide = "book in off hand: guide by Polar"
                + "\n  page: [\"Hello \" #FF0000][\"site\" open_url https://example.org]"
                + "\n  page: [\"spawn\" run_command /spawn][\"odd\"]";
        assertEquals(List.of(guide), player.shown);
        assertEquals("Shield", player.method_6079().method_7964().getString());
        // A stack the player took out of the off hand and changed leaves the next book as it was.
        handedOut.method_57379(class_9334.field_49606, null);
        // A null book component makes the client show nothing, so reusing handedOut would lose the
        // second display; run ends its own tick.
        server.run("guide", new class_2168(player, 0));
        assertEquals(List.of(guide, guide), player.shown);
    }

    @Test
    void consoleGetsNoBook() {
        // A source with no player is expected to get 1 back instead of a refusal.
        assertEquals(1, server.dispatcher.execute("guide", new class_2168(null, 4)));
    }

    @Test
    void filesInAWrongFormatAreSkipped() {
        server.run("nopages", new class_2168(player, 0));
        server.run("badtext", new class_2168(player, 0));
        assertEquals(List.of("Unknown or incomplete command, see below for error",
                "Unknown or incomplete command, see below for error"), player.shown);
    }
}
