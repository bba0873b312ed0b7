/*
 * Shows the verification result screen: a checkbox and a headline bound from the layout, driven by
 * a VerificationResultPresenter. initViews injects the presenter through the hosting activity's
 * component. onViewCreated then attaches the view, and onResume and onDestroyView forward
 * lifecycle calls to the presenter. The view callbacks closeVerification and finishVerification
 * delegate to the hosting VerificationActivity, and showChecked ticks the checkbox. The presenter
 * is only set when initViews finds a component, and every lifecycle method below dereferences it
 * without a check, so injection has to happen first.
 */
package com.jalmetix.zachranka.core.ui.verification.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;

import eu.jalmetix.notruf.R;

import verification.VerificationResultPresenter;
import verification.VerificationResultView;

public class VerificationResultFragment extends BaseFragment implements VerificationResultView {

    @BindView(R.id.layout_verificationresult_checkbox)
    AnimatedCheckbox checkbox;
    @BindView(R.id.textview_verificationresult_headline)
    TextView headlineTextView;

    /**
     * Set by VerificationResultFragmentInjector during injection in initViews; it stays null when
     * no component is found.
     */
    VerificationResultPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationresult;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

        // Posts on the current thread's looper when it has one, otherwise on the main looper.
        final Handler handler = new Handler(Looper.myLooper()!=null? Looper.myLooper() : Looper.getMainLooper());
        // Headline accessibility focus is sent 750 ms after each onResume call.
        handler.postDelayed(this::focusHeadline, 750);
    }

    @Override
    public void onDestroyView() {
        // presenter.onPause runs before super.onDestroyView, the reverse of the order in onResume.
        presenter.onPause();
        super.onDestroyView();
    }

    @Override
    public void initViews() {

        // A null presenter casts to null without error, so the null check below skips injection
        // and leaves presenter unset.
        VerificationComponent component = ((VerificationActivityComponent)getBaseActivity().getPresenter());
        if (component != null) {
            component.resultSubcomponent(new VerificationResultComponent.VerificationResultModule(this)).inject(this);
        }
    }

    @Override
    public void closeVerification() {
        ((VerificationActivity) getBaseActivity()).closeVerification( );
    }

    @Override
    public void finishVerification() {
        ((VerificationActivity) getBaseActivity()).finishVerification();
    }

    @Override
    public void showChecked() {
        checkbox.setChecked(true, true);
    }
    /**
     * Runs from the delayed post, so it may fire after the view binding's unbind has nulled
     * headlineTextView; the check avoids dereferencing null then.
     */
    private void focusHeadline() {
        if (headlineTextView!=null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }


    @Override
    public BaseAppCompatActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseAppCompatActivity, and returns null
        // while the fragment is detached.
        return (BaseAppCompatActivity) getActivity();
    }

    public static VerificationResultFragment newInstance() {
        return new VerificationResultFragment();
    }
}
