/*
 * Presenter that pushes a title and subtitle, set by its factory, to a LabelView at bind time.
 */
package app.label.presenter;

import app.mvp.BasePresenter;

public class LabelPresenter extends BasePresenter<LabelView> {

    String title;
    String subtitle;

    public void bindView(LabelView view) {
        super.attachView(view);

        // Title, subtitle and a scale of 1.0 are pushed once, here at attach.
        view.setTitle(title);
        view.setSubtitle(subtitle);
        view.setTextScale(1.0f);
    }

    /**
     * Sends the subtitle through displaySubtitle, separate from the setSubtitle call made at bind.
     */
    public void refreshSubtitle() {
        if (isViewAttached()) {
            getView().displaySubtitle(subtitle);
        }
    }
}
