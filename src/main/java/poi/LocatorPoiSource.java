package poi;

import catalog.HungaryCategoryIcons;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ui.item.ItemInfo;

/**
 * The category tiles of the Hungarian locator (LocatorPresenterVariant).
 */
public class LocatorPoiSource {

    @Inject
    public LocatorPoiSource() {
    }

    /**
     * A new list on every call, in catalog order.
     */
    public List<ItemInfo> getPois() {
        return Arrays.<ItemInfo>asList(HungaryCategoryIcons.values());
    }
}
