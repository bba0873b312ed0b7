/*
 * Shows a URL as a QR code under a title, with a button that copies the URL to the clipboard.
 * setupViews reads the title and url extras written by createIntent, builds a per-screen injector
 * from them and injects the presenter and resource helper. onCreate then binds the presenter,
 * which drives the screen through the LabelView callbacks. The presenter is detached in onDestroy.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.main.BaseApplication;

import barcode.BarcodeEncoder;

import app.base.BaseAppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

import app.label.presenter.LabelPresenter;
import app.label.presenter.LabelView;

import app.resources.ResourceHelper;

public class QrCodeActivity extends BaseAppCompatActivity implements LabelView
{
    LabelPresenter presenter;
    ResourceHelper resourceHelper;

    @BindView(R.id.textview_qrcode_title) TextView titleTextView;
    @BindView(R.id.imageview_qrcode_qrcode) ImageView qrCodeImageView;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_qrcode;
    }

    @Override
    public void setupViews()
    {
        // Both extras are handed to the module as read; a missing one stays null until one of the
        // title or URL factories reads it and throws.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        BaseApplication application = BaseApplication.getInstance();
        DataInjector component = application.getAppComponent().qrCodeSubcomponent(new QrCodeActivityComponent.QrCodeActivityModule(this, title, url));
        component.inject(this);
        this.component = component;
    }

    @Override
    protected void onConfigChanged(Configuration config)
    {
        super.onConfigChanged(config);
        // The title size is the smaller of the first dimension and the second divided by the font
        // scale, set in raw pixels so the system scale is not applied again. For example, a 40 px
        // second dimension at font scale 2.0 gives 20 px, which wins if the first dimension is
        // larger.
        float size = Math.min(resourceHelper.getDimensionPixelSize(2131100767)
            , resourceHelper.getDimensionPixelSize(2131100768) / config.fontScale);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static Intent createIntent(Context context, String title, String url)
    {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    /* ---------------- LabelView -------------- */

    @Override
    public void setTitle(String title)
    {
        titleTextView.setText(title);
        // The focus event is posted 750 ms later on this thread's looper, or the main looper if
        // this thread has none, so it follows the new text.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusTitle, 750);
    }

    @Override
    public void setTextScale(float scale)
    {
        // The given value becomes the window's screen brightness; the attributes must be set back
        // on the window for it to take effect.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = scale;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void setSubtitle(String url)
    {
        try
        {
            // Any failure while encoding or cropping closes the screen through finish() in the
            // catch below, instead of leaving an empty image.
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap qrBitmap = barcodeEncoder.encodeBitmap(url, BarcodeFormat.QR_CODE, 1000, 1000);
            // Trim a 50 px border from the 1000 px code
            Bitmap qrFill = Bitmap.createBitmap(qrBitmap, 50, 50, 900, 900);
            qrCodeImageView.setImageBitmap(qrFill);
        }
        catch (Exception exception)
        {
            finish();
        }
    }

    @Override
    public void displaySubtitle(String url)
    {
        // The copy and the confirmation toast happen only when the clipboard service is available;
        // otherwise nothing is shown. The clip is labelled with the app name.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        if (clipboard != null)
        {
            clipboard.setPrimaryClip(ClipData.newPlainText(resourceHelper.getString(R.string.general_appname), url));
            Toast.makeText(this, R.string.qrcode_urlcopied, Toast.LENGTH_LONG).show();
        }
    }

    /* ---------------- BUTTONS -------------- */

    @OnClick(R.id.layout_qrcode_back)
    public void onBack()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_qrcode_clipboard)
    public void onClipboard()
    {
        // Copying goes through the presenter instead of being done here; the clipboard write
        // itself lives in displaySubtitle.
        presenter.refreshSubtitle();
    }

    private void focusTitle()
    {
        // The null check covers the delayed call from setTitle arriving after the binding's unbind
        // has cleared the field.
        if (titleTextView != null) titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /* ---------------- LIFECYCLE -------------- */

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // presenter is only assigned by the injection that setupViews runs, so that must have
        // happened before this line or it throws a NullPointerException.
        presenter.bindView(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Detaching drops the presenter's reference to this view once the screen is gone.
        presenter.detachView();
    }
}
