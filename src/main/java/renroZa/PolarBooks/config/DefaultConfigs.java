package renroZa.PolarBooks.config;

import java.util.List;

public class DefaultConfigs {
    /**
     * info for example / default command
     */
    public static CommandData CreateDefaultConfigs() {
        // The trailing newline puts the link on its own line.
        String text = "Visit our store:\n";
        // Hex RGB with no '#', parsed base 16 in BookGUI.
        String color = "1B41FF";
        TextData textData = new TextData(text, null, null, color);
        String newText = "Click me";
        String newLink = "https://www.minecraft.net/en-us";
        String newColor = "CDFF00";
        TextData Link = new TextData(newText, newLink, null, newColor);
        List<TextData> pageData = List.of(textData, Link);
        Page page = new Page(pageData);
        CommandData storeCommand = new CommandData();
        storeCommand.Pages = List.of(page);
        return storeCommand;
    }
}
