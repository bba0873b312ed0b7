package emergency;

import json.JsonKey;

/**
 * Each JsonKey name repeats the constructor string; change both together to keep them matching.
 */
public enum EmergencyService2 {
    @JsonKey("EmergencyMedicalService")
    EMERGENCY_MEDICAL("EmergencyMedicalService"),
    @JsonKey("FireRescueServices")
    FIRE_RESCUE("FireRescueServices"),
    @JsonKey("Police")
    POLICE("Police"),
    @JsonKey("ZalreLioService")
    MOUNTAIN_RESCUE("ZalreLioService"),
    @JsonKey("WaterRescueService")
    WATER_RESCUE("WaterRescueService"),
    @JsonKey("CoastGuard")
    COAST_GUARD("CoastGuard");

    private final String serviceName;

    EmergencyService2(String serviceName){
        this.serviceName = serviceName;
    }
}
