/*
 * Shows the locator screen with the Czech layout, gets its presenter by injection from the hosting
 * tab bar activity, and opens a category screen for a picked item. The presenter field stays null
 * until initViews runs that injection, so getPresenter returns null before then. openPoiCategory
 * records the pick in analytics, then chooses between two category activities.
 */
package locator;

import android.content.Intent;

import com.jalmetix.zachranka.core.ui.locator.BaseLocatorFragment;
import com.jalmetix.zachranka.core.ui.locator.BaseLocatorPresenter;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryTelnoRixActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;

import catalog.CzechCategoryIcons;
import eu.jalmetix.notruf.R;
import ui.item.ItemInfo;

public class CzechiaLocatorFragment extends BaseLocatorFragment {

    /**
     * Package-private so that CzechiaLocatorFragmentInjector, in the same package, can assign it.
     */
    CzechiaLocatorPresenter presenter;

    public static CzechiaLocatorFragment newInstance() {
        return new CzechiaLocatorFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_locatorczechia;
    }

    @Override
    public void initViews() {
        // Injects this fragment through the hosting tab bar activity's component.
        TabBarActivityComponent component = (TabBarActivityComponent) getBaseActivity().getPresenter();
        // A null activity presenter skips injection and leaves presenter null. A non-null one that
        // is not a TabBarActivityComponent fails the cast above with ClassCastException.
        if (component != null) {
            component
                    .createMapComponent(new CzechiaLocatorSubcomponent.Builder(this))
                    .inject(this);
        }
    }


    @Override
    protected BaseLocatorPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void openPoiCategory(ItemInfo itemInfo) {
        // The pick is tracked before the intent is built, so it is recorded whichever screen
        // opens.
        analytics.getZalreLioAnalytics().trackLocatorOpened(itemInfo);
        // The check uses reference equality: only the PSYCHOSOCIAL_SUPPORT constant itself opens
        // PoiCategoryTelnoRixActivity. Any other item, even one that equals() it, opens
        // PoiCategoryActivity.
        Intent intent = itemInfo == CzechCategoryIcons.PSYCHOSOCIAL_SUPPORT
                ? PoiCategoryTelnoRixActivity.newIntent(getActivity(), itemInfo)
                : PoiCategoryActivity.newIntent(getActivity(), itemInfo);
        getActivity().startActivity(intent);
    }
}
