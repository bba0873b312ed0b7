/*
 * Gson-mapped emergency message; the JSON keys sentTimeUtc and emergencySituationInstructions fill
 * sentTime and emergencyInstructions.
 */
package emergency.model;

import firstaid.EmergencyType;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class EmergencyMessage {
    @SerializedName("id")
    public String id;
    @SerializedName("sentTimeUtc")
    public Date sentTime;
    @SerializedName("emergencySituationInstructions")
    public EmergencyType emergencyInstructions;
}
