/*
 * Command that carries an array of strings in a public mutable field.
 */
package app.events;

public class ArrayCommand extends Command {
    public String[] values;

    public ArrayCommand(String[] values) {
        this.values = values;
    }
}
