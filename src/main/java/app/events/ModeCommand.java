/*
 * Command that carries a DeepLink value, held in its mode field.
 */
package app.events;

import app.deeplink.DeepLink;

public class ModeCommand extends Command {
    public DeepLink mode;

    public ModeCommand(DeepLink mode) {
        this.mode = mode;
    }
}
