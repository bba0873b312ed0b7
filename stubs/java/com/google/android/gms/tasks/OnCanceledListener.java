// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.OnCanceledListener): the
// listener a Task calls when it was canceled.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
