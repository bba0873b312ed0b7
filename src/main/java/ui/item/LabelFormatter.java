/*
 * Single-method interface that builds a label string using an Android Context.
 */
package ui.item;

import android.content.Context;

public interface LabelFormatter {
    String formatLabel(Context context);
}
