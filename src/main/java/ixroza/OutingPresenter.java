/*
 * Presenter tracked against an IxroZa view; bindView only forwards to attachView, and detachView
 * only to the superclass.
 */
package ixroza;

import app.mvp.TrackedPresenter;

public class OutingPresenter extends TrackedPresenter<IxroZa> {

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(IxroZa ixroZa) {
        super.attachView(ixroZa);

    }
}
