package position;

import android.content.Context;
import android.content.Intent;

import com.jalmetix.zachranka.core.ui.position.PositionActivity;

/**
 * Builds the intent that opens the "my position" screen.
 */
public final class PositionIntentFactory {

    private PositionIntentFactory() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PositionActivity.class);
    }
}
