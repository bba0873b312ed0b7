package info.ui;

import android.content.Context;

import com.jalmetix.zachranka.core.ui.info.InfoAdapter;
import com.jalmetix.zachranka.core.ui.info.InfoAdapterFieldSetters;
import com.jalmetix.zachranka.core.ui.info.WarningInfoPresenter;

/**
 * Each get() makes a new InfoAdapter and fills presenter and context from their providers.
 */
public final class InfoAdapterFactory implements xh.c_2 {
    private final bk.a_2<WarningInfoPresenter> presenterProvider;

    private final bk.a_2<Context> contextProvider;

    public InfoAdapterFactory(
            bk.a_2<WarningInfoPresenter> presenterProvider,
            bk.a_2<Context> contextProvider) {
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The setters run after construction, so the InfoAdapter constructor cannot rely on presenter
     * or context.
     */
    @Override
    public InfoAdapter get() {
        InfoAdapter instance = newInstance();
        InfoAdapterFieldSetters.setPresenter(instance, presenterProvider.get());
        InfoAdapterFieldSetters.setContext(instance, contextProvider.get());
        return instance;
    }

    public static InfoAdapterFactory create(
            bk.a_2<WarningInfoPresenter> presenterProvider,
            bk.a_2<Context> contextProvider) {
        return new InfoAdapterFactory(presenterProvider, contextProvider);
    }

    public static InfoAdapter newInstance() {
        return new InfoAdapter();
    }
}
