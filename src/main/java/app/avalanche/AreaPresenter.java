/*
 * Loads one area by id and region when built. On attach it asks the view to finish when no area
 * was found, and otherwise shows the area's localized name in upper case as the title.
 */
package app.avalanche;

import app.deeplink.AppRegion;
import app.mvp.BasePresenter;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaRepository;

public class AreaPresenter extends BasePresenter<AreaView> {

    private final Area area;

    public AreaPresenter(AreaRepository store, int areaId, AppRegion settings) {
        this.area = store.getArea(areaId, settings);
    }

    public void takeView(AreaView view) {
        super.attachView(view);

        if (area == null) {
            view.finish();
            return;
        }

        view.showTitle(area.getLocalizedName().toUpperCase());
    }

}
