/*
 * Builds the Guardian Angel title flag and description from DrameTecStore, records region picks in
 * AppRegionStore, and keeps the terms consent in HawkStorage under one fixed key. Every method
 * that reaches the view first checks isViewAttached, so calls made while detached do nothing. A
 * ResetCommand delivered on the main thread redraws the same Guardian Angel text that refresh
 * shows.
 */
package com.jalmetix.zachranka.core.ui.locator;

import androidx.annotation.Keep;
import androidx.annotation.StringRes;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.deeplink.UpdatePriority;
import app.mvp.TrackedPresenter;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import eu.jalmetix.notruf.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import locator.LocatorView;

import org.greenrobot.eventbus.ThreadMode;

import org.threeten.bp.LocalDateTime;

import formatting.GuardianFormatter;

import app.storage.HawkStorage;

import ui.item.ItemInfo;

import app.events.ResetCommand;

/**
 * Drives the locator screen's Guardian Angel text, region choice and category taps; bindView and
 * detachView pair its EventBus register and unregister calls.
 */
public class BaseLocatorPresenter extends TrackedPresenter<LocatorView> {

    @Inject
    DrameTecStore drameTecStore;
    @Inject
    PoiStore locationStore;
    @Inject
    AppRegionStore regionState;
    @Inject
    ResourceHelper resources;
    @Inject
    HawkStorage preferences;

    /**
     * Unregisters before the base detach, so no ResetCommand reaches this presenter once its view
     * is gone.
     */
    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Override
    protected UpdatePriority getTrackingType() {
        return UpdatePriority.HIGH;
    }

    private boolean isDrameTecActive() {
        return drameTecStore.isGuardianActive();
    }

    /**
     * Example: active with an end time gives the active text formatted with
     * GuardianFormatter.format(activeUntil); active without an end time, or inactive, gives the
     * plain inactive text.
     */
    private String describeDrameTec() {
        @StringRes int descriptionId = R.string.locator_guardianangeldescriptioninactive;

        LocalDateTime activeUntil = drameTecStore.getActiveUntil();
        if (drameTecStore.isGuardianActive() && activeUntil != null) {
            descriptionId = R.string.locator_guardianangeldescriptionactive;
            return resources.getFormattedString(descriptionId, GuardianFormatter.format(activeUntil));
        } else {
            return resources.getString(descriptionId);
        }
    }

    public void refresh() {
        if (!isViewAttached()) {
            return;
        }

        getView().showMessage(isDrameTecActive(), describeDrameTec());
        getView().setLocationEnabled(false);
    }

    public void bindView(LocatorView view) {
        attachView(view);
        // Registering after attachView means an early event already finds the view; EventBus
        // throws if bindView runs twice without detachView in between.
        EventBus.getDefault().register(this);
    }

    public void onCategorySelected(ItemInfo item) {
        if (isViewAttached()) {
            getView().openPoiCategory(item);
        }
    }

    public void onRegionSelected(AppRegion region) {
        // Picking the region already stored changes nothing and does not call showPoiDetail.
        if (regionState.getPoiAppRegion() == region) {
            return;
        }

        regionState.setPoiAppRegion(region);

        if (isViewAttached()) {
            getView().showPoiDetail(region);
        }
    }

    public void acceptTerms() {
        if (isViewAttached()) {
            // The key must match the one read in onDrameTecClicked; consent is stored only
            // while a view is attached.
            preferences.put("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", Boolean.TRUE);
            getView().showLoading();
        }
    }

    public void openRegionPicker() {
        if (isViewAttached()) {
            // Copies the static alarmRegions into a new list, so the picker never gets the store's
            // own collection.
            getView().showSelectedPoi(regionState.getPoiAppRegion(),
                    new ArrayList<>(AppRegionStore.alarmRegions));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(ResetCommand message) {
        if (isViewAttached()) {
            getView().showMessage(isDrameTecActive(), describeDrameTec());
        }
    }

    /**
     * Guardian Angel buttons behaviour
     */

    public void onDrameTecClicked() {
        // A missing consent key reads as FALSE below, so the explanation shows until acceptTerms
        // has stored TRUE.
        if (!isViewAttached()) return;

        // Check for consent
        if (preferences.get("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", Boolean.FALSE).booleanValue()) {
            getView().showLoading();
        } else {
            getView().clearMarkers();
        }
    }


}
