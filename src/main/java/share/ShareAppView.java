package share;

import app.mvp.ActivityView;

/**
 * The share screen. Its buttons are handled by the activity itself, so the presenter pushes
 * nothing to it.
 */
public interface ShareAppView extends ActivityView {
}
