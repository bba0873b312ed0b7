// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.RuntimeExecutionException):
// thrown by Task.getResult() of a failed task, holding the task's exception as its cause.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
