/*
 * Display callbacks that LabelPresenter drives when a view binds.
 */
package app.label.presenter;

import app.mvp.ActivityView;

public interface LabelView extends ActivityView {

    void setTitle(String v);

    void setSubtitle(String v);

    void setTextScale(float v);

    void displaySubtitle(String v);
}
