/*
 * Locator presenter backed by a LocatorPoiSource: after the base attach, it shows that source's
 * POIs on each attached view. poiSource must therefore be injected before attachView.
 */
package locator;

import poi.LocatorPoiSource;

import com.jalmetix.zachranka.core.ui.locator.BaseLocatorPresenter;

public class LocatorPresenterVariant extends BaseLocatorPresenter {

    LocatorPoiSource poiSource;

    @Override
    public void attachView(LocatorView view) {
        super.attachView(view);
        view.showPois(poiSource.getPois());
    }
}
