/*
 * Binds a subclass's annotated fields to the given view through ButterKnife at construction.
 */
package app.base;

import android.view.View;

import butterknife.ButterKnife;

public class ButterViewBinder {
    public ButterViewBinder(View view) {
        ButterKnife.bind(this, view);
    }
}
