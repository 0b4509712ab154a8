package renroZa.PolarBooks.config;

import java.util.List;

public class DefaultConfigs {
    /**
     * info for example / default command
     */
    public static CommandData CreateDefaultConfigs() {
        // The trailing newline puts the link on its own line. Colours are hex RGB with no '#',
        // parsed base 16 in BookGUI.
        TextData textData = new TextData("Visit our store:\n", null, null, "1B41FF");
        TextData link = new TextData("Click me", "https://www.minecraft.net/en-us", null, "CDFF00");
        List<TextData> pageData = List.of(textData, link);
        Page page = new Page(pageData);
        CommandData storeCommand = new CommandData();
        storeCommand.Pages = List.of(page);
        return storeCommand;
    }
}
