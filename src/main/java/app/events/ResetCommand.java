/*
 * Command subclass with no state; handlers can only check its type.
 */
package app.events;

public class ResetCommand extends Command {
}
