/*
 * Fieldless Command subclass; receivers can tell it apart only by its type.
 */
package app.events;

public class CloseCommand extends Command {
}
