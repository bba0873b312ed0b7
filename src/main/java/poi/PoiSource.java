package poi;

import catalog.CzechCategoryIcons;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ui.item.ItemInfo;

/**
 * The category tiles of the Czech locator (CzechiaLocatorPresenter).
 */
public class PoiSource {

    @Inject
    public PoiSource() {
    }

    /**
     * A new list on every call, in catalog order.
     */
    public List<ItemInfo> getPois() {
        return Arrays.<ItemInfo>asList(CzechCategoryIcons.values());
    }
}
