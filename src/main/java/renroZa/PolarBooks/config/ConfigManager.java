/*
 * Finds the PolarBooks folder in the Fabric config directory and turns each file in it into a book
 * command. If the folder is missing or empty, it writes a default "store.json" and registers the
 * "store" command from memory instead of reading the file back. BookReader also uses the
 * pretty-printing Gson here to save books.
 */
package renroZa.PolarBooks.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import renroZa.PolarBooks.Commands.CommandCreator;
import renroZa.PolarBooks.PolarBooks;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.apache.commons.io.FilenameUtils;

public class ConfigManager {
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("PolarBooks");
    public static final File CONFIG_DIR = CONFIG_PATH.toFile();

    /**
     * loads config. saves default if no config files are found.
     */
    public static void loadConfig() {
        if (!CONFIG_DIR.exists() || CONFIG_DIR.listFiles().length <= 0) {
            saveConfig();
        } else {
            try {
                for (File file : CONFIG_DIR.listFiles()) {
                    CommandData book = new CommandData().fromJson(file);
                    // Every file in the folder is read regardless of extension. The command name
                    // is the file name with ".json" removed, e.g. "store.json" becomes "store".
                    String fileName = file.getName().replace(".json", "");
                    if (book != null) {
                        CommandCreator.loadCommand(fileName, book);
                    }
                }
                PolarBooks.LOGGER.info("Configs loaded.");
            } catch (IOException e) {
                PolarBooks.LOGGER.info(String.valueOf(e));
                PolarBooks.LOGGER.info("Could not load configs.");
            }
        }
    }

    public static void saveConfig() {
        try {
            File defaultConfig = new File(CONFIG_DIR, "store.json");

            defaultConfig.getParentFile().mkdirs();
            CommandData commandData = DefaultConfigs.CreateDefaultConfigs();
            CommandCreator.loadCommand(FilenameUtils.removeExtension(defaultConfig.getName()), commandData);

            try (FileWriter writer = new FileWriter(defaultConfig)) {
                GSON.toJson(commandData, writer);
            }
            PolarBooks.LOGGER.info("Configs created.");
        } catch (IOException e) {
            PolarBooks.LOGGER.info("Could not create configs.");
            PolarBooks.LOGGER.info(String.valueOf(e));
        }
    }
}
