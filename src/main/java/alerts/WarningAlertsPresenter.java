package alerts;

import app.mvp.TrackedPresenter;

import arealist.AreaListLoader;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

import javax.inject.Inject;

import app.model.PushNotification;

import observers.ResultObserver;

/**
 * Loads the alert history and the selected alert areas for the warning alerts screen. The history
 * is reloaded on every resume, the areas text whenever the selection changes.
 */
public class WarningAlertsPresenter extends TrackedPresenter<WarningAlertsView> {

    RecentAlertsLoader recentAlertsLoader;
    AreaListLoader areaListLoader;

    /**
     * The analytics tracker of TrackedPresenter is set afterwards through BasePresenterInjector.
     */
    @Inject
    public WarningAlertsPresenter(RecentAlertsLoader recentAlertsLoader, AreaListLoader areaListLoader) {
        this.recentAlertsLoader = recentAlertsLoader;
        this.areaListLoader = areaListLoader;
    }

    /**
     * Joins the localized names with ", ", e.g. "Tyrol, Vienna". No areas give "".
     */
    private static String joinNames(List<Area> areas) {
        StringBuilder builder = new StringBuilder();
        for (Area area : areas) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(area.getLocalizedName());
        }
        return builder.toString();
    }

    private void loadHistory() {
        recentAlertsLoader.subscribe(new ResultObserver<List<PushNotification>>() {
            @Override
            public void onSuccess(List<PushNotification> alerts) {
                super.onSuccess(alerts);
                if (isViewAttached()) {
                    getView().setLoading(false);
                    getView().showHistory(alerts);
                }
            }
        });
    }

    private void loadAreas() {
        areaListLoader.subscribe(new ResultObserver<List<Area>>() {
            @Override
            public void onSuccess(List<Area> areas) {
                super.onSuccess(areas);
                if (isViewAttached()) {
                    getView().setAreasText(joinNames(areas));
                }
            }
        });
    }

    /**
     * Shows the loading state until the history arrives; the areas text follows on its own.
     */
    @Override
    public void attachView(WarningAlertsView view) {
        super.attachView(view);
        view.setLoading(true);
        loadAreas();
    }

    public void onResume() {
        loadHistory();
    }

    /**
     * The areas screen has saved a new selection, so the areas text is rebuilt from the store.
     */
    public void onAreasChanged() {
        loadAreas();
    }

    @Override
    public void detachView() {
        recentAlertsLoader.dispose();
        areaListLoader.dispose();
        super.detachView();
    }
}
