package presentation;

import app.mvp.FragmentView;
import app.base.BaseAppCompatActivity;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

/**
 * One page of the mountain rescue warnings carousel: an area and its warnings.
 */
public interface MountainRescueWarningsAreaView extends FragmentView {

    /**
     * itemDescription is the swipe hint read out for the page, or null when none applies.
     */
    void showAreaInfo(ZalreLioAreaWarningInfo areaInfo, String itemDescription);

    /**
     * The avalanche bulletin of the page's area was asked for.
     */
    void onAreaInfoSelected(ZalreLioAreaWarningInfo areaInfo);

    /**
     * The hosting activity, which carries the component of this screen.
     */
    BaseAppCompatActivity getBaseActivity();
}
