/*
 * Empty Command subclass that carries no data beyond its type.
 */
package app.events;

public class SkipCommand extends Command {
}
