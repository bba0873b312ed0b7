/*
 * Fills a maintenance screen with a headline, an icon and an info message, leaving headline text
 * and icon to subclasses. attach connects the view, registers on the default EventBus and pushes
 * all three values. A CloseCommand event, delivered on the main thread, pushes them again while a
 * view is attached. detachView unregisters, so each attach must be paired with one detach.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import androidx.annotation.Keep;

import app.config.MaintenanceConfig;

import app.events.CloseCommand;

import eu.jalmetix.notruf.R;

import locale.LocaleProvider;

import app.maintenance.MaintenanceView;

import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.resources.ResourceHelper;

public abstract class BaseMaintenancePresenter extends BasePresenter<MaintenanceView> {
    MaintenanceConfig preferences;
    ResourceHelper resources;

    public void attach(MaintenanceView view) {
        super.attachView(view);
        // Registered after attachView, so an event arriving right away finds the view attached.
        EventBus.getDefault().register(this);
        updateHeadline();
        updateIcon();
        updateInfoMessage();
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(CloseCommand command) {
        if (isViewAttached()) {
            updateHeadline();
            updateIcon();
            updateInfoMessage();
        }
    }

    protected abstract String getHeadlineText();

    protected abstract int getIconResId();

    private void updateHeadline() {
        if (isViewAttached()) {
            getView().showIdentificationNumber(getHeadlineText());
        }
    }

    private void updateIcon() {
        if (isViewAttached()) {
            getView().showError(getIconResId());
        }
    }

    private void updateInfoMessage() {
        if (isViewAttached()) {
            String language = LocaleProvider.getInstance().getLanguageCode();
            // The key is the prefix plus the current language code; for a language code of "de"
            // the lookup key is "general_maintenancemessagede".
            String message = this.preferences.getString("general_maintenancemessage" + language);
            // A missing or empty configured message falls back to the bundled maintenance_info
            // string.
            if (message == null || message.isEmpty()) {
                message = this.resources.getString(R.string.maintenance_info);
            }
            getView().showEmail(message);
        }
    }
}
