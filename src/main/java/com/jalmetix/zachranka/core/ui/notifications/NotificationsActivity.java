/*
 * Shows a list of push notifications in a RecyclerView driven by NotificationsPresenter, which
 * reports back through setLoading, showNotifications and showNotification. A tap on a row goes
 * from the adapter to onItemClick and on to the presenter. setupViews injects the adapter,
 * presenter and navigator, which onCreate uses right after super.onCreate. The presenter is
 * attached at the end of onCreate and detached in onDestroy. While loading, only the spinner
 * shows; once a list arrives, either the list or the empty text is shown.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.intent.ExternalIntents;
import app.main.BaseApplication;
import app.model.PushNotification;

import butterknife.BindView;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

import java.util.List;

import notifications.NotificationsView;

/**
 * Lists the recent warning, global and mountain rescue notifications. Tapping one shows it in a
 * dialog, whose primary action opens its link.
 */
public class NotificationsActivity extends BaseAppCompatActivity implements NotificationsView, NotificationsAdapter.OnItemClickListener {

    @BindView(R.id.textview_notifications_title)
    TextView titleTextView;
    @BindView(R.id.recycler_notifications)
    RecyclerView notificationsRecycler;
    @BindView(R.id.textview_notifications_empty)
    TextView emptyTextView;
    @BindView(R.id.layout_notifications_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;

    /**
     * Injected through setupViews; onCreate uses these right after super.onCreate, so injection
     * must be finished by then.
     */
    NotificationsAdapter adapter;
    NotificationsPresenter notificationsPresenter;
    ExternalIntents navigator;

    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    public void setupViews() {
        DataInjector<NotificationsActivity> component = BaseApplication.getInstance().getAppComponent().notificationsSubcomponent(new NotificationsComponent.NotificationsModule(this));
        component.inject(this);
        // The same component both injects the fields and is stored as the base presenter.
        presenter = component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationsRecycler.setLayoutManager(new LinearLayoutManager(this));
        notificationsRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Attached last, after the recycler and click listener are set up, so any list the
        // presenter pushes on attach has an adapter to land in.
        notificationsPresenter.attachView(this);
        // The title gets accessibility focus 500 ms after creation.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        notificationsPresenter.detachView();
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        // For example, with h1 at 48 px, max at 60 px and fontScale 1.5, the title gets min(48,
        // 40) = 40 px, so larger system fonts shrink it instead of growing it past the cap.
        super.onConfigChanged(configuration);
        // Same title size cap as the other screens: min(h1, max / fontScale), in px.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(getResources().getDimensionPixelSize(R.dimen.accessibility_font_h1), getResources().getDimensionPixelSize(R.dimen.accessibility_max) / configuration.fontScale));
    }

    private void focusTitle() {
        // The delayed post can run after the bound field has been cleared.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @OnClick(R.id.layout_notifications_back)
    public void onBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void setLoading(boolean loading) {
        // Turning loading off hides the spinner but shows neither the list nor the empty text;
        // showNotifications decides which of those two appears.
        loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            notificationsRecycler.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotifications(List<PushNotification> notifications) {
        // The adapter gets the items before the visibility changes, so the list is already filled
        // when it becomes visible.
        adapter.setItems(notifications);
        notificationsRecycler.setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
        emptyTextView.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNotification(PushNotification notification) {
        // The notification builds its own dialog; this callback only decides what the dialog's
        // buttons do.
        notification.buildAlertDialog(this, new PushNotification.NotificationCallback() {
            @Override
            public void onPrimaryAction(PushNotification clicked) {
                // Without a URL the dialog has no primary action besides closing.
                if (clicked.getUrl() != null) {
                    navigator.openUrl(clicked.getUrl(), NotificationsActivity.this);
                }
            }

            @Override
            public void onSecondaryAction(PushNotification clicked) {
            }
        }).show();
    }

    @Override
    public void onItemClick(PushNotification notification) {
        // The tapped notification is passed on unchanged, and the presenter decides what follows.
        notificationsPresenter.onNotificationClicked(notification);
    }
}
