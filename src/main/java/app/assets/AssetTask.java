package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.ZoneRulesProvider;
import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;

/**
 * Loads the named asset and hands it to ZoneRulesProvider as a TzdbZoneRulesProvider.
 */
final class AssetTask extends ZoneRulesInitializer {

    private final Context context;
    private final String assetName;

    AssetTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void initializeProviders() {
        InputStream inputStream = null;
        TzdbZoneRulesProvider reader;

        try {
            inputStream = context.getAssets().open(assetName);
            reader = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, because run() declares no
            // checked exceptions.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            // The stream is closed here, before ZoneRulesProvider.load runs, so the reader's constructor must
            // already have read everything it needs.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        ZoneRulesProvider.registerProvider(reader);
    }
}
