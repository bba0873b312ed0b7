/*
 * Shows the outcome screen of the outing flow: a headline chosen by the created flag and a
 * checkbox the presenter can animate. initViews injects the fragment through a subcomponent built
 * from the host OutingActivity's presenter. onViewCreated then attaches the presenter, onResume
 * starts it and onDestroyView detaches it, so presenter must be set before the view is created.
 * About 750 ms after each resume the headline gets an accessibility focus event.
 */
package com.jalmetix.zachranka.core.ui.outing.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;

import app.base.BaseFragment;
import eu.jalmetix.notruf.R;
import outingresult.OutingResultPresenter;
import outingresult.OutingResultView;

public class OutingResultFragment extends BaseFragment implements OutingResultView {
    @BindView(R.id.layout_outingresult_checkbox)
    AnimatedCheckbox checkbox;

    @BindView(R.id.textview_outingresult)
    TextView headlineTextView;

    /**
     * Read only in onViewCreated: true shows the created headline, false the updated one;
     * OutingResultFragmentSetters can write it.
     */
    boolean created;
    /**
     * Dereferenced without null checks in onViewCreated, onResume and onDestroyView.
     */
    OutingResultPresenter presenter;

    public static OutingResultFragment newInstance() {
        final OutingResultFragment fragment = new OutingResultFragment();
        return fragment;
    }

    /**
     * The null check matters because the delayed runnable from onResume can fire after unbinding
     * has set the field to null.
     */
    private void focusHeadline() {
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outingresult;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.attach(this);
        headlineTextView.setText(created ? R.string.outingresult_headlinecreated : R.string.outingresult_headlineupdated);
    }

    @Override
    public void initViews() {
        // Both casts throw if the host or its presenter has another type; a null presenter skips
        // injection.
        OutingComponent parent = (OutingComponent) getOutingActivity().getPresenter();
        if (parent != null) {
            parent.createResultComponent(new OutingResultSubcomponent.OutingResultModule(this))
                    .inject(this);
        }
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    public OutingActivity getOutingActivity() {
        return (OutingActivity) getActivity();
    }

    @Override
    public void animateCheckbox() {
        checkbox.setChecked(true, true);
    }

    @Override
    public void dismiss() {
        getOutingActivity().finishAfterTransition();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.start();

        final OutingResultFragment context = this;
        // Uses the calling thread's looper, falling back to the main looper when the thread has
        // none.
        Looper looper = android.os.Looper.myLooper() != null ? android.os.Looper.myLooper() : android.os.Looper.getMainLooper();
        // Each resume posts a fresh runnable and none is removed on pause, so fast resume cycles
        // queue several focus events.
        new Handler(looper).postDelayed(new Runnable() {
            @Override
            public void run() {
                context.focusHeadline();
            }
        }, 750);
    }
}
