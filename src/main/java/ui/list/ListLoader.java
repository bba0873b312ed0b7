package ui.list;

import app.outing3.Outing2;

import com.jalmetix.zachranka.core.data.store.OutingRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import base.BasePresenter;

public class ListLoader extends BasePresenter<List<Outing2>> {

    /**
     * Package-private so ListLoaderInjector can set it; createSingle needs it set first.
     */
    OutingRepository store;

    @Override
    protected Single<List<Outing2>> createSingle() {
        return Single.fromCallable(() -> store.getAllOutings());
    }
}
