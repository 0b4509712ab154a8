// Stand-in for Minecraft's WrittenBookContentComponent: a signed book's title, author and pages.
package net.minecraft;

import java.util.List;

public record class_9302(class_9262<String> title, String author, int generation, List<class_9262<class_2561>> pages,
                         boolean resolved) {
    public List<class_2561> method_57525(boolean filtered) {
        return pages.stream().map(class_9262::raw).toList();
    }
}
