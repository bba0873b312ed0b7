/*
 * Activity view driven by SelectionPresenter. It shows list items and the current region set, sets
 * loading and save state, closes itself, and receives the chosen ids.
 */
package ui.selection;

import app.mvp.ActivityView;

import items.AreaListItem;

import poi.PoiRegion;

import java.util.HashSet;
import java.util.List;

public interface SelectionView extends ActivityView {

    void showSelected(HashSet<PoiRegion> selected);

    void showOutings(List<AreaListItem> items);

    void setLoading(boolean loading);

    void finish();

    void setSaveEnabled(boolean enabled);

    void showSelectedIds(HashSet<Integer> ids);
}
