package dallezo;

import app.resources.ResourceHelper;

import bk.a_2;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

import xh.c_2;

/**
 * Builds a new SwipeHintPresenter on every get() and asks each provider again; nothing is cached
 * between calls.
 */
public final class SwipeHintPresenterFactory
        implements c_2 {
    private final a_2<ZalreLioAreaDalleZo>
            infoProvider;
    private final a_2<Integer> pProvider;
    private final a_2<Integer> cProvider;
    private final a_2<ResourceHelper>
            formatterProvider;

    public SwipeHintPresenterFactory(
            a_2<ZalreLioAreaDalleZo>
                    infoProvider,
            a_2<Integer> pProvider,
            a_2<Integer> cProvider,
            a_2<ResourceHelper>
                    formatterProvider
    ) {
        this.infoProvider = infoProvider;
        this.pProvider = pProvider;
        this.cProvider = cProvider;
        this.formatterProvider = formatterProvider;
    }

    public static SwipeHintPresenterFactory create(
            a_2<ZalreLioAreaDalleZo>
                    infoProvider,
            a_2<Integer> pProvider,
            a_2<Integer> cProvider,
            a_2<ResourceHelper>
                    formatterProvider
    ) {
        return new SwipeHintPresenterFactory(
                infoProvider,
                pProvider,
                cProvider, formatterProvider
        );
    }

    public static SwipeHintPresenter newPresenter() {
        return new SwipeHintPresenter();
    }

    @Override
    public SwipeHintPresenter get() {
        SwipeHintPresenter instance = newPresenter();
        SwipeHintInjector.setInfo(instance, this.infoProvider.get());
        SwipeHintInjector.setPosition(instance, this.pProvider.get());
        SwipeHintInjector.setCount(instance, this.cProvider.get());
        SwipeHintInjector.setExtra(instance, this.formatterProvider.get());
        return instance;
    }
}
