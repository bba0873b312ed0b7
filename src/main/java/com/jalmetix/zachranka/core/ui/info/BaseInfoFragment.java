/*
 * Shows the info screen: a two-column grid of info items, a tile with the latest warning alert or
 * an empty state, and an update banner. As the InfoView, it receives data from the presenter
 * through showSections, showLatestWarningAlert and setLoading once onViewCreated attaches it.
 * onResume asks for a refresh, and onDestroyView detaches the presenter. Clicks open the store,
 * the warning alerts screen, or an item URL through the navigator, with analytics tracking for the
 * last two. The injected adapter, presenter and resource helper must be set before onViewCreated.
 */
package com.jalmetix.zachranka.core.ui.info;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appupdate.AppUpdateChecker;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsActivity;

import eu.jalmetix.notruf.R;

import info.ui.InfoFragment;
import info.ui.InfoView;

import items.InfoItem;

import java.util.List;

import app.model.PushNotification;

import app.intent.ExternalIntents;

import ui.recycler.SpaceItemDecoration;

import app.resources.ResourceHelper;

import app.enums.BannerType;

public abstract class BaseInfoFragment extends BaseFragment implements InfoView {
	ResourceHelper dimensions;
	InfoAdapter adapter;
	/**
	 * These tiles are resized with the font scale; the list is bound from the warning alerts
	 * layout only.
	 */
	@BindViews({R.id.layout_info_warningalerts})
	List<LinearLayout> gridTileLayouts;
	@BindView(R.id.recycler_info)
	RecyclerView infoRecycler;
	@BindView(R.id.textview_info_warningalertstitle)
	TextView warningAlertsTitleTextView;
	@BindView(R.id.layout_info_warningalertscontent)
	LinearLayout layoutWarningAlertsContent;
	@BindView(R.id.layout_info_warningalertscontentempty)
	RelativeLayout layoutWarningAlertsContentEmpty;
	@BindView(R.id.layout_info_appupdate)
	LinearLayout appUpdateLayout;
	@BindView(R.id.layout_info_content)
	LinearLayout contentLayout;
	@BindView(R.id.textview_info_headline)
	TextView headlineTextView;
	WarningInfoPresenter presenter;
	ExternalIntents navigator;
	AppUpdateChecker appUpdater;

	private void announceHeadline() {
		if (headlineTextView != null) {
			headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	public static InfoFragment newInstance() {
		return new InfoFragment();
	}

	private void setupRecycler() {
		// Two columns, with twice the standard margin passed for both spacing arguments.
		infoRecycler.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
		infoRecycler.setAdapter(adapter);
		infoRecycler.addItemDecoration(new SpaceItemDecoration(dimensions.getDimensionPixelSize(R.dimen.general_marginstandard) * 2, dimensions.getDimensionPixelSize(R.dimen.general_marginstandard) * 2));
	}

	@Override
	public void showSections(List<InfoItem> items) {
		adapter.setItems(items);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes on every resume, so returning from another screen reloads the items.
		presenter.refresh();
	}

	@Override
	protected void onConfigChanged(Configuration newConfig) {
		super.onConfigChanged(newConfig);
		for (LinearLayout linearLayout : gridTileLayouts) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
			// Height grows with the font scale but never shrinks below the base. A 100 px base
			// becomes 130 at scale 1.3 and stays 100 at 0.85; the int cast drops any fraction.
			params.height = (int) (getContext().getResources().getDimension(R.dimen.info_tileheight) * Math.max(newConfig.fontScale, 1.0));
			linearLayout.setLayoutParams(params);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_info;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// attachInfoView calls back into showSections, setLoading and the warning content at once,
		// so the recycler and views must be ready first.
		setupRecycler();
		presenter.attachInfoView(this);
		final Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
		// Announces the headline 750 ms later; announceHeadline skips the call if the view was
		// unbound by then.
		mainHandler.postDelayed(this::announceHeadline, 750);
	}

	@Override
	public BaseAppCompatActivity getBaseActivity() {
		return (BaseAppCompatActivity) getActivity();
	}

	@Override
	public void showLatestWarningAlert(PushNotification latestNotification) {
		// A notification shows its title upper-cased; null switches to the empty-state layout
		// instead.
		if (latestNotification != null) {
			warningAlertsTitleTextView.setText(latestNotification.getTitle().toUpperCase());
			layoutWarningAlertsContent.setVisibility(View.VISIBLE);
			layoutWarningAlertsContentEmpty.setVisibility(View.GONE);
		}
		else {
			layoutWarningAlertsContent.setVisibility(View.GONE);
			layoutWarningAlertsContentEmpty.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setLoading(boolean isLoading) {
		// true shows the update banner and gives the content a top padding of twice the standard
		// margin. The margin is cast to int before doubling, so 16.5 px gives 32. false hides the
		// banner and sets the top padding back to 0; the other paddings are kept.
		appUpdateLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		int padding = isLoading ? (int) getResources().getDimension(R.dimen.general_marginstandard) * 2 : 0;
		contentLayout.setPadding(contentLayout.getPaddingLeft(), padding, contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
	}

	@Override
	public void onDestroyView() {
		// Detaching first also unregisters the presenter from the event bus, so no event reaches
		// the view while it is torn down.
		presenter.detachView();
		super.onDestroyView();
	}

	@OnClick(R.id.layout_info_appupdate)
	public void onAppUpdate() {
		appUpdater.openStore(getBaseActivity());
	}

	@OnClick(R.id.layout_info_warningalerts)
	public void onWarningAlerts() {
		analytics.getZalreLioAnalytics().trackInfoOpenedItem(BannerType.WARNING_ALERTS);
		startActivity(WarningAlertsActivity.createIntent(getActivity()));
	}

	@Override
	public void showMessageDialog(String message, String trackingName) {
		// message carries the item's URL, because openInfo passes getUrl(). It is tracked, then
		// opened through the navigator.
		analytics.getZalreLioAnalytics().trackInfoOpened(trackingName);
		navigator.openUrl(message, getBaseActivity());
	}
}
