/*
 * Turns one parsed CommandData into a book and registers a command, named after the config file,
 * that opens that book for the calling player. The book is built once at load time, and the same
 * BookGUI serves every use of the command.
 */
package renroZa.PolarBooks.Commands;

import renroZa.PolarBooks.config.CommandData;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

public class CommandCreator {
    public static void loadCommand(String command, CommandData data) {
        BookGUI bookGUI = new BookGUI();
        bookGUI.createBook(command, data);
        registerBookCommand(bookGUI);
    }

    /**
     * @param book a new BookGUI object
     */
    private static void registerBookCommand(BookGUI book) {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247(book.getCommand()).executes(context -> {
                if (context.getSource().method_9229() instanceof class_3222) {
                    book.giveBook(context.getSource().method_44023());
                }
                return 1;
            }));
        });
    }
}
