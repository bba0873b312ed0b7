/*
 * Fieldless Command subclass; the class itself is the only signal.
 */
package app.events;

public class StopCommand extends Command {
}
