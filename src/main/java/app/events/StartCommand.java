/*
 * Command with no fields; receivers match on its type alone.
 */
package app.events;

public class StartCommand extends Command {
}
