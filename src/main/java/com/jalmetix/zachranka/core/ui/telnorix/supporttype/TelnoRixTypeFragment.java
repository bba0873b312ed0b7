/*
 * Lists the support types for the user to pick inside the guide activity. The subcomponent created
 * in initViews supplies the presenter and adapter. onViewCreated wires the list and then attaches,
 * after which the presenter fills it through showSupportTypes. A tap goes from the adapter to
 * onSupportTypeSelected, which logs it and hands it to the presenter, and showNextStep lets the
 * guide activity load its next content.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supporttype;

import support.SupportTypePresenter;
import support.SupportTypeView;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import butterknife.BindView;

import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixComponent;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;

import eu.jalmetix.notruf.R;

import java.util.List;

import telnorix.LifeThreat;

public class TelnoRixTypeFragment extends BaseFragment implements SupportTypeView,
        TelnoRixTypeAdapter.OnSupportTypeSelectedListener {

    SupportTypePresenter presenter;

    @BindView(R.id.recycler_psychosocialsupporttype)
    RecyclerView recycler;

    TelnoRixTypeAdapter adapter;

    public static TelnoRixTypeFragment newInstance() {
        return new TelnoRixTypeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_psychosocialsupporttype;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets its listener and the recycler before attaching, so types shown on
        // attach reach a wired list.
        setupRecycler();
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        // Injects the dependencies through the guide activity's component.
        TelnoRixComponent component = (TelnoRixComponent) getGuideActivity().getPresenter();
        // Without a component from the guide activity, injection is skipped and presenter and
        // adapter stay unset.
        if (component != null) {
            component.createSupportTypeComponent(new SupportTypeComponent.SupportTypePresenterFactory(this)).inject(this);
        }
    }

    public TelnoRixGuideActivity getGuideActivity () {
        return (TelnoRixGuideActivity) getActivity();
    }

    private void setupRecycler() {
        adapter.setListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(getGuideActivity()));
        recycler.setAdapter(adapter);
    }

    @Override
    public void onSupportTypeSelected(LifeThreat supportType) {
        // The choice is tracked before the presenter acts on it.
        analytics.getHelpFinderAnalytics().trackSupportTypeOpened(supportType);
        presenter.selectSupportType(supportType);
    }

    @Override
    public void showSupportTypes(List<LifeThreat> items) {
        adapter.setItems(items);
    }

    @Override
    public void showNextStep() {
        getGuideActivity().loadContent();
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps the presenter from calling the view during teardown.
        presenter.detachView();
        super.onDestroyView();
    }

}
