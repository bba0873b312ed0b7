/*
 * Turns a location into a what3words address in English using an on-device engine. If building the
 * engine throws, the provider stays usable but returns null for every location.
 */
package app.location2;

import android.content.Context;

import app.deeplink.Language;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.what3words.javasdk.Coordinates;
import com.what3words.javasdk.IEngine;
import com.what3words.javasdk.Optional;
import com.what3words.javasdk.W3wEngines;

/**
 * describes a location in what3words format
 */
public class LocationTextProvider {

    private IEngine engine = null;

    public LocationTextProvider(Context context) {
        try {
            engine = W3wEngines.newDeviceEngine(context);
        } catch (Exception ignored) {
        }
    }

    public String toThreeWords(Location location) {
        // Null comes back when there is no engine, no location, or the engine finds no address.
        if (engine != null && location != null) {
            Optional<String> words = engine.convertTo3WA(
                    new Coordinates(location.latitude(), location.longitude()),
                    Language.ENGLISH.getCode()
            );
            if (words.isPresent()) {
                return words.get();
            }
        }
        return null;
    }
}
