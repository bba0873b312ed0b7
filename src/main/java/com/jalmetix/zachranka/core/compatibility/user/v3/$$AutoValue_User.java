/*
 * Holds a stored user profile as an immutable value of nineteen properties: a primitive
 * schemaVersion, eight required references and ten that may be null. The constructor enforces
 * which is which. Then equals and hashCode walk all nineteen in the same order, treating two nulls
 * as equal and hashing a null as 0, so the two stay consistent for the fields read here. Nested
 * values, namely the contact list, notification areas, medical info, temporary info and OAuth
 * response, are compared and hashed through their own equals and hashCode.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDateTime;

import app.deeplink.Language;

abstract class $$AutoValue_User extends User {
    /**
     * A primitive long, the one property with no null case; every other property is a boxed or
     * reference type.
     */
    private final long schemaVersion;
    private final Boolean isRegistered;
    private final String name;
    private final String phone;
    private final String email;
    private final Integer birthYear;
    private final Integer weight;
    private final Integer height;
    private final String identificationNumber;
    private final String permanentResidence;
    private final Language preferredLanguage;
    private final Boolean isEmailPublic;
    private final String fcmToken;
    private final LocalDateTime lastSync;
    /**
     * Compared with the Set's own equality, so two Users holding the same areas in a different
     * iteration order still compare equal.
     */
    private final Set<Integer> notificationAreas;
    /**
     * List equality depends on order, so the same contacts in another order make two Users
     * unequal.
     */
    private final List<ContactPerson> contacts;
    private final MedicalInfo medicalInfo;
    private final TemporaryInfo temporaryInfo;
    private final OAuthResponse intraOAuth;

    $$AutoValue_User(
            long schemaVersion,
            Boolean isRegistered,
            String name,
            String phone,
            String email,
            Integer birthYear,
            Integer weight,
            Integer height,
            String identificationNumber,
            String permanentResidence,
            Language preferredLanguage,
            Boolean isEmailPublic,
            String fcmToken,
            LocalDateTime lastSync,
            Set<Integer> notificationAreas,
            List<ContactPerson> contacts,
            MedicalInfo medicalInfo,
            TemporaryInfo temporaryInfo,
            OAuthResponse intraOAuth) {
        // Required properties are checked in declaration order, and the first null aborts
        // construction with its name; e.g. null name and null contacts give "Null name". The ten
        // nullable properties are stored without any check.
        this.schemaVersion = schemaVersion;
        if (isRegistered == null) {
            throw new NullPointerException("Null isRegistered");
        }
        this.isRegistered = isRegistered;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        this.email = email;
        this.birthYear = birthYear;
        this.weight = weight;
        this.height = height;
        this.identificationNumber = identificationNumber;
        this.permanentResidence = permanentResidence;
        this.preferredLanguage = preferredLanguage;
        if (isEmailPublic == null) {
            throw new NullPointerException("Null isEmailPublic");
        }
        this.isEmailPublic = isEmailPublic;
        this.fcmToken = fcmToken;
        this.lastSync = lastSync;
        // These four must be present, but an empty Set or List passes the check.
        if (notificationAreas == null) {
            throw new NullPointerException("Null notificationAreas");
        }
        this.notificationAreas = notificationAreas;
        if (contacts == null) {
            throw new NullPointerException("Null contacts");
        }
        this.contacts = contacts;
        if (medicalInfo == null) {
            throw new NullPointerException("Null medicalInfo");
        }
        this.medicalInfo = medicalInfo;
        if (temporaryInfo == null) {
            throw new NullPointerException("Null temporaryInfo");
        }
        this.temporaryInfo = temporaryInfo;
        this.intraOAuth = intraOAuth;
    }

    @Override
    public long schemaVersion() {
        return schemaVersion;
    }

    @Override
    public Boolean isRegistered() {
        return isRegistered;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public Integer birthYear() {
        return birthYear;
    }

    @Override
    public Integer weight() {
        return weight;
    }

    @Override
    public Integer height() {
        return height;
    }

    @Override
    public String identificationNumber() {
        return identificationNumber;
    }

    @Override
    public String permanentResidence() {
        return permanentResidence;
    }

    @Override
    public Language preferredLanguage() {
        return preferredLanguage;
    }

    @Override
    public Boolean isEmailPublic() {
        return isEmailPublic;
    }

    @Override
    public String fcmToken() {
        return fcmToken;
    }

    @Override
    public LocalDateTime lastSync() {
        return lastSync;
    }

    @Override
    public Set<Integer> notificationAreas() {
        return notificationAreas;
    }

    @Override
    public List<ContactPerson> contacts() {
        return contacts;
    }

    @Override
    public MedicalInfo medicalInfo() {
        return medicalInfo;
    }

    @Override
    public TemporaryInfo temporaryInfo() {
        return temporaryInfo;
    }

    @Override
    public OAuthResponse intraOAuth() {
        return intraOAuth;
    }

    @Override
    public String toString() {
        // Prints every property, nested values through their own toString and nulls as the text
        // "null".
        return "User{"
                + "schemaVersion=" + schemaVersion + ", "
                + "isRegistered=" + isRegistered + ", "
                + "name=" + name + ", "
                + "phone=" + phone + ", "
                + "email=" + email + ", "
                + "birthYear=" + birthYear + ", "
                + "weight=" + weight + ", "
                + "height=" + height + ", "
                + "identificationNumber=" + identificationNumber + ", "
                + "permanentResidence=" + permanentResidence + ", "
                + "preferredLanguage=" + preferredLanguage + ", "
                + "isEmailPublic=" + isEmailPublic + ", "
                + "fcmToken=" + fcmToken + ", "
                + "lastSync=" + lastSync + ", "
                + "notificationAreas=" + notificationAreas + ", "
                + "contacts=" + contacts + ", "
                + "medicalInfo=" + medicalInfo + ", "
                + "temporaryInfo=" + temporaryInfo + ", "
                + "intraOAuth=" + intraOAuth
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // After the identity shortcut, any User, not only this class, is compared through its
        // accessors.
        if (o == this) {
            return true;
        }
        if (o instanceof User) {
            User that = (User) o;
            // Compares fields in declaration order with &&, so the first mismatch stops the walk.
            // Required fields call equals directly, since the constructor ruled out null. Nullable
            // fields match only when both are null or equals holds.
            return this.schemaVersion == that.schemaVersion()
                    && this.isRegistered.equals(that.isRegistered())
                    && this.name.equals(that.name())
                    && this.phone.equals(that.phone())
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                    && (this.birthYear == null ? that.birthYear() == null : this.birthYear.equals(that.birthYear()))
                    && (this.weight == null ? that.weight() == null : this.weight.equals(that.weight()))
                    && (this.height == null ? that.height() == null : this.height.equals(that.height()))
                    && (this.identificationNumber == null ? that.identificationNumber() == null : this.identificationNumber.equals(that.identificationNumber()))
                    && (this.permanentResidence == null ? that.permanentResidence() == null : this.permanentResidence.equals(that.permanentResidence()))
                    && (this.preferredLanguage == null ? that.preferredLanguage() == null : this.preferredLanguage.equals(that.preferredLanguage()))
                    && this.isEmailPublic.equals(that.isEmailPublic())
                    && (this.fcmToken == null ? that.fcmToken() == null : this.fcmToken.equals(that.fcmToken()))
                    && (this.lastSync == null ? that.lastSync() == null : this.lastSync.equals(that.lastSync()))
                    && this.notificationAreas.equals(that.notificationAreas())
                    && this.contacts.equals(that.contacts())
                    && this.medicalInfo.equals(that.medicalInfo())
                    && this.temporaryInfo.equals(that.temporaryInfo())
                    && (this.intraOAuth == null ? that.intraOAuth() == null : this.intraOAuth.equals(that.intraOAuth()));
        }
        // Any non-User, including null, is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each of the nineteen properties multiplies by 1000003 and then XORs
        // in its hash, with int overflow wrapping. A null adds 0, in line with equals treating two
        // nulls as equal.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit value into 32 bits by XORing its halves, which gives the same result as
        // Long.hashCode; e.g. 3 gives 3, and -1 gives 0 because both halves are all ones.
        h ^= (int) ((this.schemaVersion >>> 32) ^ this.schemaVersion);
        h *= 1000003;
        h ^= this.isRegistered.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= (this.email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (this.birthYear == null) ? 0 : this.birthYear.hashCode();
        h *= 1000003;
        h ^= (this.weight == null) ? 0 : this.weight.hashCode();
        h *= 1000003;
        h ^= (this.height == null) ? 0 : this.height.hashCode();
        h *= 1000003;
        h ^= (this.identificationNumber == null) ? 0 : this.identificationNumber.hashCode();
        h *= 1000003;
        h ^= (this.permanentResidence == null) ? 0 : this.permanentResidence.hashCode();
        h *= 1000003;
        h ^= (this.preferredLanguage == null) ? 0 : this.preferredLanguage.hashCode();
        h *= 1000003;
        h ^= this.isEmailPublic.hashCode();
        h *= 1000003;
        h ^= (this.fcmToken == null) ? 0 : this.fcmToken.hashCode();
        h *= 1000003;
        h ^= (this.lastSync == null) ? 0 : this.lastSync.hashCode();
        h *= 1000003;
        h ^= this.notificationAreas.hashCode();
        h *= 1000003;
        h ^= this.contacts.hashCode();
        h *= 1000003;
        h ^= this.medicalInfo.hashCode();
        h *= 1000003;
        h ^= this.temporaryInfo.hashCode();
        h *= 1000003;
        h ^= (this.intraOAuth == null) ? 0 : this.intraOAuth.hashCode();
        return h;
    }

}
