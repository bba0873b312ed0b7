package emergency.model;

import firstaid.EmergencyType;

import java.util.Date;

import r8.c_2;

/**
 * Public mutable fields with no constructor or checks; each stays null until set.
 */
public class EmergencyMessage {
    @c_2("id")
    public String id;
    @c_2("sentTimeUtc")
    public Date sentTime;
    @c_2("emergencySituationInstructions")
    public EmergencyType emergencyInstructions;
}
