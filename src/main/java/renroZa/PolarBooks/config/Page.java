/*
 * One book page: the ordered text pieces that BookGUI joins into a single page.
 */
package renroZa.PolarBooks.config;

import java.util.List;

public class Page {
    public List<TextData> text;

    public Page(List<TextData> text) {
        this.text = text;
    }
}
