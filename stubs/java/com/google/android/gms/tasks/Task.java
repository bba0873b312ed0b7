// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task), which needs Google
// Play services on the device. A Task here is the result of one asynchronous call of another
// stand-in: it completes once, and each listener added to it is called on the main thread after it
// has completed, as the real Task does.
package com.google.android.gms.tasks;

/**
 * The result of an asynchronous call. Listeners added before or after completion are called once
 * the task is complete, on the main thread; each add method returns this task for chaining.
 */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /**
     * Throws IllegalStateException while the task is not complete, and a RuntimeExecutionException
     * holding the failure when it failed.
     */
    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(OnCanceledListener listener);
}
