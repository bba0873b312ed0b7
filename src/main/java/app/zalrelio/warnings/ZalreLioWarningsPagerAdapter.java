/*
 * Feeds one ZalreLioWarningsAreaFragment per warning into a ViewPager2, telling each page its
 * position and the total count. Item ids are the warnings' hash codes, so after setWarnings the
 * pager uses containsItem to tell kept pages from removed ones.
 */
package app.zalrelio.warnings;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.ZalreLioWarningsActivity;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.ZalreLioWarningsAreaFragment;

import java.util.Collections;
import java.util.List;

public class ZalreLioWarningsPagerAdapter extends FragmentStateAdapter {
    private List<ZalreLioAreaWarningInfo> warnings = Collections.emptyList();

    // Only the very first fragment created for position 0 is flagged as the initial one
    private boolean initialLoad = true;

    public ZalreLioWarningsPagerAdapter(ZalreLioWarningsActivity fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int i) {
        if (i == 0 && initialLoad) {
            initialLoad = false;
            // The flag lives in the adapter, so any page 0 fragment created later, for example
            // after setWarnings, gets false.
            return ZalreLioWarningsAreaFragment.newInstance(warnings.get(i), i, getItemCount(), true);
        } else {
            return ZalreLioWarningsAreaFragment.newInstance(warnings.get(i), i, getItemCount(), false);
        }
    }

    public void setWarnings(List<ZalreLioAreaWarningInfo> warnings) {
        this.warnings = warnings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    @Override
    public long getItemId(int position) {
        // Equal warnings share a hash code, and so share an id.
        return warnings.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan over the same hash codes getItemId uses, so the two methods always agree.
        for (ZalreLioAreaWarningInfo info : warnings) {
            if (info.hashCode() == itemId) {
                return true;
            }
        }

        return false;
    }
}
