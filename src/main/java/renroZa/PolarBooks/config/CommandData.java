/*
 * Holds the pages of one book command and fills them from a JSON file. The root object has a
 * "Pages" array of objects. Each of those has a "text" array of objects with a "text" string and
 * optional "link", "command" and "color" strings. fromJson fills this instance and returns it. It
 * logs and returns null when the root is not an object or a nested element has the wrong shape.
 * Errors from opening or reading the file propagate as IOException.
 */
package renroZa.PolarBooks.config;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import renroZa.PolarBooks.PolarBooks;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CommandData {
    public List<Page> Pages = new ArrayList<>();

    public CommandData fromJson(File file) throws IOException {
        JsonElement parsedElement;
        try (FileReader fileReader = new FileReader(file)) {
            parsedElement = JsonParser.parseReader(fileReader);
        }

        if (parsedElement instanceof JsonObject json) {
            try {
                ArrayList<Page> pages = new ArrayList<>();

                // A missing "Pages" key gives null here, and iterating it throws. The catch below
                // turns that into a null result.
                for (JsonElement element : json.getAsJsonArray("Pages")) {
                    ArrayList<TextData> pageText = new ArrayList<>();

                    if (element instanceof JsonObject object) {
                        for (JsonElement textData : object.getAsJsonArray("text")) {
                            if (textData instanceof JsonObject textDataObject) {
                                // A key whose value is present but not a primitive throws, and
                                // that aborts the whole file.
                                JsonPrimitive textPrimitive = textDataObject.getAsJsonPrimitive("text");
                                JsonPrimitive linkPrimitive = textDataObject.getAsJsonPrimitive("link");
                                JsonPrimitive commandPrimitive = textDataObject.getAsJsonPrimitive("command");
                                JsonPrimitive colorPrimitive = textDataObject.getAsJsonPrimitive("color");

                                String text = textPrimitive != null ? textPrimitive.getAsString() : null;
                                String link = linkPrimitive != null ? linkPrimitive.getAsString() : null;
                                String command = commandPrimitive != null ? commandPrimitive.getAsString() : null;
                                String color = colorPrimitive != null ? colorPrimitive.getAsString() : null;

                                // Entries without "text" are dropped, so {"link":"..."} alone is
                                // skipped and a page can end up empty.
                                if (text != null) {
                                    pageText.add(new TextData(text, link, command, color));
                                }
                            } else {
                                PolarBooks.LOGGER.info("failed second one");
                                throw new JsonSyntaxException("Invalid JSON Syntax.");
                            }
                        }
                    } else {
                        throw new JsonSyntaxException("Invalid JSON Syntax.");
                    }

                    pages.add(new Page(pageText));
                }

                // Pages is replaced only after every page has parsed, so a failure leaves the
                // earlier value in place.
                this.Pages = pages;
                return this;
            } catch (Exception e) {
                PolarBooks.LOGGER.error("Had problems loading the JSON file {}. Make sure it has the correct format.", file.getAbsolutePath(), e);
                return null;
            }
        } else {
            PolarBooks.LOGGER.error("Json parsing error, file does not represent a json object.\nFile: {}\nJson: {}", file.getAbsolutePath(), new GsonBuilder().create().toJson(parsedElement));
            return null;
        }
    }
}
