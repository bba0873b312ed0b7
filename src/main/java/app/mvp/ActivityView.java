package app.mvp;

import androidx.fragment.app.FragmentActivity;

/**
 * Describes a view that is attached to an activity.
 */
public interface ActivityView extends View
{
    /**
     * Presenters use this activity to post view updates to the UI thread.
     */
    FragmentActivity getActivity();
}
