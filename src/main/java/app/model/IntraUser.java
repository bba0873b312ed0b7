/*
 * Describes a user and device record as an immutable AutoValue type whose getters map one-to-one
 * onto snake_case JSON keys through @SerializedName. Serialization goes through typeAdapter, which
 * hands out an IntraUserValue.IntraUserTypeAdapter that writes and reads each key explicitly and
 * builds an IntraUserValue. Every getter returns a reference type, so any of them may be null when
 * its key was absent or null in the JSON.
 */
package app.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import org.threeten.bp.LocalDateTime;

import java.util.List;
import java.util.Set;

@AutoValue()
abstract public class IntraUser implements NetworkResponse {

    @SerializedName("device_id")
    abstract public String getDeviceId();


    @SerializedName("device_name")
    abstract public String getDeviceName();

    @SerializedName("app_version")
    abstract public String getAppVersion();

    @SerializedName("system_version")
    abstract public String getSystemVersion();

    @SerializedName("platform")
    abstract public String getPlatform();

    @SerializedName("registered")
    abstract public Boolean getRegistered();

    @SerializedName("email_public")
    abstract public Boolean getEmailPublic();

    @SerializedName("language")
    abstract public String getLanguage();

    @SerializedName("name")
    abstract public String getName();

    @SerializedName("phone")
    abstract public String getPhone();

    @SerializedName("email")
    abstract public String getEmail();

    @SerializedName("birth_year")
    abstract public Integer getBirthYear();

    @SerializedName("weight")
    abstract public Integer getWeight();

    @SerializedName("height")
    abstract public Integer getHeight();

    @SerializedName("identification_number")
    abstract public String getIdentificationNumber();

    @SerializedName("permanent_residence")
    abstract public String getPermanentResidence();

    @SerializedName("fcm_token")
    abstract public String getFcmToken();

    @SerializedName("contacts")
    abstract public List<ContactPerson> getContacts();

    @SerializedName("medical_info")
    abstract public MedicalInfo getMedicalInfo();

    @SerializedName("temporary_info")
    abstract public TemporaryInfo getTemporaryInfo();

    @SerializedName("created")
    abstract public LocalDateTime getCreated();

    @SerializedName("updated")
    abstract public LocalDateTime getUpdated();

    /**
     * A Set, so repeated area numbers in the JSON array collapse to a single entry when read.
     */
    @SerializedName("areas")
    abstract public Set<Integer> getAreas();


    /**
     * Each call builds a new adapter whose cache of delegate adapters starts empty, so the caching
     * only pays off when the returned adapter is reused.
     */
    public static TypeAdapter<IntraUser> typeAdapter(Gson gson) {
        return new IntraUserValue.IntraUserTypeAdapter(gson);
    }

    @Override
    public boolean isResponseOk() {
        // Always reports success without inspecting any field, so even an instance with every
        // field null counts as OK.
        return true;
    }
}
