/*
 * Fieldless Command; nothing but its class distinguishes it from others.
 */
package app.events;

public class ShowCommand extends Command {
}
