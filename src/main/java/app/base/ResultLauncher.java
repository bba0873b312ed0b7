/*
 * Wraps an activity result registration with one swappable callback. The constructor registers the
 * contract immediately, and every result goes through dispatchResult to whichever callback is
 * current when the result is delivered. The factories choose between the start-for-result
 * contract, a custom contract, and a custom contract with a preset callback. Each launch may
 * replace the callback before starting.
 */
package app.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

public class ResultLauncher<Input, Result> {

    private ResultCallback<Result> callback;

    private final ActivityResultLauncher<Input> launcher;

    private ResultLauncher(ActivityResultCaller registry, ActivityResultContract<Input, Result> contract,
                           ResultCallback<Result> callback) {
        this.callback = callback;
        // Registration happens at construction, so the launcher must be created while the caller
        // still accepts registrations, which androidx requires before the lifecycle reaches
        // STARTED.
        launcher = registry.registerForActivityResult(contract, this::dispatchResult);
    }

    @SuppressWarnings("unchecked")
    private void dispatchResult(Object result) {
        if (callback != null) {
            // If no callback was ever given, the result is dropped.
            callback.onResult((Result) result);
        }
    }

    public static ResultLauncher<Intent, ActivityResult> create(ActivityResultCaller registry) {
        // Input is an Intent and the result an ActivityResult, with no callback until launch
        // provides one.
        return createWithContract(registry, new ActivityResultContracts.StartActivityForResult());
    }

    public static <Input, Result> ResultLauncher<Input, Result> createWithContract(ActivityResultCaller registry,
                                                                                   ActivityResultContract<Input, Result> contract) {
        return createWithCallback(registry, contract, null);
    }

    public static <Input, Result> ResultLauncher<Input, Result> createWithCallback(ActivityResultCaller registry,
                                                                                   ActivityResultContract<Input, Result> contract,
                                                                                   ResultCallback<Result> callback) {
        return new ResultLauncher<>(registry, contract, callback);
    }

    public void launch(Input input, ResultCallback<Result> callback) {
        launchWithOptions(input, callback, null);
    }

    public void launchWithOptions(Input input, ResultCallback<Result> callback,
                                  ActivityOptionsCompat options) {
        // A null callback keeps the previously registered one
        if (callback != null) {
            this.callback = callback;
        }
        launcher.launch(input, options);
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }

}
