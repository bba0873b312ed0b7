/*
 * Fragment for the outing step that asks whether to activate a guardian feature. It gets its
 * presenter through the component created in initViews, attaches to it once views exist, and
 * forwards the activate and skip clicks to it. The presenter calls back through
 * setConfirmationRequired to adjust the screen and through proceed to advance the OutingActivity.
 * It detaches by calling presenter.onDestroy when its view is destroyed.
 */
package com.jalmetix.zachranka.core.ui.outing.drametec;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;

import eu.jalmetix.notruf.R;

import guardian.OutingGuardianAngelPresenter;
import guardian.OutingGuardianAngelView;

public class OutingDrameTecFragment extends BaseFragment implements OutingGuardianAngelView {

    /**
     * Package-private so OutingDrameTecPresenterBinder can assign it during injection; it is null
     * until then.
     */
    OutingGuardianAngelPresenter presenter;

    @BindView(R.id.textview_outingguardianangel_description)
    TextView descriptionTextView;

    @BindView(R.id.button_outingguardianangel_skip)
    AutoBackgroundButton skipButton;

    public static OutingDrameTecFragment newInstance() {
        return new OutingDrameTecFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outingguardianangel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs presenter already injected, because attach is called on it directly.
        presenter.attach(this);
    }

    @Override
    public void initViews() {
        // The activity's presenter doubles as the outing component that builds this screen's
        // subcomponent. If it is null, nothing is injected.
        OutingComponent screenComponent = (OutingComponent) getOutingActivity().getPresenter();

        if (screenComponent == null) {
            return;
        }

        screenComponent.createDrameTecComponent(new OutingDrameTecComponent.OutingDrameTecFragmentHolder(this))
                .inject(this);
    }

    public OutingActivity getOutingActivity() {
        return (OutingActivity) getActivity();
    }

    @Override
    public void proceed() {
        getOutingActivity().proceed();
    }

    @Override
    public void onDestroyView() {
        // Presenter teardown runs before the superclass destroys the view.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.button_outingguardianangel_activate)
    public void onActivate() {
        presenter.onActivate();
    }

    @OnClick(R.id.button_outingguardianangel_skip)
    public void onSkip() {
        presenter.onSkip();
    }

    @Override
    public void setConfirmationRequired(boolean confirmationRequired) {
        // When confirmation is required, the alternative description is shown and skip is removed
        // with GONE, leaving activate as the only choice.
        descriptionTextView.setText(confirmationRequired ? R.string.outingguardianangel_descriptionrequiredconfirmation : R.string.outingguardianangel_description);
        skipButton.setVisibility(confirmationRequired ? View.GONE : View.VISIBLE);
    }
}
