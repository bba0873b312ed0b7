/*
 * Builds the info list shown to the user. It holds four fixed entries (tour, important info, share
 * app, partners) with titles from string resources, followed by one entry per localized item read
 * from InfoRepository. The store and resources fields are package-private and set by
 * InfoItemsUseCaseInjector, so both must be filled before createSingle or getInfoItems runs.
 */
package info;

import base.BasePresenter;

import com.jalmetix.zachranka.core.data.store.InfoRepository;

import app.enums.BannerType;

import app.resources.ResourceHelper;

import infoitems.InfoType;

import eu.jalmetix.notruf.R;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import app.model.LocalizedItem;

import items.InfoItem;

public class InfoItemsUseCase extends BasePresenter<List<InfoItem>> {
    InfoRepository store;
    ResourceHelper resources;

    /**
     * Stored items get the webpage drawable, their localized URL and no InfoType. A literal
     * backslash-n in the name becomes the line.separator property, or a plain newline when that
     * property is null.
     */
    private InfoItem toInfoItem(LocalizedItem localizedItem) {
        final String lineSeparator = System.getProperty("line.separator");
        return InfoItem.create(localizedItem.getLocalizedName().replace("\\n", lineSeparator == null ? "\n" : lineSeparator),
                localizedItem.getSlug(),
                localizedItem.realmGet$image(),
                R.drawable.info_webpage,
                localizedItem.getLocalizedUrl(), null);
    }

    @Override
    protected Single<List<InfoItem>> createSingle() {
        // getInfoItems runs right when createSingle is called, before the result is handed out.
        return Single.just(getInfoItems());
    }

    public List<InfoItem> getInfoItems() {
        final List<InfoItem> infos = new ArrayList<>();
        // An empty repository result leaves only the four fixed entries.
        final List<LocalizedItem> localizedItems = store.getStoredInfos();
        infos.add(InfoItem.create(resources.getString(R.string.info_headlinetour), BannerType.TOUR.getValue(), null, R.drawable.info_tour, null, InfoType.TOUR));
        infos.add(InfoItem.create(resources.getString(R.string.info_headlineimportantinfo), BannerType.IMPORTANT_INFO.getValue(), null, R.drawable.info_importantinfo, null, InfoType.IMPORTANT_INFO));
        infos.add(InfoItem.create(resources.getString(R.string.info_headlineshareapp), BannerType.SHARE_APP.getValue(), null, R.drawable.info_shareapp, null, InfoType.SHARE_APP));
        infos.add(InfoItem.create(resources.getString(R.string.info_headlinepartners), BannerType.PARTNERS.getValue(), null, R.drawable.info_partners, null, InfoType.PARTNERS));

        // Stored items are appended after the fixed entries in repository order, so the fixed
        // entries always lead the list.
        for (LocalizedItem localizedItem : localizedItems) {
            infos.add(toInfoItem(localizedItem));
        }
        return infos;
    }
}
