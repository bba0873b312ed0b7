/*
 * Shows a screen for sharing the app: one button sends a share text through a system chooser, and
 * two buttons open a QR code screen for an Android store link or the iOS link. setupViews builds a
 * ShareAppSubcomponent and injects the presenter, resource helper and share-intent helper.
 * onCreate, the click handlers and onConfigChanged then use those fields. The generated
 * ShareAppActivity_ViewBinding wires the clicks. The presenter is attached in onCreate and
 * detached in onDestroy, and half a second after creation accessibility focus moves to the title.
 */
package com.jalmetix.zachranka.core.ui.shareapp;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import app.main.BaseApplication;
import app.base.BaseAppCompatActivity;
import butterknife.BindView;
import butterknife.OnClick;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivity;
import app.deeplink.StoreUrl;
import eu.jalmetix.notruf.R;
import injection2.DataInjector;
import app.intent.ExternalIntents;
import playservices.PlayServicesUtils;
import app.resources.ResourceHelper;
import share.ShareAppPresenter;
import share.ShareAppView;

public class ShareAppActivity extends BaseAppCompatActivity implements ShareAppView {

    @BindView(R.id.textview_shareapp_title)
    TextView titleTextView;

    ShareAppPresenter presenter;
    ResourceHelper resources;
    ExternalIntents shareTextProvider;

    /**
     * Creates an intent to navigate to this activity.
     * @return the intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ShareAppActivity.class);
    }

    /**
     * Moves accessibility focus to the title.
     */
    private void focusTitle() {
        // This call is posted with a delay. If the binding's unbind has already set titleTextView
        // to null by then, the post does nothing.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Uses the smaller of one dimension and a second dimension divided by the font scale, so
        // larger system font scales shrink the second term until it wins. For example, 40 px and
        // 48 px at fontScale 1.5 gives min(40, 32) = 32 px, while at fontScale 1.0 it gives 40 px.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                resources.getDimensionPixelSize(2131100767),
                resources.getDimensionPixelSize(2131100768) / newConfig.fontScale));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shareapp;
    }

    @Override
    public void setupViews() {
        DataInjector injector = BaseApplication
            .getInstance()
            .getAppComponent()
            .shareAppSubcomponent(new ShareAppSubcomponent.ShareAppModule(this));
        // Injection fills presenter, resources and shareTextProvider, and the injector is then
        // kept in component.
        injector.inject(this);
        component = injector;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // presenter must already have been set by the injection in setupViews at this point, or
        // this call fails.
        presenter.attach(this);

        // Posts on the current thread's looper if it has one, otherwise on the main looper.
        Handler handler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(this::focusTitle, 500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.layout_shareapp_back)
    public void onBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_shareapp_sendlink)
    public void onSendLink() {
        startActivity(Intent.createChooser(shareTextProvider.shareTextIntent(
                resources.getString(R.string.shareapp_sharetext)), resources.getString(R.string.general_appname)));
    }

    @OnClick(R.id.button_shareapp_androidlink)
    public void onAndroidLink() {
        // Without Play Services and with a Huawei AppGallery URL, the QR code shows that link.
        // Otherwise the Google Play link is used if it is present, and if neither applies nothing
        // opens. For example, a device without Play Services but with a null Huawei URL falls
        // through to Google Play.
        if (!PlayServicesUtils.isPlayServicesAvailable(this) && StoreUrl.ANDROID_HUAWEI_APP_GALLERY.getUrl() != null) {
            startActivity(QrCodeActivity.createIntent(this, resources.getString(R.string.shareapp_buttonandroidlink),
                    StoreUrl.ANDROID_HUAWEI_APP_GALLERY.getUrl()));
        } else if (StoreUrl.ANDROID_GOOGLE_PLAY.getUrl() != null) {
            startActivity(QrCodeActivity.createIntent(this, resources.getString(R.string.shareapp_buttonandroidlink),
                    StoreUrl.ANDROID_GOOGLE_PLAY.getUrl()));
        }
    }

    @OnClick(R.id.button_shareapp_ioslink)
    public void oniOSLink() {
        startActivity(QrCodeActivity.createIntent(this, resources.getString(R.string.shareapp_buttonioslink),
                StoreUrl.IOS.getUrl()));
    }
}
