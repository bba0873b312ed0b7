/*
 * Thin static wrappers that build PoiMapActivity intents, one for a category with a set of extra
 * POI ids and one for a single POI, both scoped to a region.
 */
package poimap;

import android.content.Context;
import android.content.Intent;

import app.deeplink.AppRegion;

import com.jalmetix.zachranka.core.ui.poimap.PoiMapActivity;

import java.util.HashSet;

public class PoiMapIntents {
    public static Intent createFilteredIntent(Context context, int poiId, HashSet<Integer> otherPois, AppRegion region) {
        return PoiMapActivity.createCategoryIntent(context, poiId, otherPois, region);
    }

    public static Intent createIntent(Context context, int id, AppRegion region) {
        return PoiMapActivity.createPoiIntent(context, id, region);
    }
}
