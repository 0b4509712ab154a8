/*
 * Maps string keys to CommandData and starts empty.
 */
package renroZa.PolarBooks.config;

import java.util.HashMap;
import java.util.Map;

public class ModConfig {
    public Map<String, CommandData> commands = new HashMap<>();
}
