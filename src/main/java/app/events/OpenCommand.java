/*
 * Command subclass without fields; its type alone is the whole payload.
 */
package app.events;

public class OpenCommand extends Command {
}
