/*
 * Presenter for choosing a set of PoiRegion entries within one category. The constructor uses
 * PoiStore to resolve the category id and the incoming region ids into a fixed baseline set.
 * attach copies that baseline into a working set and loads list items, or finishes the view if no
 * category was found. toggle and reset edit the working set, and the save button is enabled
 * whenever the working set differs from the baseline. save passes the working set's ids to the
 * view only when it differs.
 */
package ui.selection;

import app.deeplink.AppRegion;
import app.locator.list.StationListPresenter;
import app.mvp.TrackedPresenter;

import items.AreaListItem;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import poi.PoiCategory;
import poi.PoiRegion;

import observers.ListObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SelectionPresenter extends TrackedPresenter<SelectionView> {

    /**
     * Injected after construction; loadSelection calls it to build the list items.
     */
    StationListPresenter repository;

    private final PoiCategory filter;
    private final HashSet<PoiRegion> original;
    /**
     * Null until attach runs with a found category; reset, toggle and selectedIds use it
     * unchecked, so they need that attach first.
     */
    private HashSet<PoiRegion> selected;

    public SelectionPresenter(PoiStore store, int id, AppRegion user, HashSet<Integer> selected) {
        filter = store.getCategoryById(id, user);
        // Incoming ids resolved to regions as the baseline; empty when no ids were passed.
        original = selected != null ? new HashSet<>(store.getPoisByIds(new ArrayList<>(selected), user)) : new HashSet<>();
    }

    private boolean hasChanges() {
        // HashSet equality compares contents: with baseline {A}, toggling B gives {A,B} and true,
        // and toggling B again gives {A} and false.
        return !original.equals(selected);
    }

    private HashSet<Integer> selectedIds() {
        HashSet<Integer> ids = new HashSet<>();

        for (PoiRegion region : selected) {
            ids.add(region.getId());
        }
        return ids;
    }

    private void loadSelection() {
        repository.withArgs(filter, selected)
                .execute(new ListObserver<List<AreaListItem>>() {
                    @Override
                    public void onNext(List<AreaListItem> items) {
                        super.onNext(items);

                        repository.cancel();
                        if (isViewAttached()) {
                            getView().showOutings(items);
                            getView().setLoading(false);
                            getView().showSelected(selected);
                            getView().setSaveEnabled(hasChanges());
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(SelectionView view) {
        super.attachView(view);
        if (filter == null) {
            // selected stays null on this path, and no load runs.
            view.finish();
        } else {
            // A copy, so toggling never alters the baseline that hasChanges compares against.
            selected = new HashSet<>(original);
            loadSelection();
        }
    }

    public void reset() {
        // Clears to empty rather than back to the baseline: with baseline {A}, reset gives {} and
        // hasChanges turns true.
        selected.clear();
        loadSelection();
    }

    public void save() {
        if (isViewAttached() && hasChanges()) {
            getView().showSelectedIds(selectedIds());
        }
    }

    public void toggle(PoiRegion region) {
        if (selected.contains(region)) {
            selected.remove(region);
        } else {
            selected.add(region);
        }
        if (isViewAttached()) {
            getView().showSelected(selected);
            getView().setSaveEnabled(hasChanges());
        }
    }
}
