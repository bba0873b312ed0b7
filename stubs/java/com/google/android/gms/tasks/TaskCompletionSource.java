// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.TaskCompletionSource): the
// producer side of a Task. The first setResult, setException or cancel completes the task; its
// listeners are then called on the main thread (inline when there is no main looper, as on a plain
// JVM).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the outcome in its one SourceTask. The first complete call stores the result, the
 * exception or the cancel flag and hands every queued listener to deliver; listeners added later
 * are delivered at once. Each listener wrapper checks the stored outcome first, so a success
 * listener runs only for a task that succeeded.
 */
public class TaskCompletionSource<TResult> {

    private final SourceTask<TResult> task = new SourceTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.complete(null, null, true);
    }

    private static final class SourceTask<TResult> extends Task<TResult> {
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;

        synchronized boolean complete(TResult result, Exception exception, boolean canceled) {
            if (complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            for (Runnable listener : pending) {
                deliver(listener);
            }
            pending.clear();
            return true;
        }

        private synchronized Task<TResult> whenComplete(Runnable listener) {
            if (complete) {
                deliver(listener);
            } else {
                pending.add(listener);
            }
            return this;
        }

        private static void deliver(Runnable listener) {
            Looper main = Looper.getMainLooper();
            if (main == null) {
                listener.run();
            } else {
                new Handler(main).post(listener);
            }
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && !canceled && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task was canceled");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            return whenComplete(() -> listener.onComplete(this));
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return whenComplete(() -> {
                if (isSuccessful()) {
                    listener.onSuccess(result);
                }
            });
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return whenComplete(() -> {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            });
        }

        @Override
        public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
            return whenComplete(() -> {
                if (canceled) {
                    listener.onCanceled();
                }
            });
        }
    }
}
