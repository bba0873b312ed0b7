/*
 * Empty Command subclass with no fields, told apart only by type.
 */
package app.events;

public class RefreshCommand extends Command {
}
