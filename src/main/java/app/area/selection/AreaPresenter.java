/*
 * Presenter for picking a category, an area within it and an option; it stages choices in its own
 * fields, saves them through inherited helpers and reports to an AreaView. loadAreas and
 * loadOptions ask the two injected repositories for lists and place the view's cursor on the
 * staged value. The apply methods save the staged values and then redraw the view. Every method
 * that touches the view first checks that one is attached.
 */
package app.area.selection;

import presenter.ViewPresenter;

import app.deeplink.AppRegion;
import app.outing.OutingActivity2;
import app.outing2.AreaListPresenter;
import app.outing2.AreaSelectionPresenter;

import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

import items.AreaListItem;

public class AreaPresenter extends ViewPresenter<AreaView> {

    /**
     * These three fields are package-private so AreaPresenterBinder can fill them; they stay null
     * or false until the factory's get() runs.
     */
    AreaListPresenter areaRepository;
    AreaSelectionPresenter selectionRepository;
    boolean requireSelection;

    private Area selectedArea;
    /**
     * Starts at the default region, so loadOptions has a value even before a view is attached.
     */
    private AppRegion selectedCategory = AppRegion.getDefault();

    private List<AreaListItem> areas;
    private List<AreaListItem> options;

    /**
     * Returns the first index whose item value equals the key, or 0 when the key is null, nothing
     * matches or the list is empty. For example, a key matching the third of three items gives 2;
     * a key matching none gives 0, the same as a match on the first item.
     */
    private int positionOf(List<AreaListItem> list, AreaListItem.Key area) {
        if (area == null) return 0;
        for (int i = 0; i < list.size(); i++) {
            if (area.equals(list.get(i).getValue())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Confirm is allowed only when an area is present if the inherited required check is on, and
     * only when an option is saved if the injected flag is on.
     */
    private boolean isValidSelection(Area area) {
        if (isRequireSelection() && area == null) {
            return false;
        }
        if (requireSelection && getOption() == null) {
            return false;
        }
        return true;
    }

    /**
     * Redraws the category and area, the required marker and the confirm state together, so the
     * button always reflects the saved area.
     */
    private void refreshView() {
        if (isViewAttached()) {
            AppRegion category = getCategory();
            Area area = getArea();
            getView().showSelection(category, area);
            getView().setRequired(isRequireSelection());
            getView().setConfirmEnabled(isValidSelection(area));
        }
    }

    public void bindView(AreaView view) {
        super.attachView(view);
    }

    /**
     * When a view is attached, the area it currently holds replaces the staged area before the
     * request; otherwise the value given to setSelectedArea is used.
     */
    public void loadAreas() {
        if (isViewAttached()) {
            selectedArea = getArea();
        }
        areaRepository.configure(selectedArea, getCategory())
                .subscribe(new ResultObserver<List<AreaListItem>>() {
                    @Override
                    public void onSuccess(List<AreaListItem> items) {
                        super.onSuccess(items);
                        areas = items;

                        int index = positionOf(areas, selectedArea);
                        // The result is handled later, so the view is checked again here; if it is
                        // gone, the list is still stored but nothing is shown.
                        if (isViewAttached()) {
                            getView().showAreas(areas);
                            getView().setAreaIndex(index);
                        }
                    }
                });
    }

    /**
     * Saves the staged area and redraws; with no view attached nothing is saved.
     */
    public void applySelectedArea() {
        if (isViewAttached()) {
            saveArea(selectedArea);
            refreshView();
        }
    }

    public void loadOptions() {
        if (isViewAttached()) {
            selectedCategory = getCategory();
        }

        // Same flow as loadAreas, but for options, keyed by the staged category.
        selectionRepository.setSelectedType(selectedCategory)
                .subscribe(new ResultObserver<List<AreaListItem>>() {
                    @Override
                    public void onSuccess(List<AreaListItem> list) {
                        super.onSuccess(list);
                        options = list;

                        int selectedType = positionOf(options, selectedCategory);
                        if (isViewAttached()) {
                            getView().showOptions(options);
                            getView().setSelectedOptionIndex(selectedType);
                        }
                    }
                });
    }

    public void applySelectedCategory() {
        if (isViewAttached()) {
            saveCategory(selectedCategory);
            // After the category changes, the area is restored from the saved one only when
            // selection is required, and cleared otherwise.
            Area selected = isRequireSelection() ? getSavedArea() : null;
            saveArea(selected);
            refreshView();
        }
    }

    public void refreshSelectedOption() {
        if (isViewAttached()) {
            OutingActivity2 option = getOption();
            getView().showOption(option);
            refreshView();
        }
    }

    public void onOptionSelected(OutingActivity2 option) {
        if (isViewAttached()) {

            saveOption(option);

            // The option is read back after saving, so the view shows the stored value rather than
            // the argument.
            option = getOption();

            getView().showOption(option);
            // Only the confirm state is refreshed here, not the whole view as refreshView does.
            getView().setConfirmEnabled(isValidSelection(getArea()));
        }
    }

    /**
     * Stages a value only; nothing is saved or shown until applySelectedArea or loadAreas.
     */
    public void setSelectedArea(Area area) {
        selectedArea = area;
    }

    public void setSelectedCategory(AppRegion category) {
        selectedCategory = category;
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
