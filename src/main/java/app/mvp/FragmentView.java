/*
 * View contract for fragment-hosted screens, adding access to that Fragment on top of the activity
 * accessor.
 */
package app.mvp;

import androidx.fragment.app.Fragment;

public interface FragmentView extends ActivityView
{
    Fragment getFragment();
}
