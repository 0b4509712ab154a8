package renroZa.PolarBooks.Commands;

import renroZa.PolarBooks.DelayedTasks;
import renroZa.PolarBooks.PolarBooks;
import renroZa.PolarBooks.config.CommandData;
import renroZa.PolarBooks.config.Page;
import renroZa.PolarBooks.config.TextData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3895;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

public class BookGUI {
    private final class_1799 book = new class_1799(class_1802.field_8360);
    private String command;
    private final List<class_9262<class_2561>> pages = new ArrayList<>();

    /**
     * Puts the book in the off hand, opens it for the player and restores the original off hand item on the next tick.
     *
     * @param player the player to give out the book
     */
    public void giveBook(class_3222 player) {
        // The current item is captured before the slot is replaced, so it can be put back
        // afterwards.
        class_1799 originalItem = player.method_6079().method_7972();
        player.method_31548().field_7544.set(0, book.method_7972());
        // The book stays in the slot until the next tick. The open request for the off hand is
        // sent first, then the original item goes back.
        DelayedTasks.runNextTick(() -> {
            player.field_13987.method_14364(new class_3895(class_1268.field_5810));
            player.method_31548().field_7544.set(0, originalItem);
        });
    }

    /**
     * Call this once per instance. The pages list is a field, so a second call would append the
     * pages again.
     */
    public void createBook(String command, CommandData data) {
        this.command = command;
        for (Page page : data.Pages) {
            createPage(page);
        }
        // The command name is used as the book title.
        class_9302 bookContent = new class_9302(class_9262.method_57137(command), "Polar", 0, pages, true);
        book.method_57379(class_9334.field_49606, bookContent);
    }

    private void createPage(Page page) {
        class_5250 currentPage = class_2561.method_43473();

        for (TextData data : page.text) {
            // Pieces are appended in list order into one page component.
            class_5250 textComponent = class_2561.method_43470(data.text());
            textComponent = textComponent.method_27694(style -> {
                if (data.color() != null) {
                    try {
                        // The colour is hex RGB without '#', e.g. "1B41FF" parses to 1786367. An
                        // invalid value is logged and the text keeps its default colour.
                        style = style.method_27703(class_5251.method_27717(Integer.parseInt(data.color(), 16)));
                    } catch (NumberFormatException e) {
                        PolarBooks.LOGGER.info("{} is invalid.", data.color());
                    }
                }

                // When both are set, the link wins and the command is ignored.
                if (data.link() != null) {
                    style = style.method_10958(new class_2558(class_2558.class_2559.field_11749, data.link()));
                } else if (data.command() != null) {
                    style = style.method_10958(new class_2558(class_2558.class_2559.field_11750, data.command()));
                }

                return style;
            });
            currentPage.method_10852(textComponent);
        }
        pages.add(class_9262.method_57137(currentPage));
    }

    public String getCommand() {
        return command;
    }

}
