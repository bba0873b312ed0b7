package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import vm.Loader;
import vm.StreamReader;
import vm.Task;

/**
 * Loads the named asset and hands it to Loader as a StreamReader.
 */
final class AssetTask extends Task {

    private final Context context;
    private final String assetName;

    AssetTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void run() {
        InputStream inputStream = null;
        StreamReader reader;

        try {
            inputStream = context.getAssets().open(assetName);
            reader = new StreamReader(inputStream);
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, because run() declares no
            // checked exceptions.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            // The stream is closed here, before Loader.load runs, so the reader's constructor must
            // already have read everything it needs.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        Loader.load(reader);
    }
}
