/*
 * Shows the warning alerts screen: a title, the currently selected alert areas with a button to
 * change them, and a history list of past push notifications, with a loading indicator while data
 * loads. setupViews injects the adapter, navigator, resources and presenter through the
 * application's warning alerts subcomponent. onCreate needs them set once super.onCreate returns,
 * since it wires the list and attaches this view to the presenter. The presenter then drives the
 * screen through showHistory, setLoading and setAreasText. Tapping a history entry opens the
 * notification's dialog, and an OK result from the areas screen tells the presenter the areas
 * changed.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasActivity;
import com.wang.avi.AVLoadingIndicatorView;

import alerts.WarningAlertsPresenter;
import alerts.WarningAlertsView;

import app.main.BaseApplication;

import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.PushNotification;

import app.intent.ExternalIntents;

import app.resources.ResourceHelper;

public class WarningAlertsActivity extends BaseAppCompatActivity implements WarningAlertsView, WarningAlertsHistoryAdapter.OnItemClickListener {
    @BindView(R.id.button_warningalerts_areas)
    AutoBackgroundButton areasButton;
    @BindView(R.id.textview_warningalerts_areas)
    TextView areasTextView;
    private ResultLauncher<Intent, ActivityResult> areasResultLauncher;
    WarningAlertsHistoryAdapter historyAdapter;
    @BindView(R.id.recycler_warningalerts_history)
    RecyclerView historyRecycler;
    @BindView(R.id.layout_warningalerts_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;
    ExternalIntents navigator;
    ResourceHelper resources;
    @BindView(R.id.textview_warningalerts_title)
    TextView titleTextView;
    WarningAlertsPresenter warningAlertsPresenter;
    @BindView(R.id.layout_warningalerts_areas)
    LinearLayout warningAlertsAreasLayout;
    @BindView(R.id.layout_warningalerts_history)
    LinearLayout warningAlertsHistoryLayout;

    private void openAlert(String link) {
        this.navigator.openUrl(link, this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, WarningAlertsActivity.class);
    }

    private void setUpHistoryList() {
        // The launcher is created during onCreate; onAreas launches through it, so it must exist
        // before the areas button is clicked.
        this.areasResultLauncher = ResultLauncher.create(this);

        this.historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.historyRecycler.setAdapter(this.historyAdapter);
        this.historyAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.button_warningalerts_areas)
    public void onAreas() {
        Intent intent = WarningAlertsAreasActivity.createIntent(this);
        // The areas screen's result is delivered to onAreasResult.
        areasResultLauncher.launch(intent, this::onAreasResult);
    }

    private void onAreasResult(ActivityResult result) {
        // Only an OK result carrying a non-null "areas" extra notifies the presenter; the selected
        // set itself is not read or passed on.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The extra is cast to HashSet, so a Serializable of another type throws
                // ClassCastException here.
                Set<String> selected = (HashSet<String>) data.getSerializableExtra("areas");
                if (selected != null) {
                    this.warningAlertsPresenter.onAreasChanged();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warningalerts;
    }

    @Override
    public void setupViews() {
        // The same component both injects this activity's fields and is stored as the base class's
        // presenter.
        DataInjector<WarningAlertsActivity> component = BaseApplication.getInstance().getAppComponent().warningAlertsSubcomponent(new WarningAlertsComponent.WarningAlertsModule(this));
        component.inject(this);
        this.presenter = component;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.warningalerts_title);

        // historyAdapter must already be injected, since this hands it to the recycler and
        // registers this activity as its item click listener.
        setUpHistoryList();

        this.warningAlertsPresenter.attachView(this);

        final Handler handler = new Handler(Looper.myLooper()!=null? Looper.myLooper() : Looper.getMainLooper());
        // Sends accessibility focus to the title 500 ms after creation.
        handler.postDelayed(this::focusTitle, 500);
    }

    @Override
    public void onResume() {
        super.onResume();

        this.warningAlertsPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches after super.onDestroy, pairing with the single attachView in onCreate.
        this.warningAlertsPresenter.detachView();
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);

        // The title size is the smaller of the h1 dimension and the max dimension divided by the
        // font scale, set in raw pixels; with, say, h1 at 60 px, max at 90 px and fontScale 2.0,
        // it gives min(60, 45) = 45 px.
        float titleSizePx = Math.min(this.resources.getDimensionPixelSize2(R.dimen.accessibility_font_h1), this.resources.getDimensionPixelSize2(R.dimen.accessibility_max) / configuration.fontScale);
        this.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizePx);
    }

    @OnClick(R.id.layout_warningalerts_back)
    public void onBack() {
        // Goes through the dispatcher so registered back callbacks run as they would for the
        // system back key.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showHistory(List<PushNotification> items) {
        this.historyAdapter.setItems(items);

        // An empty list hides the whole history section, while the adapter still receives it so
        // its count drops to zero.
        this.warningAlertsHistoryLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, both sections and the button are hidden; afterwards only the indicator is
        // hidden and the button shown, leaving showHistory and setAreasText to reveal the
        // sections.
        if (loading) {
            this.loadingIndicator.setVisibility(View.VISIBLE);
            this.warningAlertsHistoryLayout.setVisibility(View.GONE);
            this.warningAlertsAreasLayout.setVisibility(View.GONE);
            this.areasButton.setVisibility(View.GONE);
        } else {
            this.loadingIndicator.setVisibility(View.GONE);
            this.areasButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAreasText(String text) {
        this.areasTextView.setText(text);

        // Empty text hides the areas section; null text would throw on isEmpty.
        this.warningAlertsAreasLayout.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void focusTitle() {
        // The title may already be nulled by unbind when the delayed post runs.
        if (titleTextView!=null)  {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onItemClick(PushNotification notification) {
        // The primary action opens the notification's URL through the navigator only when it has
        // one; the secondary action does nothing.
        notification.buildAlertDialog(this, new PushNotification.NotificationCallback() {
            @Override
            public void onPrimaryAction(PushNotification notification2) {
                if (notification.getUrl() != null) {
                    WarningAlertsActivity.this.openAlert(notification.getUrl());
                }
            }

            @Override
            public void onSecondaryAction(PushNotification notification2) {
            }
        }).show();
    }
}
