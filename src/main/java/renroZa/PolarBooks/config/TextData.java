package renroZa.PolarBooks.config;

/**
 * @param text    the text displayed
 * @param link    link in case needed
 * @param command command run when clicked, in case needed
 * @param color   color of the text
 * <p>
 * all the data needed to create a bit of text
 */

public record TextData(String text, String link, String command, String color) {
}
