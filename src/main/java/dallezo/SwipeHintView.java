package dallezo;

import app.mvp.FragmentView;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

public interface SwipeHintView extends FragmentView {
    /**
     * message is null when no swipe hint applies.
     */
    void showHint(ZalreLioAreaDalleZo info, String message);
}
