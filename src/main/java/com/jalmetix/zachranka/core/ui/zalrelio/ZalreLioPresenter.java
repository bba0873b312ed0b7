/*
 * Decides whether the guardian angel and outing book tiles open their feature or their terms
 * first, using two boolean flags in HawkStorage that default to false. Guardian status text comes
 * from DrameTecStore. It is pushed to the view on refreshDrameTec and on each ResetCommand event,
 * received while the presenter is registered between attachView and detachView. Every entry point
 * does nothing while no view is attached.
 */
package com.jalmetix.zachranka.core.ui.zalrelio;

import androidx.annotation.Keep;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;

import eu.jalmetix.notruf.R;

import app.events.ResetCommand;

import formatting.GuardianFormatter;

import app.soltedex.ZalreLioView;

import app.mvp.TrackedPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.resources.ResourceHelper;

import app.storage.HawkStorage;

import org.threeten.bp.LocalDateTime;

public class ZalreLioPresenter extends TrackedPresenter<ZalreLioView> {

    ResourceHelper stringProvider;

    DrameTecStore sessionStore;
    HawkStorage preferences;

    @Override
    public void detachView() {
        // Unregisters before detaching, so no event is delivered to a presenter without a view.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    public void attachView(ZalreLioView view) {
        super.attachView(view);
        // EventBus throws if the same subscriber registers twice, so each attachView needs a
        // detachView first.
        EventBus.getDefault().register(this);
    }

    public void onDrameTecTermsAccepted() {
        if (!isViewAttached()) {
            return;
        }
        // Stores the flag before opening the guardian angel screen, so later clicks skip the
        // terms.
        preferences.put("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", Boolean.TRUE);
        getView().hideLoading();
    }

    public void onDrameTecClicked() {
        if (!isViewAttached()) {
            return;
        }
        // Never stored reads as false, which shows the terms.
        boolean termsAccepted = preferences
                .getOrDefault("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", Boolean.FALSE);
        if (termsAccepted) {
            getView().hideLoading();
        } else {
            getView().showEmpty();
        }
    }

    public void onOutingBookClicked() {
        if (!isViewAttached()) {
            return;
        }
        boolean termsAccepted = preferences
                .getOrDefault("com.jalmetix.zachranka.at.zalreLio.outingBook.termsOfUseAccepted", Boolean.FALSE);
        if (termsAccepted) {
            getView().showError();
        } else {
            getView().showLoading();
        }
    }

    public void refreshDrameTec() {
        if (!isViewAttached()) {
            return;
        }
        getView().showStatus(isLoggedIn(), drameTecDescription());
    }

    /**
     * Refreshes the guardian angel tile whenever the event is posted.
     */
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResetCommand command) {
        if (!isViewAttached()) {
            return;
        }
        getView().showStatus(isLoggedIn(), drameTecDescription());
    }

    public void onOutingBookTermsAccepted() {
        if (isViewAttached()) {
            // Stores the outing book flag, then opens the outing book through showError.
            preferences.put("com.jalmetix.zachranka.at.zalreLio.outingBook.termsOfUseAccepted", Boolean.TRUE);
            getView().showError();
        }
    }

    private String drameTecDescription() {
        LocalDateTime dt = sessionStore.getActiveUntil();
        // The active text needs both an active guardian and an end time. Active with a null time
        // falls back to the inactive text, while the title still reads active.
        if (sessionStore.isGuardianActive() && dt != null) {
            return stringProvider
                    .getFormattedString(R.string.zalrelio_guardianangeldescriptionactive,
                            GuardianFormatter.format(dt));
        } else {
            return stringProvider.getString(R.string.zalrelio_guardianangeldescriptioninactive);
        }
    }

    private boolean isLoggedIn() {
        return sessionStore.isGuardianActive();
    }

}
