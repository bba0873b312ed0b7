/*
 * Builds SwipeHintPresenter instances from four providers. Each get() constructs a fresh presenter
 * with no arguments, then sets its info, position, count and resource helper through
 * SwipeHintInjector. Every provider is read anew on each call.
 */
package dallezo;

import app.resources.ResourceHelper;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

import dagger.internal.Factory;

public final class SwipeHintPresenterFactory
        implements Factory {
    private final Provider<ZalreLioAreaDalleZo>
            infoProvider;
    /**
     * Supplies the position; the Integer is unboxed for the int setter, so a null value throws
     * NullPointerException.
     */
    private final Provider<Integer> pProvider;
    /**
     * Supplies the page count; the same unboxing rule applies.
     */
    private final Provider<Integer> cProvider;
    private final Provider<ResourceHelper>
            formatterProvider;

    public SwipeHintPresenterFactory(
            Provider<ZalreLioAreaDalleZo>
                    infoProvider,
            Provider<Integer> pProvider,
            Provider<Integer> cProvider,
            Provider<ResourceHelper>
                    formatterProvider
    ) {
        this.infoProvider = infoProvider;
        this.pProvider = pProvider;
        this.cProvider = cProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Static entry point equal to calling the constructor.
     */
    public static SwipeHintPresenterFactory create(
            Provider<ZalreLioAreaDalleZo>
                    infoProvider,
            Provider<Integer> pProvider,
            Provider<Integer> cProvider,
            Provider<ResourceHelper>
                    formatterProvider
    ) {
        return new SwipeHintPresenterFactory(
                infoProvider,
                pProvider,
                cProvider, formatterProvider
        );
    }

    /**
     * Returns a presenter whose fields still hold their defaults; they must be injected before
     * showSwipeHint runs.
     */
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
