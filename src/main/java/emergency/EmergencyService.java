/*
 * Lists the emergency services. Gson maps each constant to and from its SerializedName string, so
 * a JSON value matching none of them is read as null. The constructor stores the same string in
 * each constant.
 */
package emergency;

import com.google.gson.annotations.SerializedName;

/**
 * Each SerializedName name repeats the constructor string; change both together to keep them matching.
 */
public enum EmergencyService {
    @SerializedName("EmergencyMedicalService")
    EMERGENCY_MEDICAL("EmergencyMedicalService"),
    @SerializedName("FireRescueServices")
    FIRE_RESCUE("FireRescueServices"),
    @SerializedName("Police")
    POLICE("Police"),
    @SerializedName("ZalreLioService")
    MOUNTAIN_RESCUE("ZalreLioService"),
    @SerializedName("WaterRescueService")
    WATER_RESCUE("WaterRescueService"),
    @SerializedName("CoastGuard")
    COAST_GUARD("CoastGuard");

    private final String serviceName;

    EmergencyService(String serviceName){
        this.serviceName = serviceName;
    }
}
