/*
 * Shows a choice between personal and remote support inside the guide activity. The subcomponent
 * created in initViews sets the presenter, and onViewCreated attaches it. Each button only reports
 * the choice to the presenter, and the showAnalyticsPresenter callback moves the guide on by
 * asking the activity to load its content.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supportform;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsView;
import analytics.PersonalAnalyticsPresenter;
import app.base.BaseFragment;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixComponent;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;

import eu.jalmetix.notruf.R;

public class TelnoRixFormFragment extends BaseFragment implements AnalyticsView {

    PersonalAnalyticsPresenter presenter;

    public static TelnoRixFormFragment newInstance() {
        return new TelnoRixFormFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_psychosocialsupportform;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        // Injects the dependencies through the guide activity's component.
        TelnoRixComponent component = (TelnoRixComponent) getGuideActivity().getPresenter();
        // With no component from the guide activity, injection is skipped and the presenter stays
        // unset.
        if (component != null) {
            component.createSupportFormComponent(new SupportFormComponent.SupportFormPresenterFactory(this)).inject(this);
        }
    }

    public TelnoRixGuideActivity getGuideActivity () {
        return (TelnoRixGuideActivity) getActivity();
    }

    @OnClick(R.id.button_psychosocialsupportform_personal)
    public void onPersonal() {
        presenter.trackPersonal();
    }

    @OnClick(R.id.button_psychosocialsupportform_remote)
    public void onRemote() {
        presenter.trackRemote();
    }

    @Override
    public void showAnalyticsPresenter() {
        // Advancing the guide is left to the activity; this fragment only triggers it.
        getGuideActivity().loadContent();
    }

    @Override
    public void onDestroyView() {
        // Detaching comes before the base teardown, so no callback arrives after the views go.
        presenter.detachView();
        super.onDestroyView();
    }

}
