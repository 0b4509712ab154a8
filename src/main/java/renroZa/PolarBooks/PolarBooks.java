/*
 * Mod entry point. It loads the configs, which registers one command per book file, then starts
 * the tick-based task queue and registers the bookscanner command. The logger and MiniMessage
 * instance are shared with the rest of the mod. Any exception is caught and logged at info level,
 * so initialisation never throws.
 */
package renroZa.PolarBooks;

import renroZa.PolarBooks.Commands.BookReader;
import renroZa.PolarBooks.config.ConfigManager;

import net.fabricmc.api.ModInitializer;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PolarBooks implements ModInitializer {
    public static final String MOD_ID = "PolarBooks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final MiniMessage miniMessage = MiniMessage.miniMessage();

    @Override
    public void onInitialize() {
        try {
            ConfigManager.loadConfig();
            DelayedTasks.register();
            BookReader.registerBookReader();

            LOGGER.info("Registered all commands!");
            LOGGER.info("Sucessfully Initialized PolarBooks");
        } catch (Exception e) {
            LOGGER.info("Something went wrong initializing PolarBooks!");
            LOGGER.info(String.valueOf(e));
        }
    }
}
