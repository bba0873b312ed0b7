/*
 * Shows one area's mountain rescue warnings as a page. newInstance packs the area info, index,
 * count and announcement flag into the arguments. initViews reads them back, builds a
 * ZalreLioWarningsAreaSubcomponent from the host activity's presenter and injects this fragment.
 * onViewCreated then attaches the injected presenter and puts the injected adapter on the list.
 * showAreaInfo fills the name, the warning rows and the avalanche button, and onAreaInfoSelected
 * forwards to the host's Listener. Each resume reads the area name aloud for accessibility after a
 * delay.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.ZalreLioWarningsSubcomponent;

import eu.jalmetix.notruf.R;

import presentation.MountainRescueWarningsAreaPresenter;
import presentation.MountainRescueWarningsAreaView;

public class ZalreLioWarningsAreaFragment extends BaseFragment implements MountainRescueWarningsAreaView {

    MountainRescueWarningsAreaPresenter presenter;

    @BindView(R.id.textview_itemmountainrescuewarningsarea_areaname)
    TextView areaNameTextView;

    @BindView(R.id.recycler_itemmountainrescuewarningsarea_warnings)
    RecyclerView warningsRecycler;

    @BindView(R.id.button_itemmountainrescuewarningsarea_avalanche)
    MaterialButton avalancheButton;

    AreaZalreLioWarningsAdapter adapter;

    private LinearLayoutManager layoutManager;

    private Listener listener;

    /**
     * When true, the next scheduled announcement is skipped once; initViews sets it from the
     * arguments.
     */
    private boolean disableFirstAnnouncement = false;

    /**
     * Speaks the content description that showAreaInfo set. For example, with
     * disableFirstAnnouncement true, the first resume stays silent and clears the flag, and every
     * later resume announces. The null check covers a delayed run that arrives after the view
     * fields have been cleared.
     */
    private void announceAreaName() {

        if (areaNameTextView != null) {
            if (!disableFirstAnnouncement) {
                areaNameTextView.announceForAccessibility(areaNameTextView.getContentDescription());

            }
            disableFirstAnnouncement = false;
        }

    }

    public static ZalreLioWarningsAreaFragment newInstance(ZalreLioAreaWarningInfo areaWarningInfo, int index, int count, boolean disableFirstAnnouncement) {
        Bundle args = new Bundle();

        args.putParcelable("areaWarningInfo", areaWarningInfo);
        args.putInt("index", index);
        args.putInt("count", count);
        args.putBoolean("disableFirstAnnouncement", disableFirstAnnouncement);

        ZalreLioWarningsAreaFragment fragment = new ZalreLioWarningsAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Uses the current thread's looper if it has one and the main looper otherwise, so the
        // announcement runs 500 ms after the resume instead of during it.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceAreaName, 500);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mountainrescuewarningsarea;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // presenter and adapter must already be set here; if the host presenter yielded no
        // subcomponent, they stay null and these calls throw NullPointerException.
        presenter.attach(this);

        layoutManager = new LinearLayoutManager(getContext());
        warningsRecycler.setLayoutManager(layoutManager);

        warningsRecycler.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        if(getArguments() != null) {
            ZalreLioAreaWarningInfo areaWarningInfo = getArguments().getParcelable("areaWarningInfo");
            int index = getArguments().getInt("index");
            int count = getArguments().getInt("count");
            disableFirstAnnouncement = getArguments().getBoolean("disableFirstAnnouncement");
            // The host activity's presenter must be a ZalreLioWarningsSubcomponent; any
            // other type throws ClassCastException.
            ZalreLioWarningsSubcomponent parentSubcomponent = (ZalreLioWarningsSubcomponent)getBaseActivity().getPresenter();
            if(parentSubcomponent != null) {
                // The module carries this fragment and the argument values that AreaInfoProvider,
                // IndexProvider and CountProvider hand out.
                ZalreLioWarningsAreaSubcomponent areaSubcomponent = parentSubcomponent.createAreaSubcomponent(new ZalreLioWarningsAreaSubcomponent.Module(this, areaWarningInfo, index, count));
                areaSubcomponent.inject(this);
            }
        }
    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        return (BaseAppCompatActivity) getActivity();
    }

    @Override
    public void onAreaInfoSelected(ZalreLioAreaWarningInfo areaInfo) {
        if(listener != null){
            listener.onAreaInfo(areaInfo);
        }
    }

    @Override
    public void showAreaInfo(ZalreLioAreaWarningInfo areaInfo, String itemDescription) {
        areaNameTextView.setText(areaInfo.getArea().getLocalizedName());
        // This description is the text that announceAreaName later speaks.
        areaNameTextView.setContentDescription(itemDescription);
        adapter.setWarnings(areaInfo.getWarnings());

        avalancheButton.setVisibility(areaInfo.getHasAvalanche() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host cannot be cast, listener stays null and onAreaInfoSelected does nothing.
            listener = (Listener)context;
        }catch(ClassCastException cce){
            // host does not implement Listener
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with attach in onViewCreated, so each view lifetime gets one attach and one
        // detach.
        presenter.detach();
        super.onDestroyView();
    }

    @OnClick(R.id.button_itemmountainrescuewarningsarea_avalanche)
    public void onAvalanche(){
        presenter.onAvalancheClicked();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the list to its first warning, so a page shown again starts at the top;
        // layoutManager exists only after onViewCreated.
        layoutManager.scrollToPosition(0);
    }

    public interface Listener {
        void onAreaInfo(ZalreLioAreaWarningInfo areaInfo);
    }

}
