/*
 * Shows the outing's route point list and connects it to OutingRoutePointsPresenter. initViews
 * injects the presenter and adapter from the activity's OutingComponent. onViewCreated then sets
 * up the recycler and attaches the view, and onResume refreshes the presenter. When the presenter
 * asks to show a point, the detail activity is launched. Its result is passed back to the
 * presenter, which saves the point or removes the selected one. onDestroyView lets the presenter
 * release the view before the fragment tears down its own.
 */
package com.jalmetix.zachranka.core.ui.outing.routepoints;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity;

import app.base.BaseFragment;
import app.base.ResultLauncher;

import eu.jalmetix.notruf.R;

import java.util.List;

import ui.recycler.CustomItemAnimator;

import outing.routepoints.ui.OutingRoutePointsPresenter;
import outing.routepoints.ui.OutingRoutePointsView;

import org.threeten.bp.LocalDateTime;

public class OutingRoutePointsFragment extends BaseFragment implements OutingRoutePointsView {

    /**
     * Set by OutingRoutePointsFragmentInjector during initViews. It stays null if the activity's
     * presenter is not an OutingComponent instance.
     */
    OutingRoutePointsPresenter presenter;

    @BindView(R.id.button_outingroutepoints_continue)
    AutoBackgroundButton continueButton;

    @BindView(R.id.recycler_outingroutepoints_routepoints)
    RecyclerView routePointsRecycler;
    OutingRoutePointsAdapter routePointsAdapter;

    /**
     * Created in setUpRecycler, so showPointSelection can only launch after onViewCreated has run.
     */
    private ResultLauncher<Intent, ActivityResult> activityLauncher;

    private void setUpRecycler() {
        activityLauncher = ResultLauncher.create(this);
        // The layout manager is built from the hosting OutingActivity, which must already be
        // attached.
        routePointsRecycler.setLayoutManager(new LinearLayoutManager(getOutingActivity()));
        routePointsRecycler.setAdapter(routePointsAdapter);
        SimpleItemAnimator animator = new CustomItemAnimator();
        // Turns off change animations so that rows rebound by notifyDataSetChanged are redrawn in
        // place without a change animation.
        animator.setSupportsChangeAnimations(false);
        routePointsRecycler.setItemAnimator(animator);
    }

    private void focusRoutePoints() {
        // This runs from a delayed callback, so the view may be gone by then. The ViewBinding's
        // unbind sets this field to null.
        if (routePointsRecycler != null) {
            routePointsRecycler.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private void onRoutePointResult(ActivityResult result) {
        // A cancelled or failed detail screen leaves the list unchanged.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent resultData = result.getData();
        // An OK result with no outingRoutePoint extra, or no data at all, means the point was
        // removed. If the extra is present but reads back as null, nothing happens.
        if (resultData != null && resultData.hasExtra("outingRoutePoint")) {
            OutingRoutePointData outingRoutePointData = resultData.getParcelableExtra("outingRoutePoint");
            if (outingRoutePointData != null) {
                presenter.saveRoutePoint(outingRoutePointData);
            }
        } else {
            presenter.removeSelectedPoint();
        }
    }

    public static OutingRoutePointsFragment newInstance() {
        return new OutingRoutePointsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including after returning from the detail activity.
        presenter.refresh();
        // Move accessibility focus to the list once the screen has settled.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
            .postDelayed(this::focusRoutePoints, 750L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outingroutepoints;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpRecycler();
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        // The activity's presenter is also the OutingComponent. If it is null, injection is
        // skipped and presenter and routePointsAdapter stay null.
        OutingComponent outingComponent = (OutingComponent) getOutingActivity().getPresenter();
        if (outingComponent != null) {
            outingComponent
                .createRoutePointsComponent(new OutingRoutePointsFragmentComponent.OutingRoutePointsFragmentModule(this))
                .inject(this);
        }
    }

    public OutingActivity getOutingActivity() {
        return (OutingActivity) getActivity();
    }

    @Override
    public void showRoutePoints(List<OutingRoutePointItem> items) {
        routePointsAdapter.setRoutePoints(items);
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        continueButton.setEnabled(isEnabled);
        continueButton.setVisuallyDisabled(!isEnabled);
    }

    @Override
    public void onDestroyView() {
        // Called before super so the presenter lets go of this view while its views are still
        // bound.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.button_outingroutepoints_continue)
    public void onContinue() {
        getOutingActivity().proceed();
    }

    @Override
    public void showPointSelection(OutingRoutePointData routePoint, LocalDateTime startDate,
        LocalDateTime endDate, boolean isEditable) {
        // The detail activity gets the point (null for a new one), the date range and the editable
        // flag. These become the values of RoutePointDetailModule there.
        Intent intent = OutingRoutePointDetailActivity.createIntent(
            getOutingActivity(), routePoint, startDate, endDate, isEditable);
        activityLauncher
            .launchWithOptions(intent, this::onRoutePointResult, getOutingActivity().getActivityHelper());
    }
}
