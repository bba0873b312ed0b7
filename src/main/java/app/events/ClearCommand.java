/*
 * Command subclass with no fields, so only its type carries meaning.
 */
package app.events;

public class ClearCommand extends Command {
}
