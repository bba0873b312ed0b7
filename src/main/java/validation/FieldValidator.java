package validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the text of one input layout against its validators, in the order they were added.
 * A failing check can show the first failing validator's message as the layout's error.
 */
public class FieldValidator {

    private final TextInputLayout textInputLayout;
    private final List<Validator> validators = new ArrayList<>();
    /**
     * While false, text changes are not checked and observeValidity emits nothing, e.g. while
     * the form is filled programmatically.
     */
    private boolean enabled = true;

    public FieldValidator(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public void add(Validator validator) {
        validators.add(validator);
    }

    public void addAll(List<? extends Validator> validators) {
        this.validators.addAll(validators);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private String getText() {
        EditText editText = textInputLayout.getEditText();
        return editText != null && editText.getText() != null ? editText.getText().toString() : "";
    }

    /**
     * With silent true only the result is returned. Otherwise the layout shows the first failing
     * message, or no error when every validator passes. A field without validators is valid.
     */
    public boolean validate(boolean silent) {
        String text = getText();
        for (Validator validator : validators) {
            if (!validator.isValid(text)) {
                if (!silent) {
                    textInputLayout.setError(validator.getMessage());
                }
                return false;
            }
        }
        if (!silent) {
            textInputLayout.setError(null);
        }
        return true;
    }

    /**
     * Emits the silent result on subscription and after every text change while enabled. A change
     * that makes the field valid also clears an error shown before.
     */
    public Observable<Boolean> observeValidity() {
        return Observable.create(emitter -> {
            EditText editText = textInputLayout.getEditText();
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!enabled) {
                        return;
                    }
                    boolean valid = validate(true);
                    if (valid) {
                        textInputLayout.setError(null);
                    }
                    emitter.onNext(valid);
                }
            };
            emitter.onNext(validate(true));
            if (editText != null) {
                editText.addTextChangedListener(watcher);
                emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
            }
        });
    }
}
