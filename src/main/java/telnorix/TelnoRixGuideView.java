/*
 * Calls the guide presenter makes to load its pages, move to a page with a title, react to a
 * support mode change and close the guide.
 */
package telnorix;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.mvp.ActivityView;

public interface TelnoRixGuideView extends ActivityView {

    void showSupportMode(SupportMode supportMode);
    void showFragments(List<Fragment> fragments, int currentIndex);
    void showStep(int index, String title, boolean animate);
    void finishGuide();

}
