package app.mvp;

import app.base.BaseAppCompatActivity;

/**
 * Describes a view that is attached to an activity.
 */
public interface ActivityView extends View
{
    /**
     * Presenters use this activity to post view updates to the UI thread.
     */
    BaseAppCompatActivity getActivity();
}
