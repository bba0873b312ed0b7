/*
 * Command that carries a single boolean flag in a public field.
 */
package app.events;

public class FlagCommand extends Command {
    public boolean enabled;

    public FlagCommand(boolean enabled) {
        this.enabled = enabled;
    }
}
