/*
 * Supplies the guide's step fragments to a ViewPager2, hiding the support type page while the mode
 * is remote. setFragments refreshes the pager, but setSupportMode doesn't, so a mode change shows
 * up only at the next refresh.
 */
package telnorix;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;

import java.util.Collections;
import java.util.List;

public class PsychosocialPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments = Collections.emptyList();
    private SupportMode supportMode;

    public PsychosocialPagerAdapter(TelnoRixGuideActivity activity) {
        super(activity);
    }

    // In remote mode the support type page is skipped, so later positions shift by one
    private Fragment fragmentForPosition(int position) {
        // Example: in remote mode with five fragments, position 3 passes 3 > 2 and 5 > 4, so the
        // POI fragment at index 4 is returned. Positions 0 to 2 map straight through.
        if (position > GuideStep.SUPPORT_FORM.getIndex() && supportMode == SupportMode.REMOTE && fragments.size() > position + 1) {
            return fragments.get(position + 1);
        } else {
            return fragments.get(position);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragmentForPosition(position);
    }

    @Override
    public int getItemCount() {
        // Five fragments in remote mode give a count of four; with three or fewer fragments
        // nothing is hidden.
        if (supportMode == SupportMode.REMOTE && fragments.size() > GuideStep.SUPPORT_FORM.getIndex() + 1) {
            return fragments.size() - 1;
        }
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment object, not the position, so position 3 changes id when the
        // mode switches between personal and remote.
        return this.fragmentForPosition(position).hashCode();
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setSupportMode(SupportMode mode) {
        this.supportMode = mode;
    }

}
