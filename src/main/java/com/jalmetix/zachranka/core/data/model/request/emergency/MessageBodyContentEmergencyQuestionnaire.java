/*
 * Turns the incident's DeafOptions into the emergencyQuestionnaire element, a list of flag
 * entries. init reads the options from the alarm state, and withFlags maps each option to a fixed
 * code.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import com.jalmetix.zachranka.core.data.model.alarm.DeafOptions;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import app.model2.AlarmState;

@Root
public class MessageBodyContentEmergencyQuestionnaire {

    /**
     * Each item is written as a flag element; the list is required, and withFlags always fills it.
     */
    @ElementList(entry = "flag")
    private ArrayList<MessageBodyContentEmergencyQuestionnaireFlag> flags;

    public static MessageBodyContentEmergencyQuestionnaire init(AlarmState app) {
        MessageBodyContentEmergencyQuestionnaire instance = new MessageBodyContentEmergencyQuestionnaire();
        instance.withFlags(app.getIncident().deafOptions());
        return instance;
    }

    /**
     * Always produces thirteen flags in fixed order, eq01 to eq13, one for each option, whatever
     * their values. It replaces any earlier list. The options object must not be null, since each
     * getter is called on it.
     */
    public MessageBodyContentEmergencyQuestionnaire withFlags(DeafOptions flags) {
        this.flags = new ArrayList<>();
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq01", flags.injury()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq02", flags.trafficAccident()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq03", flags.chestPain()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq04", flags.heavyBleeding()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq05", flags.allergicReaction()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq06", flags.stuffiness()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq07", flags.stomachAche()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq08", flags.unconsciousness()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq09", flags.helpingSomeone()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq10", flags.avalanche()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq11", flags.deadlock()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq12", flags.lost()));
        this.flags.add(new MessageBodyContentEmergencyQuestionnaireFlag("eq13", flags.mountainInjury()));
        return this;
    }
}
