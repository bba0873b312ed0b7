/*
 * Each setter writes one package-private field of SwipeHintPresenter; SwipeHintPresenterFactory
 * calls all four right after constructing the presenter, before showSwipeHint reads them.
 */
package dallezo;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

public final class SwipeHintInjector {
    public static void setCount(SwipeHintPresenter instance, int count) {
        instance.count = count;
    }

    public static void setPosition(SwipeHintPresenter instance, int position) {
        instance.position = position;
    }

    public static void setInfo(SwipeHintPresenter instance, ZalreLioAreaDalleZo info) {
        instance.info = info;
    }

    public static void setExtra(SwipeHintPresenter instance, ResourceHelper extra) {
        instance.extra = extra;
    }
}
