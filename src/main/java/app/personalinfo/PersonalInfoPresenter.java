/*
 * Drives the personal-info screen. bindView snapshots the user from UserStore and fills the form,
 * and each load method fetches an option list through its loader and selects the entry that
 * matches the stored value. Edits reach UserStore in two ways: directly through the set methods,
 * or through the save methods, which write a pending field only when it differs from the stored
 * value. saveChanges compares the snapshot with the current stored user and starts an area sync
 * only if some field differs. An email-public flow keeps the last handled email in HawkStorage and
 * gates editing through editEnabled and emailPublicPending, and every getView() call sits behind
 * an isViewAttached check.
 */
package app.personalinfo;

import app.mvp.TrackedPresenter;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.List;
import java.util.Map;

import app.model.IntraUser;

import ui.profile.BirthYearOptionsLoader;
import ui.profile.HeightOptionsLoader;
import ui.profile.LanguageOptionsLoader;
import ui.profile.WeightOptionsLoader;

import items.AreaListItem;

import measurements.BirthYear;
import measurements.Height;
import measurements.Weight;

import app.storage.HawkStorage;

import app.sync.AreaSyncManager;

import app.deeplink.AppRegion;
import app.deeplink.Language;

import app.location.NullSafeEquals;

import connectivity.ConnectivityUtils;

import observers.ListObserver;
import observers.ResultObserver;

public class PersonalInfoPresenter extends TrackedPresenter<PersonalInfoView> {

    /**
     * Set by PersonalInfoPresenterInjector; holds the user values that the load, save, set and
     * show methods read or write.
     */
    UserStore userStore;
    /**
     * Holds, under one preference key, the last email for which the email-public flow ran;
     * bindView, setEmailPublic and isEmailChanged compare against it.
     */
    HawkStorage preferenceStore;

    AreaSyncManager syncUseCase;

    LanguageOptionsLoader languageLoader;
    BirthYearOptionsLoader birthYearLoader;
    WeightOptionsLoader weightLoader;
    HeightOptionsLoader heightLoader;

    /**
     * Snapshot taken in bindView; saveChanges compares the stored user against it to decide
     * whether to sync.
     */
    private User user;
    /**
     * Pending selections: each load method copies the stored value into its field here, and the
     * matching save method writes it back only if it differs.
     */
    private Language language;
    private List<AreaListItem> languageOptions;
    private Integer birthYear;
    private List<AreaListItem> birthYearOptions;
    private Integer weight;
    private List<AreaListItem> weightOptions;
    private Integer height;
    private List<AreaListItem> heightOptions;
    /**
     * Turned on by enableEditing, or by bindView when the user has a non-empty identification
     * number; turned off only by disableEditing. isEditAllowed reports it.
     */
    private boolean editEnabled = false;
    /**
     * Takes setEmailPublic's flag and is consumed and cleared by the next onEmailPublicEnabled or
     * onEmailPublicDisabled call.
     */
    private boolean emailPublicPending = false;

    public PersonalInfoPresenter() {
    }

    /**
     * Null birthYear, weight or height stay null instead of being wrapped, so the view receives
     * null for unset values; user itself must be non-null.
     */
    private void fillForm(User user) {
        if (isViewAttached()) {
            getView().showPersonalInfo(user.birthYear() != null ? BirthYear.of(user.birthYear()) : null, user.weight() != null ? Weight.of(user.weight()) : null, user.height() != null ? Height.of(user.height()) : null,
                user.email(), user.identificationNumber(), user.preferredLanguage(), user.permanentResidence());
        }
    }

    public void enableEditing() {
        editEnabled = true;
        if (isViewAttached()) {
            getView().setEditable(true);
        }
    }

    public void disableEditing() {
        editEnabled = false;
        if (isViewAttached()) {
            getView().setEditable(false);
        }
    }

    /**
     * Reads the stored year before the loader runs, and the loader is cancelled once the first
     * list arrives. Position stays 0 when no year is stored or no option matches. For example,
     * options 2001, 2000, 1999 with 2000 stored select position 1.
     */
    public void loadBirthYears() {
        this.birthYear = userStore.getUser().birthYear();
        birthYearLoader.execute(new ListObserver<List<AreaListItem>>() {
            @Override
            public void onNext(List<AreaListItem> birthYears) {
                super.onNext(birthYears);
                birthYearLoader.cancel();
                PersonalInfoPresenter.this.birthYearOptions = birthYears;
                int position = 0;
                // Copies the field before the loop's local AreaListItem, also named birthYear,
                // hides it.
                Integer year = birthYear;
                if (year != null) {
                    AreaListItem birthYear;
                    for (int i = 0; i < birthYearOptions.size(); i++) {
                        birthYear = birthYearOptions.get(i);
                        // Options whose value is not a BirthYear are skipped; Integer.equals
                        // compares values, and the first match wins.
                        if (birthYear.getValue() instanceof BirthYear && ((BirthYear) birthYear.getValue()).birthYear().equals(year)) {
                            position = i;
                            break;
                        }
                    }
                }
                if (isViewAttached()) {
                    getView().showBirthYears(birthYearOptions);
                    getView().selectBirthYear(position);
                }
            }
        });
    }

    /**
     * Writes the pending year only when it differs from the stored one, treating null as a value
     * of its own. Pending 1990 with stored null writes 1990, pending null with stored 1990 writes
     * null, and both null writes nothing.
     */
    public void saveBirthYear() {
        if ((birthYear == null && userStore.getUser().birthYear() != null)
            || (birthYear != null && userStore.getUser().birthYear() == null)
            || (birthYear != null && userStore.getUser().birthYear() != null && !birthYear.equals(userStore.getUser().birthYear()))) {
            userStore.setBirthYear(birthYear);
        }
    }

    public void showBirthYear() {
        if (isViewAttached()) {
            getView().showBirthYearValue(userStore.getUser().birthYear() != null ? BirthYear.of(userStore.getUser().birthYear()) : null);
        }
    }

    /**
     * Same flow as loadBirthYears, for heights; the local height copies the field before the
     * search.
     */
    public void loadHeights() {
        height = userStore.getUser().height();
        heightLoader.execute(new ListObserver<List<AreaListItem>>() {
            @Override
            public void onNext(List<AreaListItem> heights) {
                super.onNext(heights);
                heightLoader.cancel();
                PersonalInfoPresenter.this.heightOptions = heights;
                int position = 0;
                Integer height = PersonalInfoPresenter.this.height;
                if (height != null) {
                    AreaListItem item;
                    for (int i = 0; i < heightOptions.size(); i++) {
                        item = heightOptions.get(i);
                        if (item.getValue() instanceof Height && ((Height) item.getValue()).height().equals(height)) {
                            position = i;
                            break;
                        }
                    }
                }
                if (isViewAttached()) {
                    getView().showHeights(heightOptions);
                    getView().selectHeight(position);
                }
            }
        });
    }

    /**
     * Same null-aware difference check as saveBirthYear, applied to height.
     */
    public void saveHeight() {
        if ((height == null && userStore.getUser().height() != null)
            || (height != null && userStore.getUser().height() == null)
            || (height != null && userStore.getUser().height() != null && !height.equals(userStore.getUser().height()))) {
            userStore.setHeight(height);
        }
    }

    public void showHeight() {
        if (isViewAttached()) {
            getView().showHeightValue(userStore.getUser().height() != null ? Height.of(userStore.getUser().height()) : null);
        }
    }

    /**
     * Matches options by reference (==) against the stored Language instead of equals; position 0
     * is kept when nothing matches.
     */
    public void loadLanguages() {
        language = userStore.getUser().preferredLanguage();
        languageLoader.execute(new ListObserver<List<AreaListItem>>() {
            @Override
            public void onNext(List<AreaListItem> languages) {
                super.onNext(languages);
                languageLoader.cancel();
                PersonalInfoPresenter.this.languageOptions = languages;
                int position = 0;
                Language language = PersonalInfoPresenter.this.language;
                if (language != null) {
                    AreaListItem item;
                    for (int i = 0; i < languageOptions.size(); i++) {
                        item = languageOptions.get(i);
                        if (item.getValue() instanceof Language && item.getValue() == language) {
                            position = i;
                            break;
                        }
                    }
                }
                if (isViewAttached()) {
                    getView().showLanguages(languageOptions);
                    getView().selectLanguage(position);
                }
            }
        });
    }

    /**
     * Compares by reference, so null pending and null stored writes nothing, while null against a
     * stored language writes null.
     */
    public void saveLanguage() {
        if (language != userStore.getUser().preferredLanguage()) {
            userStore.setPreferredLanguage(language);
        }
    }

    public void showLanguage() {
        if (isViewAttached()) {
            getView().showLanguageValue(userStore.getUser().preferredLanguage());
        }
    }

    /**
     * Same flow as loadHeights, for weights.
     */
    public void loadWeights() {
        weight = userStore.getUser().weight();
        weightLoader.execute(new ListObserver<List<AreaListItem>>() {
            @Override
            public void onNext(List<AreaListItem> weights) {
                super.onNext(weights);
                weightLoader.cancel();
                PersonalInfoPresenter.this.weightOptions = weights;
                int position = 0;
                Integer weight = PersonalInfoPresenter.this.weight;
                if (weight != null) {
                    AreaListItem item;
                    for (int i = 0; i < weightOptions.size(); i++) {
                        item = weightOptions.get(i);
                        if (item.getValue() instanceof Weight && ((Weight) item.getValue()).weight().equals(weight)) {
                            position = i;
                            break;
                        }
                    }
                }
                if (isViewAttached()) {
                    getView().showWeights(weightOptions);
                    getView().selectWeight(position);
                }
            }
        });
    }

    public void saveWeight() {
        if ((weight == null && userStore.getUser().weight() != null)
            || (weight != null && userStore.getUser().weight() == null)
            || (weight != null && userStore.getUser().weight() != null && !weight.equals(userStore.getUser().weight()))) {
            userStore.setWeight(weight);
        }
    }

    public void showWeight() {
        if (isViewAttached()) {
            getView().showWeightValue(userStore.getUser().weight() != null ? Weight.of(userStore.getUser().weight()) : null);
        }
    }

    /**
     * The set methods write straight to UserStore and bypass both the pending fields and the save
     * methods.
     */
    public void setBirthYear(Integer year) {
        userStore.setBirthYear(year);
    }

    public void setEmail(String email) {
        // An empty string becomes null, so empty input clears the stored email;
        // identificationNumber and permanentResidence below work the same way.
        userStore.setEmail(email != null && !email.isEmpty() ? email : null);
    }

    public void setHeight(Integer height) {
        userStore.setHeight(height);
    }

    public void setIdentificationNumber(String identificationNumber) {
        userStore.setIdentificationNumber(identificationNumber != null && !identificationNumber.isEmpty() ? identificationNumber : null);
    }

    public void setPermanentResidence(String permanentResidence) {
        userStore.setPermanentResidence(permanentResidence != null && !permanentResidence.isEmpty() ? permanentResidence : null);
    }

    public void setLanguage(Language language) {
        userStore.setPreferredLanguage(language);
    }

    public void setWeight(Integer weight) {
        userStore.setWeight(weight);
    }

    /**
     * Compares eight fields of the bindView snapshot with the stored user through NullSafeEquals.
     * If all match it returns; otherwise it starts syncUseCase.fetchAll() with an observer that
     * overrides nothing. Nothing happens when either user is null.
     */
    public void saveChanges() {
        User user = userStore.getUser();
        if (this.user != null && user != null) {
            if (NullSafeEquals.areEqual(this.user.birthYear(), user.birthYear()) && NullSafeEquals.areEqual(this.user.weight(), user.weight())
                    && NullSafeEquals.areEqual(this.user.height(), user.height()) && NullSafeEquals.areEqual(this.user.identificationNumber(), user.identificationNumber())
                    && NullSafeEquals.areEqual(this.user.permanentResidence(), user.permanentResidence()) && NullSafeEquals.areEqual(this.user.email(), user.email())
                    && NullSafeEquals.areEqual(this.user.preferredLanguage(), user.preferredLanguage()) && NullSafeEquals.areEqual(this.user.isEmailPublic(), user.isEmailPublic())) {
                // Nothing has been changed
                return;
            }
            syncUseCase.fetchAll().subscribe(new ResultObserver<Map<AppRegion, IntraUser>>() {});
        }
    }

    /**
     * Hides loading before super.detachView runs, so the call reaches the view that is being
     * detached.
     */
    @Override
    public void detachView() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        super.detachView();
    }

    /**
     * Must run before the load, save and email methods that use user or the view.
     * userStore.getUser() must be non-null here because its fields are read directly. Loading is
     * shown on the passed view without an attachment check.
     */
    public void bindView(PersonalInfoView view) {
        super.attachView(view);
        view.showLoading();
        user = userStore.getUser();
        fillForm(user);
        if (user.identificationNumber() != null && !user.identificationNumber().isEmpty()) {
            editEnabled = true;
        }
        if (isViewAttached()) {
            // Example: a stored key value of a@x and a user email of b@x count as changed, so b@x
            // is saved under the key and, when online, the view reports it. A null or empty user
            // email skips the check.
            boolean emailChanged = user.email() != null && !user.email().isEmpty();
            if (emailChanged) {
                emailChanged = preferenceStore.get("com.jalmetix.zachranka.at.personalInfo.emailPublic") == null
                        || !preferenceStore.get("com.jalmetix.zachranka.at.personalInfo.emailPublic").equals(user.email());
                if (emailChanged) {
                    preferenceStore.put("com.jalmetix.zachranka.at.personalInfo.emailPublic", user.email());
                    if (ConnectivityUtils.isOnline()) {
                        getView().showEmailPublicSaved();
                    }
                }
            }
        }
    }

    /**
     * Acts only when isEmailChanged is true. The pending flag is stored even without a view, but
     * the email goes to UserStore and the preference key only while a view is attached.
     */
    public void setEmailPublic(String email, boolean emailPublic) {
        if (isEmailChanged(email)) {
            emailPublicPending = emailPublic;
            if (isViewAttached()) {
                userStore.setEmail(email);
                preferenceStore.put("com.jalmetix.zachranka.at.personalInfo.emailPublic", email);
                if (ConnectivityUtils.isOnline()) {
                    getView().showEmailPublicSaved();
                }
            }
        }
    }

    /**
     * Always stores true. Editing is re-enabled only when a pending request exists and
     * isEditAllowed passes, and because && short-circuits, isEditAllowed and its warning run only
     * when a request is pending.
     */
    public void onEmailPublicEnabled() {
        this.userStore.setEmailPublic(Boolean.TRUE);
        if (emailPublicPending && isEditAllowed() && isViewAttached()) {
            getView().setEditable(true);
        }
        emailPublicPending = false;
    }

    /**
     * Mirror of onEmailPublicEnabled that stores false.
     */
    public void onEmailPublicDisabled() {
        this.userStore.setEmailPublic(Boolean.FALSE);
        if (emailPublicPending && isEditAllowed() && isViewAttached()) {
            getView().setEditable(true);
        }
        emailPublicPending = false;
    }

    /**
     * A null or empty current email never counts as changed. Otherwise the result is true when the
     * saved value is null, empty or different. For example, saved a@x with current a@x gives
     * false, and saved empty with current a@x gives true.
     */
    public boolean isEmailChanged(String currentEmail) {
        boolean emailChanged = currentEmail != null && !currentEmail.isEmpty();
        if (emailChanged) {
            String savedEmail = (String) preferenceStore.get("com.jalmetix.zachranka.at.personalInfo.emailPublic");
            emailChanged = !(savedEmail != null && !savedEmail.isEmpty()) || !currentEmail.equals(savedEmail);
        }
        return emailChanged;
    }

    /**
     * Side effect: when editing is off and a view is attached, it shows the edit warning before
     * returning false.
     */
    public boolean isEditAllowed() {
        if (!editEnabled && isViewAttached()) {
            getView().showEditWarning();
        }
        return editEnabled;
    }

}
