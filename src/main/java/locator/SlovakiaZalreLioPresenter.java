/*
 * After the base attach, shows the ZalreLioPoiSource's POIs on each attached view. poiSource must
 * be injected first, or attachView throws NullPointerException.
 */
package locator;

import poi.ZalreLioPoiSource;

import com.jalmetix.zachranka.core.ui.locator.BaseLocatorPresenter;

public class SlovakiaZalreLioPresenter extends BaseLocatorPresenter {

    ZalreLioPoiSource poiSource;

    @Override
    public void attachView(LocatorView view) {
        super.attachView(view);
        view.showPois(poiSource.getPois());
    }
}
