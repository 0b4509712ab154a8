// Stand-in for Minecraft's MutableText: a literal, its style and the texts appended to it.
// toString shows each non-empty piece with its colour and click event, as a client would render it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

public class class_5250 implements class_2561 {
    private final String literal;
    private class_2583 style = new class_2583(null, null);
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal) {
        this.literal = literal;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public String getString() {
        return literal + siblings.stream().map(class_2561::getString).collect(Collectors.joining());
    }

    @Override
    public String toString() {
        String own = literal.isEmpty() ? "" : "[\"" + literal.replace("\n", "\\n") + "\"" + style + "]";
        return own + siblings.stream().map(Object::toString).collect(Collectors.joining());
    }
}
