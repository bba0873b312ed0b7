/*
 * Holds the app's User in a BehaviorSubject whose first value comes from UserMigration reading
 * storage, and mirrors every change back to storage under one key. Each setter takes the current
 * user, builds a changed copy with a with method, and hands it to saveUser. saveUser publishes the
 * copy to the subject and then writes it to storage. observeUser lets other code follow these
 * changes without being able to push values of its own.
 */
package com.jalmetix.zachranka.core.data.store;

import com.jalmetix.zachranka.core.compatibility.user.UserMigration;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.List;
import java.util.Set;

import app.deeplink.Language;

import org.threeten.bp.LocalDateTime;

import app.medicalinfo.model.MedicalInfoItem;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.storage.HawkStorage;

public class UserStore {

    /**
     * RxJava's createDefault rejects null, so once construction succeeds getUser always has a
     * value.
     */
    private final BehaviorSubject<User> userSubject;
    private final HawkStorage storage;

    public UserStore(HawkStorage storage, UserMigration userMigration) {
        this.storage = storage;

        userSubject = BehaviorSubject.createDefault(userMigration.getUser(storage));
    }

    public void removeContact(int position) {
        final List<ContactPerson> contactPersons = getUser().contacts();
        // Positions outside the list, including negative ones, are ignored and nothing is saved.
        if (position >= 0 && position < contactPersons.size()) {
            contactPersons.remove(position);

            saveUser(getUser().withContacts(contactPersons));
        }
    }

    public User getUser() {
        return userSubject.getValue();
    }

    public io.reactivex.rxjava3.core.Observable<User> observeUser() {
        // hide exposes the subject only as an Observable, so subscribers cannot emit users. They
        // receive the current user first and then every saved one.
        return userSubject.hide();
    }

    public boolean isProfileComplete() {
        final User user = getUser();

        // All three must hold, so a registered user with an empty phone or an empty name is still
        // incomplete.
        return user.isRegistered() && !user.phone().isEmpty() && !user.name().isEmpty();
    }

    public void setBirthYear(Integer birthYear) {
        saveUser(getUser().withBirthYear(birthYear));
    }

    public void setContact(ContactPerson contact, int position) {
        final List<ContactPerson> contactPersons = getUser().contacts();
        // A valid position replaces that contact. Any other position appends: with three contacts,
        // position 3, 7 or -1 adds a fourth.
        if (position >= 0 && position < contactPersons.size()) {
            contactPersons.set(position, contact);
        } else {
            contactPersons.add(contact);
        }

        saveUser(getUser().withContacts(contactPersons));
    }

    public void setEmail(String email) {
        saveUser(getUser().withEmail(email));
    }

    public void setFcmToken(String token) {
        saveUser(getUser().withFcmToken(token));
    }

    public void setHeight(Integer height) {
        saveUser(getUser().withHeight(height));
    }

    public void setIdentificationNumber(String identificationNumber) {
        saveUser(getUser().withIdentificationNumber(identificationNumber));
    }

    public void setIntraOAuth(OAuthResponse oAuthResponse) {
        saveUser(getUser().withIntraOAuth(oAuthResponse));
    }

    public void setEmailPublic(Boolean isEmailPublic) {
        saveUser(getUser().withIsEmailPublic(isEmailPublic));
    }

    public void setRegistered(Boolean isRegistered) {
        saveUser(getUser().withIsRegistered(isRegistered));
    }

    public void setLastSync(LocalDateTime dateTime) {
        saveUser(getUser().withLastSync(dateTime));
    }

    public void setMedicalInfo(MedicalInfo medicalInfo) {
        saveUser(getUser().withMedicalInfo(medicalInfo));
    }

    /**
     * Update medical info
     *
     * @param medicalInfoItem medical info item to change
     * @param isOn            updated state
     */
    public void updateMedicalInfo(MedicalInfoItem medicalInfoItem, Boolean isOn) {
        // Reads the current medical info, applies the item's identifier and new state through
        // update, and saves a user carrying the result.
        saveUser(
                getUser().withMedicalInfo(
                        getUser().medicalInfo().update(medicalInfoItem.getIdentifier(), isOn)
                )
        );
    }

    public void setName(String name) {
        saveUser(getUser().withName(name));
    }

    public void setNotificationAreas(Set<Integer> areas) {
        saveUser(getUser().withNotificationAreas(areas));
    }

    public void setPermanentResidence(String permanentResidence) {
        saveUser(getUser().withPermanentResidence(permanentResidence));
    }

    public void setPhone(String phone) {
        saveUser(getUser().withPhone(phone));
    }

    public void setPreferredLanguage(Language language) {
        saveUser(getUser().withPreferredLanguage(language));
    }

    public void setTemporaryInfo(TemporaryInfo info) {
        saveUser(getUser().withTemporaryInfo(info));
    }

    public void saveUser(User user) {
        // Publishing first means observers run before the storage write, and getUser reflects the
        // change even if the write throws.
        userSubject.onNext(user);

        storage.put("com.jalmetix.zachranka.at.data.model.user", user);
    }

    public void setWeight(Integer weight) {
        saveUser(getUser().withWeight(weight));
    }
}
