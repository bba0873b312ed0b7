/*
 * Command that carries one text string in a public mutable field.
 */
package app.events;

public class TextCommand extends Command {
    public String text;

    public TextCommand(String text) {
        this.text = text;
    }
}
