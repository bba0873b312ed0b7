/*
 * Medical info categories, each carrying a numeric code from 1 to 4.
 */
package medicalinfo;

public enum MedicalInfoType {
    INITIAL(1),
    MEDICAL_INFO_EPILEPSY(2),
    MEDICAL_INFO_NEXT_OF_KIN(3),
    MEDICAL_INFO_MENTAL_ISSUES_REGULAR_MEDICATION(4);

    private final long code;

    MedicalInfoType(long code) {
        this.code = code;
    }

    /**
     * Returns the last declared constant, because values() keeps declaration order; at present
     * that is the one with code 4.
     */
    public static MedicalInfoType getLastType() {
        MedicalInfoType[] values = MedicalInfoType.values();
        return values[values.length - 1];
    }

    public long getCode() {
        return code;
    }
}
