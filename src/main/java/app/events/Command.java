package app.events;

/**
 * Base of the commands posted on the EventBus. It carries nothing itself; subscribers match on the
 * subclass, and each subclass adds its own payload.
 */
public abstract class Command {
}
