package wg;

import items.AreaListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import measurements.BirthYear;

import observers.ListObserver;

import telnorix.PsychosocialBasePresenter;

import ui.profile.BirthYearOptionsLoader;

/**
 * Presenter of the age step. The birth year is picked from a dialog of years; a confirmed year is
 * stored in the guide (as its title res value), where the POI search turns it into an age.
 */
public class DetailFragment extends PsychosocialBasePresenter<TelnoRixAgeView> {

    BirthYearOptionsLoader optionsLoader;

    /**
     * The year selected in the open dialog, not yet confirmed.
     */
    private Integer pendingYear;

    @Inject
    public DetailFragment(BirthYearOptionsLoader optionsLoader) {
        this.optionsLoader = optionsLoader;
    }

    /**
     * Starts the validation and shows the year chosen earlier in this guide, if any.
     */
    @Override
    public void attachView(TelnoRixAgeView view) {
        super.attachView(view);
        view.bindValidation();
        Integer year = getTitleRes();
        if (year != null) {
            view.setBirthYear(BirthYear.of(year), false);
        }
    }

    @Override
    public void detachView() {
        optionsLoader.cancel();
        if (isViewAttached()) {
            getView().unsubscribe();
        }
        super.detachView();
    }

    /**
     * Opens the dialog of years with the guide's year checked, or the empty row when there is
     * none.
     */
    public void onFocusCleared() {
        optionsLoader.cancel();
        optionsLoader.execute(new ListObserver<List<AreaListItem>>() {
            @Override
            public void onNext(List<AreaListItem> options) {
                optionsLoader.cancel();
                Integer year = getTitleRes();
                pendingYear = year;
                List<AreaListItem> items = new ArrayList<>();
                int selectedIndex = 0;
                for (int i = 0; i < options.size(); i++) {
                    AreaListItem option = options.get(i);
                    boolean checked = year != null
                            ? option.getValue() instanceof BirthYear && year.equals(((BirthYear) option.getValue()).birthYear())
                            : option.getValue() instanceof AreaListItem.Special.Empty;
                    if (checked) {
                        selectedIndex = i;
                    }
                    items.add(option.withChecked(checked));
                }
                if (isViewAttached()) {
                    getView().showOptionsDialog(items, selectedIndex);
                }
            }
        });
    }

    /**
     * A null year stands for the empty row.
     */
    public void selectBirthYear(Integer year) {
        pendingYear = year;
    }

    public void onConfirmed() {
        setTitleRes(pendingYear);
        if (isViewAttached()) {
            getView().setBirthYear(pendingYear != null ? BirthYear.of(pendingYear) : null, false);
        }
    }

    public void onCancelled() {
        pendingYear = getTitleRes();
    }
}
