package validity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.Arrays;

/**
 * Combines the validity of several fields into one flag for the whole form.
 */
public class CombinedValidation {

    private final ObservableSource<Boolean>[] sources;

    @SafeVarargs
    public CombinedValidation(ObservableSource<Boolean>... sources) {
        this.sources = sources;
    }

    /**
     * Emits once every field has emitted, then on each change: true only while all fields are
     * valid.
     */
    public Observable<Boolean> build() {
        return Observable.combineLatest(Arrays.asList(sources), values -> {
            for (Object value : values) {
                if (!(Boolean) value) {
                    return false;
                }
            }
            return true;
        });
    }
}
