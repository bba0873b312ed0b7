package com.jalmetix.zachranka.core.compatibility.user.v1;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

/**
 * Medical info as the first user schema stored it, without epilepsy, next of kin, mental issues
 * and regular medications. Only read back from storage to be migrated.
 */
public class MedicalInfo {
    private Boolean blind;
    private Boolean deaf;
    private Boolean diabetes;
    @SerializedName("heart_issues")
    private Boolean heartIssues;
    @SerializedName("lungs_issues")
    private Boolean lungsIssues;
    @SerializedName("speech_issues")
    private Boolean speechIssues;
    private String other;

    /**
     * The class has no adapter of its own: this skips the app's adapter factories and reads the
     * fields by reflection.
     */
    public static TypeAdapter<MedicalInfo> typeAdapter(final Gson gson) {
        return gson.getDelegateAdapter(null, TypeToken.get(MedicalInfo.class));
    }

    public Boolean blind() {
        return blind;
    }

    public Boolean deaf() {
        return deaf;
    }

    public Boolean diabetes() {
        return diabetes;
    }

    public Boolean heartIssues() {
        return heartIssues;
    }

    public Boolean lungsIssues() {
        return lungsIssues;
    }

    public Boolean speechIssues() {
        return speechIssues;
    }

    public String other() {
        return other;
    }
}
