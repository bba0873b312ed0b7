/*
 * Entry screen with four tiles. Avalanche information and mountain rescue warnings start their
 * activities directly, while the guardian angel and outing book tiles go through
 * ZalreLioPresenter. The presenter checks a stored terms flag and calls back either to launch a
 * terms explanation for a result or to open the feature. A RESULT_OK from that explanation goes
 * back to the presenter, which stores the flag and opens the feature. Injection happens in
 * initViews through the tab bar component. onViewCreated attaches the presenter, and onResume
 * refreshes the guardian angel status each time the screen returns.
 */
package com.jalmetix.zachranka.core.ui.zalrelio;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;
import app.base.ResultLauncher;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.explanation.BaseExplanationActivity;
import com.jalmetix.zachranka.core.ui.drametec.BaseDrameTecActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.BaseZalreLioAvalanchesActivity;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.ZalreLioWarningsActivity;
import com.jalmetix.zachranka.core.ui.outing.book.BaseOutingBookActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;

import app.enums.ContentSection;

import eu.jalmetix.notruf.R;

import explanation.ExplanationTopic;

import java.util.List;

import app.soltedex.ZalreLioView;

import app.resources.ResourceHelper;

public class ZalreLioFragment extends BaseFragment implements ZalreLioView {

    @BindView(R.id.textview_zalrelio_headline)
    TextView headlineTextView;
    @BindView(R.id.textview_zalrelio_guardianangeltitle)
    TextView drameTecTitleTextView;
    @BindView(R.id.layout_zalrelio_drametec)
    LinearLayout drameTecLayout;
    @BindView(R.id.textview_zalrelio_guardianangeldescription)
    TextView drameTecDescriptionTextView;

    /**
     * Holds the tiles resized in onConfigChanged, currently bound from a single id.
     */
    @BindViews({R.id.layout_zalrelio_outingbookavalanche})
    List<LinearLayout> gridTileLayouts;

    ZalreLioPresenter presenter;
    ResourceHelper stringProvider;

    /**
     * Each terms flow has its own launcher, so each result reaches the matching handler.
     */
    private ResultLauncher<Intent, ActivityResult> drameTecLauncher;
    private ResultLauncher<Intent, ActivityResult> outingBookLauncher;

    /**
     * Only RESULT_OK counts. Any other result leaves the terms unaccepted, so the next click shows
     * them again.
     */
    private void onDrameTecTermsResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            presenter.onDrameTecTermsAccepted();
        }
    }

    private void onOutingBookTermsResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            presenter.onOutingBookTermsAccepted();
        }
    }

    /**
     * Runs 750 ms after onViewCreated. By then unbinding may have set the headline to null, hence
     * the check.
     */
    private void focusHeadline() {
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public static ZalreLioFragment newInstance() {
        ZalreLioFragment fragment = new ZalreLioFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the guardian state each time the fragment resumes, for example on return from
        // the guardian angel screen.
        presenter.refreshDrameTec();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        for (LinearLayout view : gridTileLayouts) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Height is the base dimension times the font scale, but never below 1. For example, a
            // 100 px base becomes 130 px at fontScale 1.3 and stays 100 px at fontScale 0.85.
            params.height = (int) (getContext().getResources().getDimension(2131099858)
                                           * Math.max(newConfig.fontScale, 1.0));
            view.setLayoutParams(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zalrelio;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpViews();

        // Attaching also registers the presenter on the EventBus. onDestroyView undoes both.
        presenter.attachView(this);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(
                this::focusHeadline, 750);
    }

    @Override
    public void initViews() {
        // With no parent presenter, nothing is injected.
        TabBarActivityComponent parent = (TabBarActivityComponent) getBaseActivity().getPresenter();
        if (parent != null) {
            parent.createZalreLioComponent(new ZalreLioScreen.ZalreLioFragmentScreen(this))
                    .inject(this);
        }
    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        return (BaseAppCompatActivity) getActivity();
    }

    protected void setUpViews() {
        // Launchers are created during view setup, before any tile click can use them.
        drameTecLauncher = ResultLauncher.create(this);
        outingBookLauncher = ResultLauncher.create(this);
    }

    @Override
    public void showLoading() {
        // Clears the tab bar's exit transition, then shows the outing book terms. The result goes
        // to onOutingBookTermsResult.
        if (getBaseActivity() instanceof TabBarActivity) {
            ((TabBarActivity) getBaseActivity()).clearExitTransition();
        }
        Intent intent = BaseExplanationActivity.createExplanationIntentWithConfirmation(getActivity(), ExplanationTopic.OUTING_BOOK, true);

        outingBookLauncher.launchWithOptions(intent, this::onOutingBookTermsResult, getBaseActivity().getActivityHelper());
    }

    @Override
    public void hideLoading() {
        // Reached from a click when the terms are already accepted and right after they are
        // accepted. In both cases it records the section and opens the guardian angel screen.
        analytics.getZalreLioAnalytics().trackZalreLioOpened(ContentSection.GUARDIAN_ANGEL);
        startActivity(BaseDrameTecActivity.createIntent(getBaseActivity()));
    }

    @Override
    public void showEmpty() {
        // Shows the guardian angel terms; acceptance is reported to onDrameTecTermsResult.
        Intent intent = BaseExplanationActivity.createExplanationIntentWithConfirmation(getBaseActivity(), ExplanationTopic.GUARDIAN_ANGEL, true);

        drameTecLauncher.launchWithOptions(intent, this::onDrameTecTermsResult, getBaseActivity().getActivityHelper());
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.layout_zalrelio_avalancheinformation)
    public void onAvalancheInformation() {
        analytics.getZalreLioAnalytics().trackZalreLioOpened(ContentSection.AVALANCHES);
        startActivity(BaseZalreLioAvalanchesActivity.createIntent(getActivity()));
    }

    @OnClick(R.id.layout_zalrelio_mountainrescuewarnings)
    public void onMountainRescueWarnings() {
        startActivity(new Intent(getActivity(), ZalreLioWarningsActivity.class));
    }

    @OnClick(R.id.layout_zalrelio_drametec)
    public void onDrameTec() {
        presenter.onDrameTecClicked();
    }

    @OnClick(R.id.layout_zalrelio_outingbook)
    public void onOutingBook() {
        analytics.getZalreLioAnalytics().trackZalreLioOpened(ContentSection.OUTING_BOOK);
        presenter.onOutingBookClicked();
    }

    @Override
    public void showError() {
        // Opens the outing book. The presenter calls this once the outing book terms are accepted.
        startActivity(BaseOutingBookActivity.createIntent(getActivity()));
    }

    @Override
    public void showStatus(boolean isLoggedIn, String description) {
        // The title depends only on the logged-in flag and is upper-cased with the default locale.
        // The description is passed in already formatted.
        int titleResourceId = isLoggedIn
                              ? R.string.zalrelio_guardianangeltitleactive
                              : R.string.zalrelio_guardianangeltitleinactive;
        String title = stringProvider.getString(titleResourceId);
        drameTecTitleTextView.setText(title.toUpperCase());

        drameTecDescriptionTextView.setText(description);
    }
}
