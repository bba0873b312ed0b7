/*
 * Feeds an InfoView with info items, with warning content that subclasses supply through
 * showContent, and with update availability. attachInfoView must come first: it attaches the view,
 * registers on the event bus, and pushes the current items, banner state and content straight
 * away. refresh reloads the items and, when the store asks for it, fetches remote infos on an io
 * thread, then reloads the items again on the main thread. FlagCommand and MetadataCommand events
 * re-run showContent or the banner state until detachView unregisters and disposes the loader.
 */
package com.jalmetix.zachranka.core.ui.info;

import androidx.annotation.Keep;

import appupdate.AppUpdateChecker;

import com.jalmetix.zachranka.core.data.store.InfoRepository;

import app.events.FlagCommand;
import app.events.MetadataCommand;

import info.ui.InfoView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import items.InfoItem;

import java.util.List;

import app.model.LocalizedItem;

import app.mvp.TrackedPresenter;

import observers.ResultObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import info.InfoItemsUseCase;

public abstract class BaseInfoPresenter extends TrackedPresenter<InfoView> {
	InfoRepository store;
	InfoItemsUseCase loader;
	AppUpdateChecker updateChecker;

	private void onListLoaded(List<LocalizedItem> list) throws Throwable {
		refreshInfo();
	}

	private void refreshInfo() {
		// Does nothing while no view is attached, so a remote load that finishes after detach
		// triggers no reload.
		if (isViewAttached()) {
			loader.subscribe(new ResultObserver<List<InfoItem>>() {
				@Override
				public void onSuccess(List<InfoItem> sections) {
					super.onSuccess(sections);
					getView().showSections(sections);
				}
			});
		}
	}

	private void loadRemoteInfos() {
		// The fetched list itself is not used. Success only triggers refreshInfo, which runs on
		// the main thread because of observeOn.
		store.getInfos(false)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSuccess(this::onListLoaded)
			.subscribe(new ResultObserver<List<LocalizedItem>>() {
			});
	}

	@Override
	public void detachView() {
		EventBus.getDefault().unregister(this);
		loader.dispose();
		super.detachView();
	}

	public void attachInfoView(InfoView view) {
		super.attachView(view);
		EventBus.getDefault().register(this);
		view.showSections(loader.getInfoItems());
		view.setLoading(updateChecker.isUpdateAvailable());
		showContent();
	}

	public void openInfo(InfoItem infoItem) {
		if (isViewAttached()) {
			// Items with a URL go to showMessageDialog; items without one open their section.
			if (infoItem.getUrl() != null) {
				getView().showMessageDialog(infoItem.getUrl() ,infoItem.getAnalyticsName());
			}
			else {
				getView().openInfoItem(infoItem.getSection());
			}
		}
	}

	public void refresh() {
		refreshInfo();
		if (store.needsRefresh()) {
			loadRemoteInfos();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Keep
	public void onMessageEvent(FlagCommand flagCommand) {
		showContent();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Keep
	public void onMessageEvent(MetadataCommand metadataCommand) {
		if (isViewAttached()) {
			getView().setLoading(updateChecker.isUpdateAvailable());
		}
	}

	abstract void showContent();
}
