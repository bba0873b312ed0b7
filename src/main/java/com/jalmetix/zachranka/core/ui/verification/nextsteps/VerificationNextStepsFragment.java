/*
 * Shows the step that offers filling in a profile or skipping, and forwards both choices to
 * VerificationNextStepsPresenter. The presenter is injected in initViews through a subcomponent
 * obtained from the host activity, attached in onViewCreated and detached in onDestroyView. The
 * presenter answers through openTabBarAndFinish, which hands the deep link on to the host
 * VerificationActivity. On each resume the headline gets accessibility focus after a short delay.
 */
package com.jalmetix.zachranka.core.ui.verification.nextsteps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;
import app.deeplink.DeepLink;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;

import eu.jalmetix.notruf.R;

import nextsteps.VerificationNextStepsPresenter;
import nextsteps.VerificationNextStepsView;

public class VerificationNextStepsFragment extends BaseFragment implements VerificationNextStepsView {

    @Override
    public void onResume() {
        super.onResume();
        // A Handler needs a looper, so the main looper is used when the calling thread has none;
        // 750 ms later the headline is focused for accessibility.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusHeadline, 750);
    }

    private void focusHeadline() {
        // The view may be unbound by the time the delayed call runs, in which case
        // headlineTextView is null and nothing is sent.
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    VerificationNextStepsPresenter presenter;

    @BindView(R.id.textview_verificationnextsteps_headline)
    TextView headlineTextView;
    @BindView(R.id.button_verificationnextsteps_skip)
    AutoBackgroundButton skipButton;

    public static VerificationNextStepsFragment newInstance() {
        return new VerificationNextStepsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationnextsteps;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroyView, so each attach is paired with exactly one
        // detach.
        presenter.attachView(this);
    }

    @Override
    public void initViews() {

        VerificationActivityComponent verificationComponent =
                (VerificationActivityComponent)getBaseActivity().getPresenter();

        // When the activity returns no component, injection is skipped and presenter keeps
        // whatever it held before.
        if (verificationComponent != null) {
            VerificationNextStepsComponent verificationNextStepsComponent
                    = verificationComponent.nextStepsSubcomponent(
                    new VerificationNextStepsComponent.VerificationNextStepsModule(this));
            verificationNextStepsComponent.inject(this);
        }

    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        return (BaseAppCompatActivity)getActivity();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.button_verificationnextsteps_profile)
    public void onFillProfile() {
        // Records the tracking call before asking the presenter to open the profile.
        analytics.getGeneralAnalytics().trackCreateUserProfile();
        presenter.fillProfile();
    }

    @OnClick(R.id.button_verificationnextsteps_skip)
    public void onSkip() {
        presenter.skip();
    }

    // region VerificationNextStepsView implementation

    @Override
    public void openTabBarAndFinish(DeepLink deepLink) {
        ((VerificationActivity)getBaseActivity()).openTabBarAndFinish(deepLink);
    }

    // endregion VerificationNextStepsView implementation

}
