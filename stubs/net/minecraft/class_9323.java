// Stand-in for Minecraft's ComponentMap: the components an item stack holds.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9323 {
    final Map<class_9331<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_57829(class_9331<T> type) {
        return (T) values.get(type);
    }
}
