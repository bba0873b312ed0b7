/*
 * Settings screen that lists languages and permissions, shows the app version and user id, and
 * opens dialogs for changing language, granting permissions and reaching system settings.
 * Subclasses run injection in setupViews; onCreate then wires both recyclers to the injected
 * adapters with this activity as listener, attaches the presenter and schedules a title focus. The
 * presenter fills the screen through the AreaStore callbacks, is refreshed on every onResume and
 * is detached in onDestroy. User choices flow back to it through the adapter listeners, the long
 * click and the dialog buttons.
 */
package com.jalmetix.zachranka.core.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import messages.NotificationFactory;

import app.base.BaseAppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasActivity;
import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapter;
import com.jalmetix.zachranka.core.ui.splash.BaseSplashActivity;

import app.deeplink.Language;
import app.deeplink.Permission;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import eu.jalmetix.notruf.R;

import items.AreaListItem;

import java.util.List;

import app.location2.LocationTracker;

import app.permission.PermissionItem;

import preferences.AreaStore;
import preferences.SettingsPresenter;

import app.resources.ResourceHelper;

public abstract class BaseSettingsActivity extends BaseAppCompatActivity implements AreaStore, RadioButtonRecyclerViewAdapter.SelectionListener, PermissionsAdapter.OnPermissionClickListener
{
    SettingsPresenter presenter;
    ResourceHelper resourceHelper;
    RadioButtonRecyclerViewAdapter languageAdapter;
    PermissionsAdapter permissionsAdapter;
    LocationTracker permissionHelper;

    @BindView(R.id.textview_settings_title) TextView titleTextView;
    @BindView(R.id.textview_settings_appversion) TextView appVersionTextView;
    @BindView(R.id.textview_settings_userid) TextView userIdTextView;
    @BindView(R.id.recycler_settings_languages) RecyclerView languagesRecycler;
    @BindView(R.id.layout_settings_permissions) LinearLayout permissionsRecyclerWrapper;
    @BindView(R.id.recycler_settings_permissions) RecyclerView permissionsRecycler;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_settings;
    }

    @Override
    protected void onConfigChanged(Configuration config)
    {
        super.onConfigChanged(config);
        // Same rule as the QR screen title: the smaller of the first dimension and the second
        // divided by the font scale, set in raw pixels; at font scale 1.5 a 30 px second dimension
        // gives 20 px.
        float size = Math.min(resourceHelper.getDimensionPixelSize(2131100767)
            , resourceHelper.getDimensionPixelSize(2131100768) / config.fontScale);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static Intent createIntent(Context context)
    {
        // The intent targets the concrete SettingsActivity, whose setupViews performs the
        // injection this base class relies on.
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public BaseAppCompatActivity getActivity()
    {
        return this;
    }

    @Override
    public void copyUserId(String userId)
    {
        // The copy and toast happen only when a clipboard service is returned; the clip is
        // labelled with the app name.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(CLIPBOARD_SERVICE);

        if (clipboard != null)
        {
            clipboard.setPrimaryClip(ClipData.newPlainText(resourceHelper.getString(R.string.general_appname), userId));
            Toast.makeText(this, R.string.settings_useridcopied, Toast.LENGTH_LONG).show();
        }
    }

    protected void setupRecyclers()
    {
        // Each recycler gets its own layout manager, and this activity becomes the listener of
        // both adapters, so selections and permission clicks come back to onSelectionChanged and
        // onPermissionClick.
        languagesRecycler.setLayoutManager(new LinearLayoutManager(this));
        languagesRecycler.setAdapter(languageAdapter);
        languageAdapter.setListener(this);
        permissionsRecycler.setLayoutManager(new LinearLayoutManager(this));
        permissionsRecycler.setAdapter(permissionsAdapter);
        permissionsAdapter.setClickListener(this);
    }

    /* ---------------- BUTTONS & INTERACTION -------------- */

    @OnClick(R.id.layout_settings_back)
    public void onBack()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnLongClick(R.id.layout_settings_userid)
    public void onUserIdLongClick()
    {
        presenter.copyUserId();
    }

    @Override
    public void onSelectionChanged(RadioButtonRecyclerViewAdapter adapter, AreaListItem item)
    {
        // Only a checked item whose value is a language option is acted on; unchecked items and
        // other value types are ignored, so the presenter hears only of the newly selected
        // language.
        if (item.getValue() instanceof Language.LanguageOption && item.isChecked())
        {
            Language.LanguageOption option = (Language.LanguageOption) item.getValue();
            presenter.selectLanguage(option.getLanguage());
        }
    }

    @Override
    public void onPermissionClick(PermissionsAdapter adapter, PermissionItem item)
    {
        // Only the item's permission is passed on, not the item.
        presenter.selectPermission(item.permission());
    }

    /* ---------------- AreaStore -------------- */

    @Override
    public void setLanguages(List<AreaListItem> items)
    {
        languageAdapter.setItems(items);
    }

    @Override
    public void setPermissions(List<PermissionItem> items)
    {
        // The whole permissions section, wrapper included, is hidden when the list is empty and
        // shown otherwise; a null list throws here.
        permissionsRecyclerWrapper.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        permissionsAdapter.setItems(items);
    }

    @Override
    public void showAppInfo(String version, String userId)
    {
        appVersionTextView.setText(version);
        // The user id is shown in upper case; a null id throws here.
        userIdTextView.setText(userId.toUpperCase());
    }

    @Override
    public void showLanguageChangeAlert(Language language)
    {
        // Dialogs in this class are shown only while the inherited started flag is set; otherwise
        // the request is dropped without a dialog.
        if (started)
        {
            // The language's name, resolved against this context, becomes the dialog title;
            // confirming calls applyLanguage, cancelling does nothing further.
            String languageName = language.asOption().getName(this);

            NotificationFactory.createBuilder(this)
                .title(languageName)
                .content(R.string.settings_alertchangelanguagemessage)
                .positiveText(R.string.general_alertactionconfirm)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive((dialog, button) -> applyLanguage(language, dialog, button))
                .show();
        }
    }

    @Override
    public void showPermissionAllowAlert(Permission permission)
    {
        // The consent dialog appears only for permissions that report a background requirement;
        // for any other permission this method shows nothing and requests nothing.
        if (started && permission.isBackgroundRequired())
        {
            NotificationFactory.createBuilder(this)
                .title(permission.getConsentTitleRes())
                .content(permission.getConsentMessageRes())
                .positiveText(R.string.general_alertactionallow)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive((dialog, button) -> requestPermission(permission, dialog, button))
                .show();
        }
    }

    @Override
    public void showPermissionDeniedAlert(Permission permission)
    {
        if (started)
        {
            // The denied and not-resolvable alerts differ only in their message and in which
            // wrapper the Settings button calls; both end in openAppSettings.
            NotificationFactory.createBuilder(this)
                .title(permission.getTitleRes())
                .content(permission.getRevokedMessageRes())
                .positiveText(R.string.general_alertactionsettings)
                .onPositive((dialog, button) -> openAppSettingsFromPrompt(permission, dialog, button))
                .negativeText(R.string.general_alertactioncancel)
                .show();
        }
    }

    @Override
    public void showPermissionDisableAlert(Permission permission)
    {
        if (started)
        {
            NotificationFactory.createBuilder(this)
                .title(permission.getTitleRes())
                .content(permission.getNotResolvableMessageRes())
                .positiveText(R.string.general_alertactionsettings)
                .onPositive((dialog, button) -> openAppSettingsFromDialog(permission, dialog, button))
                .negativeText(R.string.general_alertactioncancel)
                .show();
        }
    }

    @Override
    public void restartApp()
    {
        // The splash screen is started first with the helper's transition bundle, then every
        // activity sharing this affinity is finished 1.5 seconds later on the current or main
        // looper.
        startActivity(BaseSplashActivity.createIntent(this), getActivityHelper().toBundle());

        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::finishAffinity, 1500);
    }

    private void focusTitle()
    {
        if (titleTextView != null) titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /* ---------------- LIFECYCLE -------------- */

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setupRecyclers attaches the injected adapters before presenter.attachView, so any list
        // the presenter pushes from then on lands in adapters the recyclers already show.
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_title);
        setupRecyclers();
        // The notification areas row is wired here in code rather than through the binding class.
        findViewById(R.id.layout_settings_notificationareas).setOnClickListener(view -> startActivity(NotificationAreasActivity.createIntent(this)));
        presenter.attachView(this);
        // The title's accessibility focus is sent 500 ms after creation, on the current looper or
        // the main one.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
            .postDelayed(this::focusTitle, 500);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The presenter is refreshed on each resume, so it can re-read state, such as permissions
        // changed in system settings, when the user returns.
        presenter.refresh();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.detachView();
    }

    /* ---------------- OPEN APP SETTINGS FROM PERMISSIONS -------------- */

    private void requestPermission(Permission permission, MaterialDialog builder, DialogAction button)
    {
        // The dialog and button arguments are unused; they only match the onPositive callback's
        // shape.
        presenter.requestPermission(permission);
    }

    private void openAppSettingsFromPrompt(Permission permission, MaterialDialog builder, DialogAction button)
    {
        openAppSettings(permission);
    }

    private void openAppSettingsFromDialog(Permission permission, MaterialDialog builder, DialogAction button)
    {
        openAppSettings(permission);
    }

    private void openAppSettings(Permission permission)
    {
        // Nothing is opened unless the activity is started.
        if(started)
        {
            // The fallback is the system details page for this package.
            Intent defaultIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            defaultIntent.setData(Uri.parse("package:eu.jalmetix.notruf"));

            // Prefer the permission's own settings screen, else the app details screen
            Intent intent = permission.getSettingsIntent(permissionHelper);
            if(intent == null) intent = defaultIntent;

            try
            {
                startActivity(intent);
            }
            catch (ActivityNotFoundException exception)
            {
                // If the chosen screen has no handler, the details page is tried once more; a
                // failure there is swallowed, so this method never throws
                // ActivityNotFoundException. When the permission gave no intent, this retries the
                // same intent.
                try
                {
                    startActivity(defaultIntent);
                }
                catch (ActivityNotFoundException inner)
                {
                    // No settings screen can be opened
                }
            }
        }
    }

    /* ---------------- APPLY LANGUAGE FROM DIALOG -------------- */

    private void applyLanguage(Language language, MaterialDialog builder, DialogAction button)
    {
        // Confirmation passes the language straight to the presenter; dialog and button are not
        // used.
        presenter.changeLanguage(language);
    }
}
