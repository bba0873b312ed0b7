package presentation;

import app.mvp.BasePresenter;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

import eu.jalmetix.notruf.R;

import javax.inject.Inject;

/**
 * Presents one page of the warnings carousel: the area with its warnings, and a swipe hint that
 * depends on the page's index among count pages.
 */
public class MountainRescueWarningsAreaPresenter extends BasePresenter<MountainRescueWarningsAreaView> {

    ZalreLioAreaWarningInfo areaInfo;

    int index;

    int count;

    ResourceHelper resources;

    @Inject
    public MountainRescueWarningsAreaPresenter(ZalreLioAreaWarningInfo areaInfo, int index, int count, ResourceHelper resources) {
        this.areaInfo = areaInfo;
        this.index = index;
        this.count = count;
        this.resources = resources;
    }

    /**
     * First page: swipe left; last page: swipe right; a middle page of more than two: either way.
     * A single page has no hint.
     */
    private String swipeHint() {
        if (index == 0 && count > 1) {
            return resources.getString(R.string.general_swipeleftformore);
        } else if (index == count - 1 && count > 1) {
            return resources.getString(R.string.general_swiperightformore);
        } else if (index > 0 && index < count - 1 && count > 2) {
            return resources.getString(R.string.general_swipeleftorrightformore);
        }
        return null;
    }

    public void attach(MountainRescueWarningsAreaView view) {
        super.attachView(view);
        view.showAreaInfo(areaInfo, swipeHint());
    }

    public void detach() {
        super.detachView();
    }

    public void onAvalancheClicked() {
        if (isViewAttached()) {
            getView().onAreaInfoSelected(areaInfo);
        }
    }
}
