/*
 * Shows the verification flow's permission list and passes user choices to a PermissionsPresenter.
 * initViews must inject the presenter, adapter and settings intent provider before onViewCreated
 * uses them. onViewCreated wires the recycler and attaches this fragment as the presenter's view,
 * and onDestroyView detaches it. Row taps go to the presenter, which calls back with items to show
 * or with one of three alerts. Alert buttons either request the permission through the presenter
 * or open a system settings screen. onResume refreshes the list and later moves accessibility
 * focus to the headline, and Continue hands control to the activity's error step.
 */
package com.jalmetix.zachranka.core.ui.verification.permissions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;
import app.deeplink.Permission;
import app.location2.LocationTracker;
import app.permission.PermissionItem;

import butterknife.BindView;
import butterknife.OnClick;

import eu.jalmetix.notruf.R;

import com.afollestad.materialdialogs.MaterialDialog;

import messages.NotificationFactory;

import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapter;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;

import permissionsflow.PermissionsPresenter;
import permissionsflow.PermissionsView;

import java.util.List;

public class VerificationPermissionsFragment extends BaseFragment implements PermissionsView, PermissionsAdapter.OnPermissionClickListener {

    @BindView(R.id.textview_verificationpermissions_headline)
    TextView headlineTextView;

    @BindView(R.id.recycler_verificationpermissions)
    RecyclerView permissionsRecycler;

    PermissionsPresenter presenter;

    PermissionsAdapter permissionsAdapter;

    /**
     * Passed to Permission.getSettingsIntent so a permission can build its own settings intent;
     * openAppSettings is its only user here.
     */
    LocationTracker settingsIntentProvider;

    private void setupRecycler() {
        this.permissionsRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        this.permissionsRecycler.setAdapter(this.permissionsAdapter);
        // Registering this fragment as the click listener is what routes row taps to
        // onPermissionClick.
        this.permissionsAdapter.setClickListener(this);
    }

    private void announceHeadline() {
        // The field becomes null once the view binding's unbind has run, and the delayed call
        // posted in onResume can arrive after that.
        if (this.headlineTextView != null) {
            this.headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * The dialog and button arguments are ignored. This is the Settings button of the
     * not-resolvable alert.
     */
    private void onVerificationSettingsAlertAction(Permission permission, MaterialDialog alertDialogBuilderResult, com.afollestad.materialdialogs.DialogAction button) {
        this.openAppSettings(permission);
    }

    /**
     * Consent alert's Allow button: the presenter performs the actual permission request.
     */
    private void onAllowAlertAction(Permission permission, MaterialDialog alertDialogBuilderResult, com.afollestad.materialdialogs.DialogAction button) {
        this.presenter.requestPermission(permission);
    }

    /**
     * Revoked alert's Settings button; it has the same effect as
     * onVerificationSettingsAlertAction.
     */
    private void onSettingsAlertAction(Permission permission, MaterialDialog alertDialogBuilderResult, com.afollestad.materialdialogs.DialogAction button) {
        this.openAppSettings(permission);
    }

    /**
     * Nothing happens when isAdded() returns false. Otherwise the permission's own settings screen
     * is tried first, then this app's details screen. If neither can be started, the failure is
     * swallowed.
     */
    private void openAppSettings(Permission permission) {
        if (this.isAdded()) {
            // Built first so it can serve both as the null fallback and as the second attempt in
            // the catch block.
            Intent applicationSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            applicationSettingsIntent.setData(Uri.parse("package:eu.jalmetix.notruf"));
            // May return null. The app details intent is then used for the first attempt, and for
            // the retry too if that attempt fails.
            Intent settingsIntent = permission.getSettingsIntent(this.settingsIntentProvider);
            if (settingsIntent == null) {
                settingsIntent = applicationSettingsIntent;
            }
            // Fall back to the app's details screen when the specific settings screen is unavailable
            try{
                this.startActivity(settingsIntent);
            } catch (ActivityNotFoundException inner){
                try{
                    this.startActivity(applicationSettingsIntent);
                } catch (ActivityNotFoundException fallback){
                    // do nothing
                }
            }
        }
    }

    public static VerificationPermissionsFragment newInstance() {
        return new VerificationPermissionsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which includes coming back from a settings screen opened by
        // openAppSettings.
        this.presenter.refreshPermissions();
        // The handler uses this thread's looper, or the main looper when the thread has none, so
        // postDelayed always has a queue.
        // Give the screen time to settle before moving accessibility focus to the headline
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> this.announceHeadline(), 750L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationpermissions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupRecycler();
        // setupRecycler runs before attachView so the adapter is in place if the presenter sends
        // items through showPermissions as soon as it has a view.
        this.presenter.attachView(this);
    }

    @OnClick(R.id.button_verificationpermissions_continue)
    public void onContinue() {
        // The presenter's current permissions state is reported before leaving the step. The cast
        // assumes the host is a VerificationActivity.
        analytics.getOnboardingAnalytics().trackPermissions(this.presenter.getPermissionsState());
        ((VerificationActivity) this.getBaseActivity()).showErrorStep();
    }

    @Override
    public void initViews() {
        // The host activity's getPresenter result is cast to the component. When it is null
        // nothing is injected, and presenter, adapter and provider stay null.
        VerificationActivityComponent component = (VerificationActivityComponent) getBaseActivity().getPresenter();
        if (component != null) {
            // Builds the permissions subcomponent around a module holding this fragment, then
            // fills this fragment's dependency fields.
            component.permissionsSubcomponent(new VerificationPermissionsComponent.VerificationPermissionsModule(this)).inject(this);
        }
    }

    @Override
    public void onPermissionClick(PermissionsAdapter adapter, PermissionItem item) {
        // Only the item's Permission reaches the presenter, which chooses the follow-up, such as
        // one of the show…Alert callbacks.
        this.presenter.onPermissionSelected(item.permission());
    }

    @Override
    public void showPermissions(List<PermissionItem> permissions) {
        this.permissionsAdapter.setItems(permissions);
    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        // Returns null while the fragment is not attached to an activity, and throws
        // ClassCastException if the host is not a BaseAppCompatActivity.
        return (BaseAppCompatActivity) getActivity();
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public void showRevokedAlert(Permission permission) {
        // The Settings action opens app settings, and Cancel only closes the alert. Nothing is
        // shown when isAdded() returns false.
        if (this.isAdded()) {
            NotificationFactory.createBuilder(this.getBaseActivity()).title(permission.getTitleRes()).content(permission.getRevokedMessageRes()).positiveText(R.string.general_alertactionsettings).onPositive((alertDialogBuilderResult, button) -> this.onSettingsAlertAction(permission, alertDialogBuilderResult, button)).negativeText(R.string.general_alertactioncancel).show();
        }
    }

    @Override
    public void showNotResolvableAlert(Permission permission) {
        // Same shape as the revoked alert but with the not-resolvable message; its Settings button
        // goes through onVerificationSettingsAlertAction.
        if (this.isAdded()) {
            NotificationFactory.createBuilder(this.getBaseActivity()).title(permission.getTitleRes()).content(permission.getNotResolvableMessageRes()).positiveText(R.string.general_alertactionsettings).onPositive((alertDialogBuilderResult, button) -> this.onVerificationSettingsAlertAction(permission, alertDialogBuilderResult, button)).negativeText(R.string.general_alertactioncancel).show();
        }
    }

    @Override
    public void showConsentAlert(Permission permission) {
        // A permission that does not require background access gets no dialog at all, so
        // requestPermission is not reached from this path.
        if (this.isAdded() && permission.isBackgroundRequired()) {
            // Allow passes the permission back to the presenter's requestPermission, and Cancel
            // only closes the dialog.
            NotificationFactory.createBuilder(this.getBaseActivity()).title(permission.getConsentTitleRes()).content(permission.getConsentMessageRes()).positiveText(R.string.general_alertactionallow).negativeText(R.string.general_alertactioncancel).onPositive((alertDialogBuilderResult, button) -> this.onAllowAlertAction(permission, alertDialogBuilderResult, button)).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching before the base teardown keeps later presenter calls from reaching this view.
        this.presenter.detachView();
        super.onDestroyView();
    }

}
