/*
 * Shows the locator screen with the Slovak layout, gets its presenter injected through the tab bar
 * activity's outing component, and opens PoiCategoryActivity for every picked item. The presenter
 * stays null until initViews performs that injection.
 */
package locator;

import android.content.Intent;

import com.jalmetix.zachranka.core.ui.locator.BaseLocatorFragment;
import com.jalmetix.zachranka.core.ui.locator.BaseLocatorPresenter;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;

import eu.jalmetix.notruf.R;
import ui.item.ItemInfo;

public class SlovakiaZalreLioFragment extends BaseLocatorFragment {

    /**
     * Package-private so that SlovakiaZalreLioFragmentInjector can assign it.
     */
    SlovakiaZalreLioPresenter presenter;

    public static SlovakiaZalreLioFragment newInstance() {
        return new SlovakiaZalreLioFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_locatorslovakiamountainrescue;
    }

    @Override
    public void initViews() {
        // Injects this fragment through the hosting tab bar activity's component.
        TabBarActivityComponent component = (TabBarActivityComponent) getBaseActivity().getPresenter();
        // A null activity presenter skips injection and leaves presenter null. A non-null one that
        // is not a TabBarActivityComponent fails the cast above.
        if (component != null) {
            component
                    .createOutingComponent(new SlovakiaZalreLioSubcomponent.Builder(this))
                    .inject(this);
        }
    }


    @Override
    protected BaseLocatorPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void openPoiCategory(ItemInfo itemInfo) {
        analytics.getZalreLioAnalytics().trackLocatorOpened(itemInfo);
        // No item is routed to a separate screen here; every pick opens the same category
        // activity.
        Intent intent = PoiCategoryActivity.newIntent(getActivity(), itemInfo);
        getActivity().startActivity(intent);
    }
}
