// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.OnCompleteListener): the
// listener a Task calls once it has completed, whatever the outcome.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
