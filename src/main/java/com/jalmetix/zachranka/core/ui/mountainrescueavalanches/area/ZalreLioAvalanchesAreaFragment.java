/*
 * Shows one avalanche area as a page: the area name with a swipe hint for screen readers, and a
 * child avalanche fragment for that area. newInstance packs the area info, index, count and
 * announcement flag into arguments. initViews reads them back and injects the presenter through a
 * module built from them, and onViewCreated then starts the swipe hint and adds the child
 * fragment. Each resume schedules a delayed spoken announcement, and the presenter is detached
 * when the view goes away.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;

import dallezo.SwipeHintPresenter;
import dallezo.SwipeHintView;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.BaseZalreLioAvalancheFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesComponent;

import eu.jalmetix.notruf.R;

public class ZalreLioAvalanchesAreaFragment extends BaseFragment implements SwipeHintView {

	/**
	 * Set only by injection in initViews; onViewCreated and onDestroyView use it without a null
	 * check, so injection has to happen before the view is created.
	 */
	SwipeHintPresenter presenter;

	@BindView(R.id.textview_itemmountainrescueavalanchesarea_areaname) TextView areaNameTextView;

	// When set, the first accessibility announcement of the area name is skipped
	private boolean disableFirstAnnouncement = false;

	/**
	 * initViews and onViewCreated read the arguments back under these same keys. Renaming a key on
	 * one side alone makes the read return null, 0 or false.
	 */
	static public ZalreLioAvalanchesAreaFragment newInstance(ZalreLioAreaDalleZo areaDalleZo, int index, int count, boolean disableFirstAnnouncement) {
		Bundle arguments = new Bundle();
		arguments.putParcelable("areaDalleZo", areaDalleZo);
		arguments.putInt("index", index);
		arguments.putInt("count", count);
		arguments.putBoolean("disableFirstAnnouncement", disableFirstAnnouncement);
		ZalreLioAvalanchesAreaFragment fragment = new ZalreLioAvalanchesAreaFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_mountainrescueavalanchesarea;
	}

	@Override
	public void onViewCreated(
			View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.showSwipeHint(this);
		if (getArguments() != null)
		{
			// The info and its area are used without null checks, so the "areaDalleZo"
			// argument must be present.
			ZalreLioAreaDalleZo areaDalleZo = getArguments().getParcelable("areaDalleZo");
			// replace removes whatever fragment already sits in the container, so a recreated view
			// does not stack a second avalanche fragment.
			ZalreLioAvalancheFragment fragment = BaseZalreLioAvalancheFragment.newInstance(
				areaDalleZo.getArea().getId(),
				areaDalleZo.getArea().translation,
				false,
				false
			);
			//execute transaction
			getChildFragmentManager().beginTransaction().replace(R.id.layout_itemmountainrescueavalanchesarea_container, fragment).commit();
		}
	}

	@Override
	public void initViews() {
		if (getArguments() != null)
		{
			ZalreLioAreaDalleZo areaDalleZo = getArguments().getParcelable("areaDalleZo");
			int index = getArguments().getInt("index");
			int count = getArguments().getInt("count");
			disableFirstAnnouncement = getArguments().getBoolean("disableFirstAnnouncement");

			// A null presenter skips injection entirely, while a presenter of another type makes
			// this cast throw ClassCastException.
			ZalreLioAvalanchesComponent component = ((ZalreLioAvalanchesComponent) getBaseActivity().getPresenter());
			if (component != null) {
				ZalreLioAvalanchesAreaSubcomponent areaSubcomponent = component.createAreaComponent(new ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule(
						this, areaDalleZo, index, count));
				areaSubcomponent.inject(this);
			}
		}
	}

	@Override
	public BaseAppCompatActivity getBaseActivity() {
		return (BaseAppCompatActivity) getActivity();
	}

	@Override
	public void showHint(ZalreLioAreaDalleZo areaDalleZo, String swipeHintFormatString) {
		areaNameTextView.setText(areaDalleZo.getArea().getLocalizedName());
		// The visible text is the name, but the spoken description is the hint string;
		// announceAreaName reads this description back.
		areaNameTextView.setContentDescription(swipeHintFormatString);
	}

	@Override
	public void onResume() {
		super.onResume();
		Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
		// Runs on this thread's looper, or on the main looper if the thread has none.
		// announceAreaName checks for a null view in case the bindings were cleared within the 500
		// ms.
		handler.postDelayed(this::announceAreaName, 500);
	}

	private void announceAreaName() {
		if (areaNameTextView != null) {
			if (!disableFirstAnnouncement) {
				areaNameTextView.announceForAccessibility(areaNameTextView.getContentDescription());
			}
			// Cleared after the first run. With the flag set, the first resume stays silent and
			// every later resume announces the hint.
			disableFirstAnnouncement = false;
		}
	}

	@Override
	public void onDestroyView() {
		presenter.detachView();
		super.onDestroyView();
	}
}
