package wg;

import app.mvp.FragmentView;

import items.AreaListItem;

import java.util.List;

import measurements.BirthYear;

/**
 * The age step of the psychosocial support guide: a birth year field filled from a dialog of
 * years.
 */
public interface TelnoRixAgeView extends FragmentView {

    /**
     * Starts watching the field's validity; unsubscribe stops it.
     */
    void bindValidation();

    void unsubscribe();

    /**
     * Shows the year, or clears the field for null. With updateValidation false the change stays
     * out of the validity stream.
     */
    void setBirthYear(BirthYear year, boolean updateValidation);

    /**
     * Opens the dialog of years with the given row scrolled to and highlighted.
     */
    void showOptionsDialog(List<AreaListItem> items, int selectedIndex);
}
