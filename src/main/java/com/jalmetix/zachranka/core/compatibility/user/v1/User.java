package com.jalmetix.zachranka.core.compatibility.user.v1;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.jalmetix.zachranka.core.compatibility.user.v2.OAuthResponse;

import java.util.List;
import java.util.Set;

import app.deeplink.Language;

/**
 * The user as the first schema stored it, before epilepsy and next of kin existed. Only read back
 * from storage to be migrated; the fields are filled from the stored JSON and never changed.
 */
public class User {
    private Boolean isRegistered;
    private String name;
    private String phone;
    private String email;
    private Integer birthYear;
    private Integer weight;
    private Integer height;
    private String identificationNumber;
    private String permanentResidence;
    private Language preferredLanguage;
    private Boolean isEmailPublic;
    private String fcmToken;
    private Set<Integer> notificationAreas;
    private List<ContactPerson> contacts;
    private MedicalInfo medicalInfo;
    private TemporaryInfo temporaryInfo;
    private OAuthResponse intraOAuth;

    /**
     * The class has no adapter of its own: this skips the app's adapter factories and reads the
     * fields by reflection, while the field types keep the app's adapters.
     */
    public static TypeAdapter<User> typeAdapter(final Gson gson) {
        return gson.getDelegateAdapter(null, TypeToken.get(User.class));
    }

    public Boolean isRegistered() {
        return isRegistered;
    }

    public String name() {
        return name;
    }

    public String phone() {
        return phone;
    }

    @Nullable
    public String email() {
        return email;
    }

    @Nullable
    public Integer birthYear() {
        return birthYear;
    }

    @Nullable
    public Integer weight() {
        return weight;
    }

    @Nullable
    public Integer height() {
        return height;
    }

    @Nullable
    public String identificationNumber() {
        return identificationNumber;
    }

    @Nullable
    public String permanentResidence() {
        return permanentResidence;
    }

    @Nullable
    public Language preferredLanguage() {
        return preferredLanguage;
    }

    public Boolean isEmailPublic() {
        return isEmailPublic;
    }

    @Nullable
    public String fcmToken() {
        return fcmToken;
    }

    public Set<Integer> notificationAreas() {
        return notificationAreas;
    }

    public List<ContactPerson> contacts() {
        return contacts;
    }

    public MedicalInfo medicalInfo() {
        return medicalInfo;
    }

    public TemporaryInfo temporaryInfo() {
        return temporaryInfo;
    }

    @Nullable
    public OAuthResponse intraOAuth() {
        return intraOAuth;
    }
}
