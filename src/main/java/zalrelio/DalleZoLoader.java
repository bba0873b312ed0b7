package zalrelio;

import base.BasePresenter;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the areas of the avalanche screen into the pages of its carousel, one per area that is not
 * organizational, in the order given.
 */
public class DalleZoLoader extends BasePresenter<List<ZalreLioAreaDalleZo>> {

    private List<Area> areas = Collections.emptyList();

    @Override
    protected Single<List<ZalreLioAreaDalleZo>> createSingle() {
        List<ZalreLioAreaDalleZo> pages = new ArrayList<>();
        for (Area area : areas) {
            if (!area.realmGet$isOrganizational()) {
                pages.add(ZalreLioAreaDalleZo.create(area));
            }
        }
        return Single.just(pages);
    }

    /**
     * The list is read when the loader runs, so call this before subscribe.
     */
    public DalleZoLoader setAreas(List<Area> areas) {
        this.areas = areas;
        return this;
    }
}
