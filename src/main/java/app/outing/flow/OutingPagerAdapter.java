/*
 * Supplies the outing flow's pager with a fresh fragment for each page, reading each position as
 * an index into ContactsStore.Page in declaration order. The page count comes from the same enum,
 * so positions and pages stay in step when constants are added or reordered.
 */
package app.outing.flow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalmetix.zachranka.core.ui.outing.activity.OutingActivityFragment;
import com.jalmetix.zachranka.core.ui.outing.areawarning.OutingAreaWarningFragment;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsFragment;
import com.jalmetix.zachranka.core.ui.outing.drametec.OutingDrameTecFragment;
import com.jalmetix.zachranka.core.ui.outing.partners.OutingPartnersFragment;
import com.jalmetix.zachranka.core.ui.outing.result.OutingResultFragment;
import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsFragment;

import javax.inject.Inject;

/**
 * One fragment per page of the outing flow, in the order of ContactsStore.Page.
 */
public class OutingPagerAdapter extends FragmentStateAdapter {

    @Inject
    public OutingPagerAdapter(FragmentActivity activity) {
        // FragmentStateAdapter hosts the page fragments with the activity's fragment manager and
        // lifecycle.
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 maps to the first declared constant; it never goes past the last, because
        // getItemCount returns the number of constants.
        switch (ContactsStore.Page.values()[position]) {
            case ACTIVITY:
                return OutingActivityFragment.newInstance();
            case ROUTE_POINTS:
                return OutingRoutePointsFragment.newInstance();
            case PARTNERS:
                return OutingPartnersFragment.newInstance();
            case CONTACTS:
                return OutingContactsFragment.newInstance();
            case GUARDIAN_ANGEL:
                return OutingDrameTecFragment.newInstance();
            case AREA_WARNING:
                return OutingAreaWarningFragment.newInstance();
            // Any constant without its own case also gets the result page.
            case RESULT:
            default:
                return OutingResultFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // One page per constant.
        return ContactsStore.Page.values().length;
    }
}
