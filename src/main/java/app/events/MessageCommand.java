/*
 * Command that carries one message string in a public mutable field.
 */
package app.events;

public class MessageCommand extends Command {
    public String message;

    public MessageCommand(String message) {
        this.message = message;
    }
}
