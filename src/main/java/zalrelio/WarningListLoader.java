package zalrelio;

import app.deeplink.AppRegion;
import app.syreza.ZalreLioWarningLoader;

import base.BasePresenter;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.AreaRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import observers.ResultObserver;

/**
 * Loads the warnings of every mountain rescue area of a region, one page of the warnings carousel
 * per area, in the order of the area store. Each area is loaded by its own ZalreLioWarningLoader.
 */
public class WarningListLoader extends BasePresenter<List<ZalreLioAreaWarningInfo>> {

    AreaRepository areaRepository;
    Provider<ZalreLioWarningLoader> warningLoaderProvider;

    private AppRegion region = AppRegion.getDefault();

    @Inject
    public WarningListLoader(AreaRepository areaRepository, Provider<ZalreLioWarningLoader> warningLoaderProvider) {
        this.areaRepository = areaRepository;
        this.warningLoaderProvider = warningLoaderProvider;
    }

    /**
     * A fresh loader per area, since each keeps the area it was given.
     */
    private Single<ZalreLioAreaWarningInfo> loadArea(Area area) {
        return Single.create(emitter -> warningLoaderProvider.get().withArea(area, region)
                .subscribe(new ResultObserver<ZalreLioAreaWarningInfo>() {
                    @Override
                    public void onSuccess(ZalreLioAreaWarningInfo info) {
                        emitter.onSuccess(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.tryOnError(e);
                    }
                }));
    }

    @Override
    protected Single<List<ZalreLioAreaWarningInfo>> createSingle() {
        List<Single<ZalreLioAreaWarningInfo>> pages = new ArrayList<>();
        for (Area area : areaRepository.getZalreLioAreas(region)) {
            pages.add(loadArea(area));
        }
        return Single.concat(pages).toList();
    }

    /**
     * Sets the region whose areas are listed; call it before subscribe.
     */
    public WarningListLoader setAreaFilter(AppRegion region) {
        this.region = region;
        return this;
    }
}
