/*
 * Holds an immutable user registration request that carries device details, profile and health
 * data, contacts and areas. Nine values are required and rejected at construction when null:
 * deviceId, deviceName, appVersion, systemVersion, platform, isRegistered, isEmailPublic, language
 * and areaInfos; the other twelve may be null. equals and hashCode walk all twenty-one values in
 * declaration order, using plain equals for the required ones and a null-aware comparison for the
 * rest.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;

import java.util.List;

import app.model.AreaInfo;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_User extends User {

    /**
     * These five device strings are all required; only null is rejected, and no length or format
     * check is made.
     */
    private final String deviceId;
    private final String deviceName;
    private final String appVersion;
    private final String systemVersion;
    private final String platform;
    /**
     * isRegistered and isEmailPublic are boxed Booleans but required, so false must be passed
     * explicitly; a null is rejected rather than read as false.
     */
    private final Boolean isRegistered;
    private final Boolean isEmailPublic;
    private final String language;
    private final String name;
    private final String phone;
    private final String email;
    /**
     * Birth year, weight and height are boxed so that null can mean not given; no range check is
     * made, so a zero or negative value is stored as passed.
     */
    private final Integer birthYear;
    private final Integer weight;
    private final Integer height;
    private final String identificationNumber;
    private final String permanentResidence;
    private final String fcmToken;
    /**
     * medicalInfo and temporaryInfo are optional, held as the references passed in, and compared
     * through their own equals and hashCode.
     */
    private final MedicalInfo medicalInfo;
    private final TemporaryInfo temporaryInfo;
    /**
     * contacts may be null while areaInfos may not; both lists are kept as the references passed
     * in, so a null contacts and an empty one remain distinct in equals and hashCode.
     */
    private final List<ContactPerson> contacts;
    private final List<AreaInfo> areaInfos;

    /**
     * Required values are checked in parameter order, each just before its own assignment, so the
     * first null among them decides the message: with deviceName and language both null, the call
     * fails with "Null deviceName".
     */
    $$AutoValue_User(
            String deviceId,
            String deviceName,
            String appVersion,
            String systemVersion,
            String platform,
            Boolean isRegistered,
            Boolean isEmailPublic,
            String language,
            String name,
            String phone,
            String email,
            Integer birthYear,
            Integer weight,
            Integer height,
            String identificationNumber,
            String permanentResidence,
            String fcmToken,
            MedicalInfo medicalInfo,
            TemporaryInfo temporaryInfo,
            List<ContactPerson> contacts,
            List<AreaInfo> areaInfos) {
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        if (deviceName == null) {
            throw new NullPointerException("Null deviceName");
        }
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
        if (isRegistered == null) {
            throw new NullPointerException("Null isRegistered");
        }
        this.isRegistered = isRegistered;
        if (isEmailPublic == null) {
            throw new NullPointerException("Null isEmailPublic");
        }
        this.isEmailPublic = isEmailPublic;
        if (language == null) {
            throw new NullPointerException("Null language");
        }
        this.language = language;
        // From name through contacts, the values are assigned without any check, so these twelve
        // may be null.
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.birthYear = birthYear;
        this.weight = weight;
        this.height = height;
        this.identificationNumber = identificationNumber;
        this.permanentResidence = permanentResidence;
        this.fcmToken = fcmToken;
        this.medicalInfo = medicalInfo;
        this.temporaryInfo = temporaryInfo;
        this.contacts = contacts;
        // areaInfos is checked last, after every other field has been set; a null here still
        // aborts construction, so no instance ever holds a null areaInfos, while an empty list
        // passes.
        if (areaInfos == null) {
            throw new NullPointerException("Null areaInfos");
        }
        this.areaInfos = areaInfos;
    }

    @SerializedName("device_id")
    @Override
    public String deviceId() {
        return deviceId;
    }

    @SerializedName("device_name")
    @Override
    public String deviceName() {
        return deviceName;
    }

    @SerializedName("app_version")
    @Override
    public String appVersion() {
        return appVersion;
    }

    @SerializedName("system_version")
    @Override
    public String systemVersion() {
        return systemVersion;
    }

    /**
     * platform, language, name, phone, email and contacts carry no SerializedName annotation, unlike the
     * other accessors.
     */
    @Override
    public String platform() {
        return platform;
    }

    /**
     * isRegistered is paired with the key "registered" and isEmailPublic with "email_public", both
     * without the "is" prefix.
     */
    @SerializedName("registered")
    @Override
    public Boolean isRegistered() {
        return isRegistered;
    }

    @SerializedName("email_public")
    @Override
    public Boolean isEmailPublic() {
        return isEmailPublic;
    }

    @Override
    public String language() {
        return language;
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

    @SerializedName("birth_year")
    @Override
    public Integer birthYear() {
        return birthYear;
    }

    @SerializedName("weight")
    @Override
    public Integer weight() {
        return weight;
    }

    @SerializedName("height")
    @Override
    public Integer height() {
        return height;
    }

    @SerializedName("identification_number")
    @Override
    public String identificationNumber() {
        return identificationNumber;
    }

    @SerializedName("permanent_residence")
    @Override
    public String permanentResidence() {
        return permanentResidence;
    }

    @SerializedName("fcm_token")
    @Override
    public String fcmToken() {
        return fcmToken;
    }

    @SerializedName("medical_info")
    @Override
    public MedicalInfo medicalInfo() {
        return medicalInfo;
    }

    @SerializedName("temporary_info")
    @Override
    public TemporaryInfo temporaryInfo() {
        return temporaryInfo;
    }

    @Override
    public List<ContactPerson> contacts() {
        return contacts;
    }

    /**
     * The accessor areaInfos is paired with the key "areas" rather than with its own name.
     */
    @SerializedName("areas")
    @Override
    public List<AreaInfo> areaInfos() {
        return areaInfos;
    }

    @Override
    public String toString() {
        // Lists all twenty-one values in declaration order; absent optional values show as "null"
        // through string concatenation.
        return "User{"
                + "deviceId=" + deviceId
                + ", deviceName=" + deviceName
                + ", appVersion=" + appVersion
                + ", systemVersion=" + systemVersion
                + ", platform=" + platform
                + ", isRegistered=" + isRegistered
                + ", isEmailPublic=" + isEmailPublic
                + ", language=" + language
                + ", name=" + name
                + ", phone=" + phone
                + ", email=" + email
                + ", birthYear=" + birthYear
                + ", weight=" + weight
                + ", height=" + height
                + ", identificationNumber=" + identificationNumber
                + ", permanentResidence=" + permanentResidence
                + ", fcmToken=" + fcmToken
                + ", medicalInfo=" + medicalInfo
                + ", temporaryInfo=" + temporaryInfo
                + ", contacts=" + contacts
                + ", areaInfos=" + areaInfos
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof User) {
            User that = (User) o;
            // The eight required scalar values are compared with equals directly, since the
            // constructor never lets them be null; Boolean.equals compares the wrapped value, so
            // two separate Boolean objects both holding true match.
            return (this.deviceId.equals(that.deviceId()))
                    && (this.deviceName.equals(that.deviceName()))
                    && (this.appVersion.equals(that.appVersion()))
                    && (this.systemVersion.equals(that.systemVersion()))
                    && (this.platform.equals(that.platform()))
                    && (this.isRegistered.equals(that.isRegistered()))
                    && (this.isEmailPublic.equals(that.isEmailPublic()))
                    && (this.language.equals(that.language()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                    && (this.birthYear == null ? that.birthYear() == null : this.birthYear.equals(that.birthYear()))
                    && (this.weight == null ? that.weight() == null : this.weight.equals(that.weight()))
                    && (this.height == null ? that.height() == null : this.height.equals(that.height()))
                    && (this.identificationNumber == null ? that.identificationNumber() == null : this.identificationNumber.equals(that.identificationNumber()))
                    && (this.permanentResidence == null ? that.permanentResidence() == null : this.permanentResidence.equals(that.permanentResidence()))
                    && (this.fcmToken == null ? that.fcmToken() == null : this.fcmToken.equals(that.fcmToken()))
                    && (this.medicalInfo == null ? that.medicalInfo() == null : this.medicalInfo.equals(that.medicalInfo()))
                    && (this.temporaryInfo == null ? that.temporaryInfo() == null : this.temporaryInfo.equals(that.temporaryInfo()))
                    && (this.contacts == null ? that.contacts() == null : this.contacts.equals(that.contacts()))
                    && (this.areaInfos.equals(that.areaInfos()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each value first multiplies the running hash by 1000003 and then XORs in its own hash,
        // with overflow wrapping silently, so the same values placed in swapped fields yield a
        // different result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= this.deviceName.hashCode();
        h$ *= 1000003;
        h$ ^= this.appVersion.hashCode();
        h$ *= 1000003;
        h$ ^= this.systemVersion.hashCode();
        h$ *= 1000003;
        h$ ^= this.platform.hashCode();
        h$ *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, matching the constants used
        // for the primitive flags in Outing.
        h$ ^= this.isRegistered.hashCode();
        h$ *= 1000003;
        h$ ^= this.isEmailPublic.hashCode();
        h$ *= 1000003;
        h$ ^= this.language.hashCode();
        h$ *= 1000003;
        // An absent optional value adds 0, so a null and a value whose own hash is 0 contribute
        // alike, while equals still tells them apart.
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : this.phone.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : this.email.hashCode();
        h$ *= 1000003;
        h$ ^= (birthYear == null) ? 0 : this.birthYear.hashCode();
        h$ *= 1000003;
        h$ ^= (weight == null) ? 0 : this.weight.hashCode();
        h$ *= 1000003;
        h$ ^= (height == null) ? 0 : this.height.hashCode();
        h$ *= 1000003;
        h$ ^= (identificationNumber == null) ? 0 : this.identificationNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (permanentResidence == null) ? 0 : this.permanentResidence.hashCode();
        h$ *= 1000003;
        h$ ^= (fcmToken == null) ? 0 : this.fcmToken.hashCode();
        h$ *= 1000003;
        h$ ^= (medicalInfo == null) ? 0 : this.medicalInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (temporaryInfo == null) ? 0 : this.temporaryInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (contacts == null) ? 0 : this.contacts.hashCode();
        h$ *= 1000003;
        h$ ^= this.areaInfos.hashCode();
        return h$;
    }

}
