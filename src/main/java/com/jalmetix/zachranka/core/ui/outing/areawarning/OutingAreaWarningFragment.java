/*
 * Shows whether the chosen area has mountain-rescue warnings during an outing, and lets the user
 * save or open avalanche details. initViews injects the presenter, adapter and resources through
 * the activity's component. onViewCreated binds the presenter and attaches the injected adapter to
 * the recycler, and onResume asks the presenter to load. The save button and the warning list each
 * swap places with their own loading indicator. hideContent advances the outing activity, while
 * showContent shows a save-error alert.
 */
package com.jalmetix.zachranka.core.ui.outing.areawarning;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.zalrelio.ZalreLioAreaPresenter;
import app.zalrelio.ZalreLioAreaView;
import app.resources.ResourceHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.AreaZalreLioWarningsAdapter;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import messages.NotificationFactory;

/**
 * Outing step that shows mountain-rescue warnings for the chosen area. The presenter drives it
 * through the ZalreLioAreaView callbacks, and setLoading and setRefreshing hop to the UI
 * thread before touching views.
 */
public class OutingAreaWarningFragment extends BaseFragment implements ZalreLioAreaView {
    @BindView(R.id.layout_outingareawarning_areawarning)
    RelativeLayout areaWarningLayout;
    @BindView(R.id.button_outingareawarning_avalanche)
    MaterialButton avalancheButton;
    @BindView(R.id.textview_outingareawarning_headline)
    TextView headlineTextView;
    @BindView(R.id.textview_outingareawarning_info)
    TextView infoTextView;
    @BindView(R.id.button_outingareawarning_save)
    AutoBackgroundButton saveButton;
    /**
     * Set through OutingAreaWarningFragmentInjector rather than by view binding; presenter and
     * resources below are set the same way.
     */
    AreaZalreLioWarningsAdapter warningsAdapter;
    @BindView(R.id.textview_outingareawarning_noareawarning)
    TextView noAreaWarningTextView;
    ZalreLioAreaPresenter presenter;
    @BindView(R.id.recycler_outingareawarning_warnings)
    RecyclerView warningsRecycler;
    ResourceHelper resources;
    @BindView(R.id.layout_outingareawarning_saveloadingindicator)
    AVLoadingIndicatorView saveLoadingIndicator;
    @BindView(R.id.layout_outingareawarning_warningloadingindicator)
    AVLoadingIndicatorView warningLoadingIndicator;
    private LinearLayoutManager layoutManager;

    /**
     * The null check is needed because this runs from a delayed post, and the view binding's
     * unbind sets headlineTextView to null if the view is torn down first.
     */
    private void announceHeadline() {
        if (headlineTextView != null) headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * INVISIBLE, not GONE, keeps the hidden view's layout space, so the swap does not move the
     * surrounding views. setWarningsLoading(false) makes the recycler visible even if showWarning
     * had set it GONE, so the order of the presenter's calls decides the final state.
     */
    private void setWarningsLoading(boolean loading) {
        warningLoadingIndicator.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        warningsRecycler.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    private void setSaveLoading(boolean loading) {
        saveLoadingIndicator.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        saveButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    public static OutingAreaWarningFragment newInstance() {
        OutingAreaWarningFragment result = new OutingAreaWarningFragment();
        return result;
    }

    /**
     * May be called off the UI thread, so the view work is posted through the hosting activity.
     * The fragment must be attached, since getActivity returns null when it is detached and the
     * call would then throw.
     */
    @Override
    public void setLoading(boolean loading) {
        getOutingActivity().runOnUiThread(() -> setSaveLoading(loading));
    }

    /**
     * Calls presenter.startLoading on every resume, including on return from the avalanche detail
     * activity. Looper.myLooper() is null only on a thread without a looper; the main looper is
     * the fallback so the 750 ms delayed announcement still gets a handler.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.startLoading();
        // Move accessibility focus to the headline once the screen has settled
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceHeadline, 750L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outingareawarning;
    }

    /**
     * presenter.bindView runs before the recycler gets its adapter. Both presenter and
     * warningsAdapter must already have been injected by initViews, or this throws.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bindView(this);
        layoutManager = new LinearLayoutManager(getContext());
        warningsRecycler.setLayoutManager(layoutManager);
        warningsRecycler.setAdapter(warningsAdapter);
    }

    /**
     * Casts the activity's presenter to OutingComponent and asks it for a subcomponent built
     * around a module that wraps this fragment; injecting it fills presenter, warningsAdapter and
     * resources. If the activity's presenter is null, nothing is injected and those fields stay
     * unset.
     */
    @Override
    public void initViews() {
        OutingComponent component = (OutingComponent) getOutingActivity().getPresenter();
        if (component != null) {
            OutingAreaWarningComponent injector = component.createAreaWarningComponent(new OutingAreaWarningComponent.OutingAreaWarningModule(this));
            injector.inject(this);
        }
    }

    /**
     * Throws ClassCastException if the host is not an OutingActivity, and returns null while the
     * fragment is detached.
     */
    public OutingActivity getOutingActivity() {
        return (OutingActivity) getActivity();
    }

    /**
     * If info is null, the list and the avalanche button are hidden and the no-warning text is
     * shown. If info has an empty warning list, the no-warning text is shown, but the avalanche
     * button still appears when getHasAvalanche is true. Only a non-empty list shows the recycler
     * and replaces the adapter's items; in the empty cases the adapter keeps its old items behind
     * GONE.
     */
    @Override
    public void showWarning(ZalreLioAreaWarningInfo info) {
        boolean showWarnings = info != null && !info.getWarnings().isEmpty();
        noAreaWarningTextView.setVisibility(showWarnings ? View.GONE : View.VISIBLE);
        warningsRecycler.setVisibility(showWarnings ? View.VISIBLE : View.GONE);
        avalancheButton.setVisibility((info != null && info.getHasAvalanche()) ? View.VISIBLE : View.GONE);
        if (showWarnings) warningsAdapter.setWarnings(info.getWarnings());
    }

    /**
     * Same UI-thread hop as setLoading, but it drives the warning list's indicator instead of the
     * save button's.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        getOutingActivity().runOnUiThread(() -> setWarningsLoading(refreshing));
    }

    /**
     * With an area, the headline is the headline string, a newline, then the area's localized
     * name, e.g. "<headline>\nSome Area"; the info text is hidden and the warning layout is shown.
     * Without an area, the no-area headline is used and both visibilities are reversed, always
     * with INVISIBLE so layout space is kept.
     */
    @Override
    public void showArea(Area area) {
        if (area != null)
            headlineTextView.setText(resources.getString(R.string.outingareawarning_headline) + "\n" + area.getLocalizedName());
        else
            headlineTextView.setText(resources.getString(R.string.outingareawarning_headlinenoarea));
        infoTextView.setVisibility((area != null ? View.INVISIBLE : View.VISIBLE));
        areaWarningLayout.setVisibility((area != null ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * Presenter callback; here it only calls proceed on the outing activity.
     */
    @Override
    public void hideContent() {
        getOutingActivity().proceed();
    }

    /**
     * Shows the save-error alert, which has a single OK button, and only while the activity's
     * started flag is set.
     */
    @Override
    public void showContent() {
        if (getOutingActivity().started) {
            NotificationFactory.createBuilder(getOutingActivity())
                    .title(R.string.outingareawarning_alertsaveerrortitle).content(R.string.outingareawarning_alertsaveerrormessage).positiveText(R.string.general_alertactionok).show();
        }
    }

    /**
     * Detaches the presenter before the base class tears down the view, pairing with the bindView
     * call in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Delegates to presenter.showSelectedArea; the avalanche detail screen itself is opened in
     * showAreaDetails.
     */
    @OnClick(R.id.button_outingareawarning_avalanche)
    public void onAvalanche() {
        presenter.showSelectedArea();
    }

    /**
     * Saving goes through presenter.loadMeasurement; the save indicator is driven separately,
     * through setLoading.
     */
    @OnClick(R.id.button_outingareawarning_save)
    public void onSave() {
        presenter.loadMeasurement();
    }

    /**
     * Opens the avalanche detail activity for the given area, using the outing activity as the
     * context.
     */
    @Override
    public void showAreaDetails(Area area) {
        startActivity(ZalreLioAvalancheDetailActivity.createIntent(getOutingActivity(), area));
    }
}
