/*
 * Shows the details of one outing, picked by an ID and region passed in the launching Intent, and
 * hands every user action to a report presenter that answers through the ReportView callbacks.
 * setupViews builds a dependency component from those two extras and injects the adapter, resource
 * helper, presenter and intent factory. onCreate then wires the list, attaches this view to the
 * presenter and schedules an accessibility focus on the title, and onResume restarts the presenter
 * each time the screen comes back. Presenter callbacks that change views post to the UI thread,
 * and the three alert callbacks do nothing unless the inherited started flag is set.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;
import app.deeplink.AppRegion;
import app.outing.OutingActivity2;
import app.outing3.Outing2;
import app.report.ReportPresenter;
import app.report.ReportView;
import app.resources.ResourceHelper;
import app.main.BaseApplication;
import app.diagnostics.CrashReporter;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.drametec.BaseDrameTecActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import outingdetail.OutingDetailAdapter;
import items.ReportItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import messages.NotificationFactory;

import app.intent.ExternalIntents;

import java.util.List;

public class OutingDetailActivity extends BaseAppCompatActivity implements ReportView {

    /**
     * Puts the ID under "outingId" and the region under "region"; setupViews reads the same keys,
     * so renaming one side alone breaks the lookup, and the region is read back as a Serializable
     * extra.
     */
    public static Intent createIntent(Context context, int outingId, AppRegion region) {
        Intent intent = new Intent(context, OutingDetailActivity.class);
        intent.putExtra("outingId", outingId);
        intent.putExtra("region", region);

        return intent;
    }

    @BindView(R.id.recycler_outingdetail)
    RecyclerView recycler;

    @BindView(R.id.textview_outingdetail_title)
    TextView titleTextView;

    @BindView(R.id.textview_outingdetail_area)
    TextView areaTextView;

    @BindView(R.id.textview_outingdetail_activity)
    TextView activityTextView;

    @BindView(R.id.imageview_outingdetail_activity)
    ImageView activityImageView;

    @BindView(R.id.button_outingdetail_update)
    AutoBackgroundButton updateButton;

    @BindView(R.id.button_outingdetail_confirm)
    AutoBackgroundButton confirmButton;

    @BindView(R.id.button_outingdetail_delete)
    AutoBackgroundButton deleteButton;

    @BindView(R.id.layout_outingdetail_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;

    private ResultLauncher<Intent, ActivityResult> activityResultLauncher;

    OutingDetailAdapter adapter;

    ResourceHelper resourceHelper;

    ReportPresenter presenter;

    ExternalIntents intentFactory;

    /**
     * The area line uses the area's localized name, or the sender's name when there is no area or
     * its localized name is null. A missing activity reference falls back to the "other" icon and
     * label, and the icon is always tinted with the red colour. Confirm shows only when
     * confirmation is required, and update hides once the last point is reached or the outing is
     * confirmed.
     */
    private void bindOuting(Outing2 outing) {
        OutingActivity2 outingActivity = outing.getActivityRef();

        String area  = outing.getArea() != null ? outing.getArea().getLocalizedName() : null;
        if(area == null) {
            area = outing.sender.getName(this);
        }

        activityImageView.setImageDrawable(resourceHelper.getTintedDrawableRes(
                outingActivity != null ? outingActivity.getIconRes() : R.drawable.outing_activityother,
                R.color.zachranka_red));

        areaTextView.setText(area);

        activityTextView.setText(outingActivity != null ? outingActivity.getNameRes() : R.string.outing_activityother);

        confirmButton.setVisibility(outing.isConfirmRequired() ? View.VISIBLE : View.GONE);
        updateButton.setVisibility(outing.isLastPointReached() || outing.isConfirmed() ? View.GONE : View.VISIBLE);
    }

    /**
     * Swaps the spinner with the three action buttons; INVISIBLE rather than GONE keeps their
     * layout space, so the buttons do not shift while loading.
     */
    private void setLoading(boolean loading) {
        loadingIndicator.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        updateButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        deleteButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        confirmButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    private void setupRecycler() {
        // The SMS launcher is created here, during onCreate, so it exists before showMessage can
        // launch through it.
        activityResultLauncher = ResultLauncher.create(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    /**
     * Runs only from the positive button of the dialog opened by onConfirm.
     */
    private void onConfirmPositive(MaterialDialog result, DialogAction button) {
        presenter.submitReport();
    }

    private void showOutingConfirmedAlert() {
        NotificationFactory.createBuilder(this)
                .title(R.string.outingdetail_alertoutingconfirmationsuccess)
                .content(R.string.outingdetail_alertoutingconfirmationsuccessmessage)
                .positiveText(R.string.general_alertactionok)
                .cancelable(false)
                .show();
    }

    private void showConfirmationFailed() {
        NotificationFactory.createBuilder(this)
                .title(R.string.outingdetail_alertoutingconfirmationfailure)
                .content(R.string.outingdetail_alertoutingconfirmationfailuremessage)
                .positiveText(R.string.general_alertactionok)
                .cancelable(false)
                .show();
    }

    /**
     * Positive button of the SMS dialog; the dialog has no negative button and cannot be
     * cancelled, so this is its only exit.
     */
    private void onSmsConfirmPositive(MaterialDialog result, DialogAction button) {
        presenter.sendReport();
    }

    private void showSmsConfirmDialog() {
        NotificationFactory.createBuilder(this)
                .title(R.string.outingdetail_alertoutingconfirmationsms)
                .content(R.string.outingdetail_alertoutingconfirmationsmsmessage)
                .positiveText(R.string.general_alertactionok)
                .onPositive((result, button) -> onSmsConfirmPositive(result, button))
                .cancelable(false)
                .show();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The title size is the smaller of two dimension resources, with the second divided by the
        // font scale. For example, with values of 40 and 48 pixels the result is 40 at scale 1.0,
        // while at scale 2.0 it is 48 / 2 = 24, so larger system fonts give a smaller pixel size
        // here.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                resourceHelper.getDimensionPixelSize(2131100767),
                resourceHelper.getDimensionPixelSize(2131100768) / newConfig.fontScale));
    }

    @Override
    public BaseAppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showReport(Outing2 outing) {
        // Posts to the UI thread, so view updates happen there whatever thread the presenter calls
        // from.
        runOnUiThread(() -> bindOuting(outing));
    }

    @Override
    public void showMessage(String phoneNumber, String text) {
        // The SMS screen's result comes back to onUpdateResult. If no app can handle the intent,
        // the exception is recorded and the presenter is told false instead.
        Intent intent = intentFactory.smsIntent(phoneNumber, text, true);

        try {
            activityResultLauncher.launch(intent, (result) -> onUpdateResult(result));
        } catch (ActivityNotFoundException ex) {
            CrashReporter.recordException(getActivity(), ex);
            presenter.onFavouriteChanged(false);
        }
    }

    @Override
    public void showReports(List<ReportItem> outingItems) {
        // Passed straight to the adapter without a thread hop, so this must be called on the main
        // thread.
        adapter.setItems(outingItems);
    }

    @Override
    public void offerSmsConfirmation() {
        // Dropped rather than queued when started is false, so no dialog appears later for a call
        // made in that state.
        if(started)
            runOnUiThread(() -> showSmsConfirmDialog());
    }

    @Override
    public void showConfirmFailed() {
        if(started)
            runOnUiThread(() -> showConfirmationFailed());
    }

    @Override
    public void setBusy(boolean busy) {
        runOnUiThread(() -> setLoading(busy));
    }

    @Override
    public void showConfirmed() {
        if(started)
            runOnUiThread(() -> showOutingConfirmedAlert());
    }

    @Override
    public void showDeleteResult(boolean deleted) {
        // A successful delete closes the screen; on failure a plain dialog is shown, which, unlike
        // the other alerts here, does not set cancelable(false).
        if(deleted) {
            finishAfterTransition();
        } else {
            NotificationFactory.createBuilder(this)
                    .content(R.string.outingdetail_alertdeletefailed)
                    .positiveText(R.string.general_alertactionok)
                    .show();
        }
    }

    @Override
    public void showDetail(Outing2 outing) {
        // Opens a separate screen for the same outing; this activity stays on the back stack.
        Intent intent = BaseDrameTecActivity.createIntent(this, outing);
        startActivity(intent);
    }

    @Override
    public void showEditor(Outing2 outing) {
        // The editor gets the outing's ID and sender, not the whole outing.
        Intent intent = OutingActivity.createIntent(this, outing.getId(), outing.sender);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outingdetail;
    }

    @Override
    public void setupViews() {
        // A missing ID extra reads as 0, and a missing region falls back to the default region, so
        // the module never receives a null region from here.
        int outingId = getIntent().getIntExtra("outingId", 0);
        AppRegion region = (AppRegion)getIntent().getSerializableExtra("region");

        if(region == null)
            region = AppRegion.getDefault();

        // The module carries the activity, ID and region into the sub-component. The component is
        // kept in the inherited field after injecting this activity.
        OutingDetailComponent component = BaseApplication.getInstance().getAppComponent().outingDetailSubcomponent(
                new OutingDetailComponent.OutingDetailModule(this, outingId, region)
        );

        component.inject(this);
        this.component = component;
    }

    private void onUpdateResult(final ActivityResult result) {
        // Any result from the SMS screen, a cancelled one included, is reported as true, because
        // the ActivityResult is never inspected.
        presenter.onFavouriteChanged(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injected presenter is used just below, so injection must already have happened when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setTitle(R.string.outingdetail_title);
        setupRecycler();
        presenter.attachView(this);
        // Uses the current thread's looper, or the main looper if the thread has none, and sends a
        // focus event for the title 500 ms later.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(() -> {
            requestAccessibilityFocus();
        }, 500);

    }

    private void requestAccessibilityFocus() {
        // The null check covers the case where unbind has already cleared the view before the
        // delayed task runs.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after destruction stops further presenter callbacks from reaching this
        // activity.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the editor or from the SMS app.
        presenter.start();
    }

    @OnClick(R.id.layout_outingdetail_back)
    public void onBack() {
        // Goes through the dispatcher, so registered back callbacks run just as they would for the
        // system back key.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_outingdetail_update)
    public void onUpdate() {
        presenter.openEditor();
    }

    @OnClick(R.id.button_outingdetail_confirm)
    public void onConfirm() {
        // Confirmation needs an explicit yes; cancelling does nothing, and only the positive
        // button reaches submitReport.
        NotificationFactory.createBuilder(this)
                .content(R.string.outingdetail_alertconfirmationconfirm)
                .positiveText(R.string.general_alertactionconfirm)
                .onPositive((result, button) -> onConfirmPositive(result, button))
                .negativeText(R.string.general_alertactioncancel)
                .show();
    }

    @OnClick(R.id.button_outingdetail_delete)
    public void onDelete() {
        // Delete also asks first; only the positive button calls onDeletePositive and so the
        // presenter.
        NotificationFactory
                .createBuilder(this)
                .content(R.string.outingdetail_alertdeleteconfirm)
                .positiveText(R.string.general_alertactionconfirm)
                .onPositive((result, button) -> onDeletePositive(result, button))
                .negativeText(R.string.general_alertactioncancel)
                .show();
    }

    private void onDeletePositive(MaterialDialog result, DialogAction button) {
        presenter.confirmDelete();
    }
}
