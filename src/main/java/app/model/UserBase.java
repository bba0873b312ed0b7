/*
 * Holds the twenty-three values of an IntraUser and gives them value semantics. The constructor
 * checks eight of them for null and stores the rest as given. The getters return the stored
 * references under their Gson key names, and equals, hashCode and toString each cover all
 * twenty-three fields in one fixed order. Fields that may be null are compared and hashed through
 * null-safe branches, and the checked ones directly.
 */
package app.model;

import org.threeten.bp.LocalDateTime;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

abstract class UserBase extends IntraUser {
    private final String deviceId;

    private final String deviceName;

    private final String appVersion;

    private final String systemVersion;

    private final String platform;

    /**
     * These are boxed Boolean rather than boolean, yet the constructor rejects null, so registered
     * and emailPublic are always true or false once an object is built.
     */
    private final java.lang.Boolean registered;

    private final java.lang.Boolean emailPublic;

    /**
     * Exposed through getLanguage under the key language, not userLanguage, while toString and the
     * null-check message use userLanguage.
     */
    private final String userLanguage;

    private final String name;

    private final String phone;

    private final String email;

    private final java.lang.Integer birthYear;

    /**
     * weight and height are optional. null and 0 differ in equals but both contribute 0 to
     * hashCode, which is allowed because unequal objects may share a hash.
     */
    private final Integer weight;

    private final Integer height;

    private final String identificationNumber;

    private final String permanentResidence;

    private final String fcmToken;

    private final java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson> contacts;

    /**
     * MedicalInfo and TemporaryInfo are compared and hashed through their own equals and hashCode,
     * so their definitions also decide user equality.
     */
    private final com.jalmetix.zachranka.core.data.model.user.MedicalInfo medicalInfo;

    private final com.jalmetix.zachranka.core.data.model.user.TemporaryInfo temporaryInfo;

    /**
     * The timestamps are org.threeten.bp LocalDateTime values with no zone, compared with
     * LocalDateTime.equals.
     */
    private final LocalDateTime created;

    private final LocalDateTime updated;

    /**
     * This is a Set, so equals on areas ignores order: {1, 2} and {2, 1} compare equal. It may be
     * null.
     */
    private final Set<java.lang.Integer> areas;

    /**
     * The parameter order matches the field order, which is also the order equals, hashCode and
     * toString use. Callers must pass the twenty-three values positionally in this order, and the
     * types alone do not catch swapped strings.
     */
    UserBase(
        String deviceId,
        String deviceName,
        String appVersion,
        String systemVersion,
        String platform,
        java.lang.Boolean registered,
        java.lang.Boolean emailPublic,
        String userLanguage,
        String name,
        String phone,
        String email,
        java.lang.Integer birthYear,
        Integer weight,
        Integer height,
        String identificationNumber,
        String permanentResidence,
        String fcmToken,
        java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson> contacts,
        com.jalmetix.zachranka.core.data.model.user.MedicalInfo medicalInfo,
        com.jalmetix.zachranka.core.data.model.user.TemporaryInfo temporaryInfo,
        LocalDateTime created,
        LocalDateTime updated,
        Set<java.lang.Integer> areas) {
        // The checks run in field order, so when several required values are null the exception
        // names the first one, deviceId before appVersion and so on.
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        // deviceName is one of the optional fields. name, phone, email, birthYear, weight, height,
        // identificationNumber, permanentResidence, fcmToken, contacts, medicalInfo,
        // temporaryInfo, updated and areas are likewise stored without a check.
        this.deviceName = deviceName;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        if (systemVersion == null) {
            throw new NullPointerException("Null systemVersion");
        }
        this.systemVersion = systemVersion;
        if (platform == null) {
            throw new NullPointerException("Null platform");
        }
        this.platform = platform;
        if (registered == null) {
            // The message uses isRegistered, the same label toString prints, not the field name
            // registered; isEmailPublic below follows the same pattern.
            throw new NullPointerException("Null isRegistered");
        }
        this.registered = registered;
        if (emailPublic == null) {
            throw new NullPointerException("Null isEmailPublic");
        }
        this.emailPublic = emailPublic;
        if (userLanguage == null) {
            throw new NullPointerException("Null userLanguage");
        }
        this.userLanguage = userLanguage;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.birthYear = birthYear;
        this.weight = weight;
        this.height = height;
        this.identificationNumber = identificationNumber;
        this.permanentResidence = permanentResidence;
        this.fcmToken = fcmToken;
        // The contacts list and the areas set are stored by reference, so changes made through the
        // caller's collection show up in the getters, equals and hashCode.
        this.contacts = contacts;
        this.medicalInfo = medicalInfo;
        this.temporaryInfo = temporaryInfo;
        // created is the only required timestamp; updated may be null.
        if (created == null) {
            throw new NullPointerException("Null created");
        }
        this.created = created;
        this.updated = updated;
        this.areas = areas;
    }

    @Override
    @SerializedName("app_version")
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Returns the stored set itself, or null if none was given.
     */
    @Override
    @SerializedName("areas")
    public Set<java.lang.Integer> getAreas() {
        return areas;
    }

    @Override
    @SerializedName("birth_year")
    public java.lang.Integer getBirthYear() {
        return birthYear;
    }

    @Override
    @SerializedName("contacts")
    public java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson> getContacts() {
        return contacts;
    }

    @Override
    @SerializedName("created")
    public LocalDateTime getCreated() {
        return created;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any IntraUser and compares through its getters. userLanguage is matched against
        // getLanguage because that is the getter for this field.
        if (o instanceof IntraUser) {
            IntraUser that = (IntraUser) o;
            // The required fields compare with equals directly since they cannot be null here.
            // Each optional field uses a ternary that treats two nulls as equal and a null against
            // a value as unequal.
            return this.deviceId.equals(that.getDeviceId())
                && (this.deviceName == null ? that.getDeviceName() == null : this.deviceName.equals(that.getDeviceName()))
                && this.appVersion.equals(that.getAppVersion())
                && this.systemVersion.equals(that.getSystemVersion())
                && this.platform.equals(that.getPlatform())
                && this.registered.equals(that.getRegistered())
                && this.emailPublic.equals(that.getEmailPublic())
                && this.userLanguage.equals(that.getLanguage())
                && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
                && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
                && (this.birthYear == null ? that.getBirthYear() == null : this.birthYear.equals(that.getBirthYear()))
                && (this.weight == null ? that.getWeight() == null : this.weight.equals(that.getWeight()))
                && (this.height == null ? that.getHeight() == null : this.height.equals(that.getHeight()))
                && (this.identificationNumber == null ? that.getIdentificationNumber() == null : this.identificationNumber.equals(that.getIdentificationNumber()))
                && (this.permanentResidence == null ? that.getPermanentResidence() == null : this.permanentResidence.equals(that.getPermanentResidence()))
                && (this.fcmToken == null ? that.getFcmToken() == null : this.fcmToken.equals(that.getFcmToken()))
                && (this.contacts == null ? that.getContacts() == null : this.contacts.equals(that.getContacts()))
                && (this.medicalInfo == null ? that.getMedicalInfo() == null : this.medicalInfo.equals(that.getMedicalInfo()))
                && (this.temporaryInfo == null ? that.getTemporaryInfo() == null : this.temporaryInfo.equals(that.getTemporaryInfo()))
                && this.created.equals(that.getCreated())
                && (this.updated == null ? that.getUpdated() == null : this.updated.equals(that.getUpdated()))
                && (this.areas == null ? that.getAreas() == null : this.areas.equals(that.getAreas()));
        }
        return false;
    }

    @Override
    @SerializedName("device_id")
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    @SerializedName("device_name")
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    @SerializedName("email")
    public String getEmail() {
        return email;
    }

    @Override
    public int hashCode() {
        // The same multiply-by-1000003-then-XOR chain runs over all fields in the order equals
        // uses. An optional field that is null contributes 0, matching equals treating two nulls
        // as equal, so equal users always hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceName == null) ? 0 : deviceName.hashCode();
        h$ *= 1000003;
        h$ ^= appVersion.hashCode();
        h$ *= 1000003;
        h$ ^= systemVersion.hashCode();
        h$ *= 1000003;
        h$ ^= platform.hashCode();
        h$ *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the registered and
        // emailPublic steps always XOR in one of those two values.
        h$ ^= registered.hashCode();
        h$ *= 1000003;
        h$ ^= emailPublic.hashCode();
        h$ *= 1000003;
        h$ ^= userLanguage.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (birthYear == null) ? 0 : birthYear.hashCode();
        h$ *= 1000003;
        h$ ^= (weight == null) ? 0 : weight.hashCode();
        h$ *= 1000003;
        h$ ^= (height == null) ? 0 : height.hashCode();
        h$ *= 1000003;
        h$ ^= (identificationNumber == null) ? 0 : identificationNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (permanentResidence == null) ? 0 : permanentResidence.hashCode();
        h$ *= 1000003;
        h$ ^= (fcmToken == null) ? 0 : fcmToken.hashCode();
        h$ *= 1000003;
        h$ ^= (contacts == null) ? 0 : contacts.hashCode();
        h$ *= 1000003;
        h$ ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
        h$ *= 1000003;
        // created is hashed without a null branch because the constructor guarantees it is set.
        h$ ^= created.hashCode();
        h$ *= 1000003;
        h$ ^= (updated == null) ? 0 : updated.hashCode();
        h$ *= 1000003;
        h$ ^= (areas == null) ? 0 : areas.hashCode();
        return h$;
    }

    @Override
    @SerializedName("fcm_token")
    public String getFcmToken() {
        return fcmToken;
    }

    @Override
    @SerializedName("height")
    public Integer getHeight() {
        return height;
    }

    @Override
    @SerializedName("identification_number")
    public String getIdentificationNumber() {
        return identificationNumber;
    }

    /**
     * Serialized as email_public and registered, without the is prefix used in the messages and
     * toString.
     */
    @Override
    @SerializedName("email_public")
    public java.lang.Boolean getEmailPublic() {
        return emailPublic;
    }

    @Override
    @SerializedName("registered")
    public java.lang.Boolean getRegistered() {
        return registered;
    }

    @Override
    @SerializedName("medical_info")
    public com.jalmetix.zachranka.core.data.model.user.MedicalInfo getMedicalInfo() {
        return medicalInfo;
    }

    @Override
    @SerializedName("name")
    public String getName() {
        return name;
    }

    @Override
    @SerializedName("permanent_residence")
    public String getPermanentResidence() {
        return permanentResidence;
    }

    @Override
    @SerializedName("phone")
    public String getPhone() {
        return phone;
    }

    @Override
    @SerializedName("platform")
    public String getPlatform() {
        return platform;
    }

    @Override
    @SerializedName("system_version")
    public String getSystemVersion() {
        return systemVersion;
    }

    @Override
    @SerializedName("temporary_info")
    public com.jalmetix.zachranka.core.data.model.user.TemporaryInfo getTemporaryInfo() {
        return temporaryInfo;
    }

    @Override
    public String toString() {
        // The labels follow the constructor's messages rather than the getters or JSON keys:
        // isRegistered, isEmailPublic and userLanguage. Every field is printed, including phone,
        // email and fcmToken.
        return "IntraUser{"
            + "deviceId=" + deviceId + ", "
            + "deviceName=" + deviceName + ", "
            + "appVersion=" + appVersion + ", "
            + "systemVersion=" + systemVersion + ", "
            + "platform=" + platform + ", "
            + "isRegistered=" + registered + ", "
            + "isEmailPublic=" + emailPublic + ", "
            + "userLanguage=" + userLanguage + ", "
            + "name=" + name + ", "
            + "phone=" + phone + ", "
            + "email=" + email + ", "
            + "birthYear=" + birthYear + ", "
            + "weight=" + weight + ", "
            + "height=" + height + ", "
            + "identificationNumber=" + identificationNumber + ", "
            + "permanentResidence=" + permanentResidence + ", "
            + "fcmToken=" + fcmToken + ", "
            + "contacts=" + contacts + ", "
            + "medicalInfo=" + medicalInfo + ", "
            + "temporaryInfo=" + temporaryInfo + ", "
            + "created=" + created + ", "
            + "updated=" + updated + ", "
            + "areas=" + areas
            + "}";
    }

    @Override
    @SerializedName("updated")
    public LocalDateTime getUpdated() {
        return updated;
    }

    /**
     * This is the one getter whose name differs from its field: it returns userLanguage under the
     * JSON key language.
     */
    @Override
    @SerializedName("language")
    public String getLanguage() {
        return userLanguage;
    }

    @Override
    @SerializedName("weight")
    public Integer getWeight() {
        return weight;
    }
}
