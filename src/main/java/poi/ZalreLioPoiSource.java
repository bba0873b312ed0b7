package poi;

import catalog.SlovakiaCategoryIcons;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ui.item.ItemInfo;

/**
 * The category tiles of the Slovak mountain rescue locator (SlovakiaZalreLioPresenter).
 */
public class ZalreLioPoiSource {

    @Inject
    public ZalreLioPoiSource() {
    }

    /**
     * A new list on every call, in catalog order.
     */
    public List<ItemInfo> getPois() {
        return Arrays.<ItemInfo>asList(SlovakiaCategoryIcons.values());
    }
}
