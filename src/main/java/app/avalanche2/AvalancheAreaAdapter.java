/*
 * Feeds a ViewPager2 with one page fragment per area item from the list given to setAreas. Each
 * item's id is its hash code, and containsItem scans the current list for a matching hash, so the
 * pager can tell whether a kept fragment still belongs to the data. Only the first page-0 fragment
 * this adapter creates is built with a true flag; every later creation passes false.
 */
package app.avalanche2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area.ZalreLioAvalanchesAreaFragment;

import java.util.Collections;
import java.util.List;

public class AvalancheAreaAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so getItemCount returns 0 and no page is created until setAreas is called.
     */
    private List<ZalreLioAreaDalleZo> areas = Collections.emptyList();
    /**
     * Cleared on the first page-0 creation, so a page-0 fragment recreated later gets false.
     */
    private boolean initialFragment = true;

    public AvalancheAreaAdapter(@NonNull ZalreLioAvalanchesActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0 && initialFragment) {
            initialFragment = false;
            return ZalreLioAvalanchesAreaFragment.newInstance(areas.get(position), position, getItemCount(), true);
        } else {
            return ZalreLioAvalanchesAreaFragment.newInstance(areas.get(position), position, getItemCount(), false);
        }
    }

    public void setAreas(List<ZalreLioAreaDalleZo> areas) {
        this.areas = areas;
        // Tells the pager that every item may have changed, so it rechecks ids through getItemId
        // and containsItem.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public long getItemId(int position) {
        // The id has to match what containsItem computes for the same item, or the pager would
        // treat its fragment as stale.
        return areas.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (ZalreLioAreaDalleZo areaInfo : areas) {
            if (areaInfo.hashCode() == itemId)
                return true;
        }

        return false;
    }
}
