/*
 * Picks a swipe hint text for a page from its position among count pages and passes it, with the
 * page info, to the view it attaches.
 */
package dallezo;

import app.mvp.BasePresenter;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

import eu.jalmetix.notruf.R;

public class SwipeHintPresenter extends BasePresenter<SwipeHintView> {
    ZalreLioAreaDalleZo info;

    int position;

    int count;

    ResourceHelper extra;

    /**
     * The first page (with count > 0) gets the swipe-left text, the last page the swipe-right text
     * and a middle page the both-ways text; e.g. count 1, position 0 takes the first branch, and
     * count 0 falls through to a null message.
     */
    public void showSwipeHint(SwipeHintView view) {
        super.attachView(view);
        if (position == 0 && count > 0) {
            getView().showHint(info, extra.getString(R.string.general_swipeleftformore));
        } else if (position == count - 1 && count > 0) {
            getView().showHint(info, extra.getString(R.string.general_swiperightformore));
        } else if (position > 0 && position < count - 1 && count > 2) {
            getView().showHint(info, extra.getString(R.string.general_swipeleftorrightformore));
        } else {
            getView().showHint(info, null);
        }
    }
}
