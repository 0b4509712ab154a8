/*
 * Registers a "bookscanner" command that writes the book held by the calling player into the
 * PolarBooks config folder as JSON, in the layout CommandData.fromJson reads, so the file can be
 * loaded as its own book command. The command acts only for player sources. The file write runs
 * off the server thread through CompletableFuture, and the result message is sent to the player
 * when it finishes. Each page is stored as one text entry holding the page's plain string, so
 * colours, links and commands are not written. The file is named after the book's display name
 * plus ".json".
 */
package renroZa.PolarBooks.Commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import renroZa.PolarBooks.PolarBooks;
import renroZa.PolarBooks.config.ConfigManager;

import java.io.FileWriter;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.kyori.adventure.text.Component;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

public class BookReader {
    public static void registerBookReader() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("bookscanner").requires(source -> source.method_9259(1)).executes(context -> {
                // A non-player source such as the console gets no reply.
                if (context.getSource().method_9229() instanceof class_3222) {
                    saveHeldBook(context.getSource().method_44023());
                }
                // Returns 1 in every case, including when nothing was saved.
                return 1;
            }));
        });
    }

    /**
     * saves the held book to the config directory and reports the result to the player
     * @param player server player who triggered the command
     */
    private static void saveHeldBook(class_3222 player) {
        class_1799 heldItem = player.method_6047().method_7972();

        if (heldItem.method_31574(class_1802.field_8360)) {
            // saveBook does file I/O, so it runs on a common pool thread, and the player's message
            // is sent from that thread once it returns.
            CompletableFuture.runAsync(() -> {
                player.sendMessage(saveBook(heldItem));
            });
        } else {
            player.method_43496(class_2561.method_43470("You must hold a book in your main hand when running this command"));
        }
    }

    @NotNull
    private static Component saveBook(class_1799 book) {
        class_9302 bookContents = book.method_57353().method_57829(class_9334.field_49606);
        // The display name becomes the file name, e.g. "rules" is saved as rules.json.
        String name = book.method_7964().getString();

        try {
            // keep the saved file inside the config directory
            Path bookPath = ConfigManager.CONFIG_PATH.resolve(String.format("%s.json", name)).normalize();
            // For example, a name of "../other" normalizes to a path outside CONFIG_PATH and is
            // refused before any file is opened.
            if (!bookPath.startsWith(ConfigManager.CONFIG_PATH.normalize())) {
                return PolarBooks.miniMessage.deserialize("<red>Failed to save book!");
            }

            try (FileWriter fileWriter = new FileWriter(bookPath.toFile())) {
                List<class_2561> pages = bookContents.method_57525(false);

                // When no page list comes back, the writer closes without JSON being written and
                // the method falls through to the "Had problems reading" message.
                if (pages != null) {
                    JsonObject json = new JsonObject();
                    JsonArray jsonPages = new JsonArray();

                    // Each page becomes {"text":[{"text": ...}]}, with no link, command or color
                    // keys.
                    pages.forEach((page) -> {
                        JsonObject pageObject = new JsonObject();
                        JsonArray textArray = new JsonArray();
                        JsonObject textObject = new JsonObject();

                        textObject.addProperty("text", page.getString());
                        textArray.add(textObject);
                        pageObject.add("text", textArray);
                        jsonPages.add(pageObject);
                    });
                    json.add("Pages", jsonPages);
                    ConfigManager.GSON.toJson(json, fileWriter);
                    return PolarBooks.miniMessage.deserialize("<green>Book saved successfully!");
                }
            }
        } catch (Exception e) {
            // Any exception, from opening or writing the file or from a null contents value, ends
            // here with the failure message.
            return PolarBooks.miniMessage.deserialize("<red>Failed to save book!");
        }
        return PolarBooks.miniMessage.deserialize("<red>Had problems reading the book");
    }
}
