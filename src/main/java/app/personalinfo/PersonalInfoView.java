/*
 * Contract the personal-info presenter drives: option lists with selected positions for birth
 * year, weight, height and language, single-value displays, the full form, editability, loading
 * and the email-public confirmation.
 */
package app.personalinfo;

import app.deeplink.Language;
import app.mvp.ActivityView;

import measurements.BirthYear;
import measurements.Height;
import measurements.Weight;

import items.AreaListItem;

import java.util.List;

public interface PersonalInfoView extends ActivityView {

    void showBirthYears(List<AreaListItem> birthYears);

    /**
     * Index into the list last passed to showBirthYears; the presenter sends 0 when no option
     * matches.
     */
    void selectBirthYear(int position);

    void showWeights(List<AreaListItem> weights);

    void selectWeight(int position);

    void showHeights(List<AreaListItem> heights);

    void selectHeight(int position);

    /**
     * birthYear, weight and height arrive as null when the user has no value for them.
     */
    void showPersonalInfo(BirthYear birthYear, Weight weight, Height height, String email, String identificationNumber, Language language, String permanentResidence);

    void showBirthYearValue(BirthYear birthYear);

    void showWeightValue(Weight weight);

    void showHeightValue(Height height);

    void showEditWarning();

    void setEditable(boolean editable);

    void showEmailPublicSaved();

    void showLoading();

    void hideLoading();

    void showLanguages(List<AreaListItem> languages);

    void selectLanguage(int position);

    void showLanguageValue(Language language);

}
