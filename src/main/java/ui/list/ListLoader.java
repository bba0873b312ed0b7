package ui.list;

import app.outing3.Outing2;

import com.jalmetix.zachranka.core.data.store.ContactRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import rx.BaseLoader;

public class ListLoader extends BaseLoader<List<Outing2>> {

    /**
     * Package-private so ListLoaderInjector can set it; createObservable needs it set first.
     */
    ContactRepository store;

    @Override
    protected Single<List<Outing2>> createObservable() {
        return Single.r(store.getAllOutings());
    }
}
