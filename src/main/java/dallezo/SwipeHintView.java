package dallezo;

import app.mvp.FragmentView;
import app.base.BaseAppCompatActivity;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

public interface SwipeHintView extends FragmentView {
    /**
     * message is null when no swipe hint applies.
     */
    void showHint(ZalreLioAreaDalleZo info, String message);

    /**
     * The hosting activity, which carries the component of this screen.
     */
    BaseAppCompatActivity getBaseActivity();
}
