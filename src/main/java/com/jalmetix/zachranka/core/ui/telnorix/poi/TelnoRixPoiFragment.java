/*
 * Lists points of interest inside the guide activity and opens a detail screen for the one tapped.
 * The subcomponent created in initViews sets the presenter and the adapter. onViewCreated wires
 * the list and then attaches to the presenter, which sends results and loading state back through
 * the NearbyView methods. Taps go from the adapter to onPoiSelected, then to the presenter, then
 * to showItem; onResume reloads and onDestroyView detaches.
 */
package com.jalmetix.zachranka.core.ui.telnorix.poi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.enums.PoiEvent;
import app.nearby.NearbyPresenter;
import app.nearby.NearbyView;
import butterknife.BindView;

import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryAdapter;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixComponent;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import java.util.List;

import ui.item.ItemInfo;
import poi.PointOfInterest;

public class TelnoRixPoiFragment extends BaseFragment implements NearbyView, PoiCategoryAdapter.OnItemClickListener {

    NearbyPresenter presenter;

    @BindView(R.id.recycler_psychosocialsupportpoi)
    RecyclerView recycler;

    @BindView(R.id.textview_psychosocialsupportpoi_noitems)
    TextView noItemsTextView;

    @BindView(R.id.layout_psychosocialsupportpoi_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;

    // Adapter.

    PoiCategoryAdapter adapter;

    /**
     * Needs the injected adapter; it registers this fragment for taps and gives the list a
     * vertical layout tied to the guide activity.
     */
    private void setupRecycler() {
        adapter.setOnItemClickListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(getGuideActivity()));
        recycler.setAdapter(adapter);
    }

    public static TelnoRixPoiFragment newInstance() {
        return new TelnoRixPoiFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_psychosocialsupportpoi;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is wired before attaching, so results the presenter sends on attach land in a
        // ready adapter.
        setupRecycler();
        presenter.attach(this);
    }

    @Override
    public void initViews() {
        // Injects the dependencies through the guide activity's component.
        TelnoRixComponent component = (TelnoRixComponent) getGuideActivity().getPresenter();
        // When the guide activity returns no component, injection is skipped and presenter and
        // adapter stay unset.
        if (component != null) {
            component.createPoiComponent(new PoiComponent.PoiPresenterFactory(this)).inject(this);
        }
    }

    public TelnoRixGuideActivity getGuideActivity() {
        return (TelnoRixGuideActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.showLoadingDelayed();
    }

    @Override
    public void showResults(List<PointOfInterest> items) {
        // An empty list leaves the adapter's old rows in place, hidden behind the no-items text.
        if (items.isEmpty()) {
            recycler.setVisibility(View.GONE);
            noItemsTextView.setVisibility(View.VISIBLE);
        } else {
            adapter.setItems(items);
            recycler.setVisibility(View.VISIBLE);
            noItemsTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // Returns early once the indicator binding has been cleared, such as after unbind.
        if (loadingIndicator == null) { return; }
        loadingIndicator.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        // Hiding the spinner leaves both the list and the empty text invisible; showResults is
        // what makes one of them visible again.
        if (show) {
            noItemsTextView.setVisibility(View.INVISIBLE);
            recycler.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showItem(PointOfInterest item, ItemInfo info) {
        // The open is tracked before the detail activity starts, with the item and info the
        // presenter passed.
        analytics.getZalreLioAnalytics().trackItemEvent(PoiEvent.POI_OPENED, item, info);
        startActivity(PoiDetailActivity.createIntent(getActivity(), item));
    }

    // Clicks.

    @Override
    public void onPoiSelected(PointOfInterest item) {
        presenter.onItemClicked(item);
    }

    @Override
    public void onDestroyView() {
        // Detaching before the base teardown stops the presenter from calling into views that are
        // about to go.
        presenter.detachView();
        super.onDestroyView();
    }

}
