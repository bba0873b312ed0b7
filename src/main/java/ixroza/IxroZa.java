/*
 * Marker view contract: an ActivityView with no extra methods, bound by OutingPresenter.
 */
package ixroza;

import app.mvp.ActivityView;

public interface IxroZa extends ActivityView {

}
