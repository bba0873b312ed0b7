package firstaid;

/**
 * The emergency situation an incident hub message gives instructions for
 * (EmergencyMessage.emergencyInstructions). No situation is named anywhere in this build, so the
 * enum has no constants and Gson reads every value as null.
 */
public enum EmergencyType {
}
