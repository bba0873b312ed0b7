/*
 * Loads one stored push notification from NotificationStore by its key and region. It shows the
 * title, date and time, and message, plus a more-info button only when the notification has a URL;
 * the button opens that URL through ExternalIntents. onCreate relies on the store and navigator
 * having been injected through setupViews by the time super.onCreate returns. If the key is
 * missing or the store finds nothing, the screen finishes without filling any view. The first
 * opening sets the displayed flag and writes it back to the store, so later openings skip the
 * write.
 */
package com.jalmetix.zachranka.core.ui.notificationdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.intent.ExternalIntents;
import app.main.BaseApplication;
import app.model.PushNotification;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

import observers.CompletableObserver;

/**
 * Shows one stored notification: its title, when it came, its text and, when it carries a link,
 * a button that opens it. Opening it marks it as displayed, which updates the tab bar's badges.
 */
public class NotificationDetailActivity extends BaseAppCompatActivity {

    /**
     * These are the extra keys that createIntent writes and onCreate reads back.
     */
    private static final String INTENT_KEY_PRIMARY_KEY = "primaryKey";
    private static final String INTENT_KEY_REGION = "region";

    @BindView(R.id.textview_notificationdetail_title)
    TextView titleTextView;
    @BindView(R.id.textview_notificationdetail_date)
    TextView dateTextView;
    @BindView(R.id.textview_notificationdetail_message)
    TextView messageTextView;
    @BindView(R.id.button_notificationdetail_moreinfo)
    Button moreInfoButton;

    NotificationStore store;
    ExternalIntents navigator;

    /**
     * Null until onCreate finds the notification, and still null when the screen finishes early,
     * which onMoreInfo checks.
     */
    private PushNotification notification;

    public static Intent createIntent(Context context, String primaryKey, AppRegion region) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        intent.putExtra(INTENT_KEY_PRIMARY_KEY, primaryKey);
        intent.putExtra(INTENT_KEY_REGION, region);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notificationdetail;
    }

    @Override
    public void setupViews() {
        DataInjector<NotificationDetailActivity> component = BaseApplication.getInstance().getAppComponent()
                .notificationDetailSubcomponent(new NotificationDetailComponent.NotificationDetailModule(this));
        component.inject(this);
        // The component is also stored as the base class's presenter field.
        presenter = component;
    }

    /**
     * A notification that is not stored (any more) closes the screen at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String primaryKey = getIntent().getStringExtra(INTENT_KEY_PRIMARY_KEY);
        AppRegion region = (AppRegion) getIntent().getSerializableExtra(INTENT_KEY_REGION);
        // A missing key skips the lookup entirely, and a missing region makes the lookup use the
        // default region.
        notification = primaryKey != null ? store.findNotification(primaryKey, region != null ? region : AppRegion.getDefault()) : null;
        if (notification == null) {
            finish();
            return;
        }

        titleTextView.setText(notification.getTitle());
        messageTextView.setText(notification.getMessage());
        // The date and time follow the device's locale and 12/24-hour setting, joined by one
        // space.
        dateTextView.setText(DateFormat.getDateFormat(this).format(notification.getFireDate()) + " "
                             + DateFormat.getTimeFormat(this).format(notification.getFireDate()));
        moreInfoButton.setVisibility(notification.getUrl() != null ? View.VISIBLE : View.GONE);

        // Only a notification not yet displayed is written back, with the flag already set on the
        // local object that is passed to the store.
        if (!notification.isWasDisplayed()) {
            notification.setWasDisplayed(true);
            store.updateNotification(notification, true, true, notification.region).subscribe(new CompletableObserver() {
            });
        }
    }

    @OnClick(R.id.layout_notificationdetail_back)
    public void onBack() {
        finishAfterTransition();
    }

    @OnClick(R.id.button_notificationdetail_moreinfo)
    public void onMoreInfo() {
        // Both values are checked again, since the notification is null when the screen finished
        // early.
        if (notification != null && notification.getUrl() != null) {
            navigator.openUrl(notification.getUrl(), this);
        }
    }
}
