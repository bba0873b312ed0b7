// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.OnSuccessListener): the
// listener a Task calls with its result when it succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
