// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.OnFailureListener): the
// listener a Task calls with its exception when it failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
