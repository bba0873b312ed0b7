/*
 * ViewPager2 adapter for the verification flow. It builds its page fragments once in the
 * constructor and serves them by position. In reregister mode there are three pages: reregister,
 * activate and result. Otherwise there are five: register, activate, result, permissions and next
 * steps.
 */
package ui.verification;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivateFragment;
import com.jalmetix.zachranka.core.ui.verification.nextsteps.VerificationNextStepsFragment;
import com.jalmetix.zachranka.core.ui.verification.permissions.VerificationPermissionsFragment;
import com.jalmetix.zachranka.core.ui.verification.register.VerificationRegisterFragment;
import com.jalmetix.zachranka.core.ui.verification.reregister.VerificationReregisterFragment;
import com.jalmetix.zachranka.core.ui.verification.result.VerificationResultFragment;

import java.util.ArrayList;
import java.util.List;

public class VerificationPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;
    private final boolean reregister;

    public VerificationPagerAdapter(VerificationActivity activity, boolean reregister) {
        super(activity);
        this.reregister = reregister;
        // Must run after reregister is assigned, since buildFragments branches on it.
        buildFragments();
    }

    private void buildFragments() {
        fragments = new ArrayList<>();
        if (reregister) {
            fragments.add(VerificationReregisterFragment.newInstance());
            fragments.add(VerificationActivateFragment.newInstance());
            fragments.add(VerificationResultFragment.newInstance());
        } else {
            fragments.add(VerificationRegisterFragment.newInstance());
            fragments.add(VerificationActivateFragment.newInstance());
            fragments.add(VerificationResultFragment.newInstance());
            // Position 2 holds the result page in both lists; the extra pages exist only in
            // register mode.
            fragments.add(VerificationPermissionsFragment.newInstance());
            fragments.add(VerificationNextStepsFragment.newInstance());
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance rather than a new one. Valid positions run from 0 to
        // getItemCount() - 1, e.g. 0 to 2 when reregistering; anything else makes List.get throw
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // 3 in reregister mode, 5 otherwise.
        return fragments.size();
    }
}
