package ui.list;

import app.outing3.Outing2;

import com.jalmetix.zachranka.core.data.store.ContactRepository;

import io.reactivex.rxjava3.core.a0_2;

import java.util.List;

import rx.BaseLoader;

public class ListLoader extends BaseLoader<List<Outing2>> {

    /**
     * Package-private so ListLoaderInjector can set it; createObservable needs it set first.
     */
    ContactRepository store;

    @Override
    protected a0_2<List<Outing2>> createObservable() {
        return a0_2.r(store.getAllOutings());
    }
}
