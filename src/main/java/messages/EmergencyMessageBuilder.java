/*
 * Builds the encrypted, semicolon-separated emergency text message from an alarm state. The fields
 * are the user phone, incident time, location, device data, profile and medical flags, first
 * contact, region codes and the incident's option flags. If the encrypted result is longer than
 * 160 characters, it blanks the identification number, then the location date, then the altitude,
 * and finally shortens or drops the encoded name. The payload starts with a random three-digit
 * marker whose range depends on the incident's region.
 */
package messages;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.ArrayList;
import java.util.Locale;

import app.model2.AlarmState;

import datetime.util.DateTimeConversions;

import app.messaging.MessageSender;

import app.util.text.TextSanitizer;

import app.deeplink.AppRegion;

public class EmergencyMessageBuilder extends MessageFormatter {

    MessageSender sender;

    /**
     * randomInt excludes its upper bound, so the marker is $650$ to $698$ or $600$ to $648$. It is
     * always five characters long, so each call can draw a different value without changing the
     * measured length.
     */
    private String randomPrefix(AlarmState state) {
        if (state.getIncident().configuration().appRegion() == AppRegion.CZECHIA || state.getIncident().configuration().appRegion() == AppRegion.LOWER_AUSTRIA) {
            return String.format(Locale.ENGLISH, "$%03d$", randomInt(650, 699));
        }
        return String.format(Locale.ENGLISH, "$%03d$", randomInt(600, 649));
    }

    public String buildMessage(AlarmState state) {
        Location location = state.getIncident().latestLocation();
        ArrayList<String> parts = new ArrayList<>();
        int optionalLocation, optionalDate, optionalIdentificationNo;

        parts.add(state.getUser().phone());
        parts.add(formatDateTime(state.getIncident().updated()));

        // With no location, coordinates are sent as 0.0. Longitude comes before latitude, and both
        // keep five decimals, e.g. 14.5 becomes 14.50000.
        parts.add(formatNumber(location != null ? location.longitude() : 0.0, 5));
        parts.add(formatNumber(location != null ? location.latitude() : 0.0, 5));
        parts.add(formatDecimal(Math.max(location != null ? location.accuracy() : 0.0, 0.0), 2, true));
        // This index points at the altitude field added next, which is one of the fields blanked
        // when the message is too long.
        optionalLocation = parts.size();
        parts.add(formatDecimal(location != null ? location.altitude() : 0.0, 2, true));
        optionalDate = parts.size();
        parts.add(formatDateTime(location != null ? location.date() : DateTimeConversions.now()));

        parts.add(formatDecimal(Math.max(state.getDevice().battery(), 0.0), 1, true));
        // The user's preferred language takes priority; the device language is used only when it
        // is null.
        parts.add((state.getUser().preferredLanguage() != null ? state.getUser().preferredLanguage() : state.getDevice().language()).getCode());
        parts.add(state.getDevice().platform().getCode());
        parts.add(state.getDevice().appVersion());
        // Index of the encoded name, which is shortened last if the message is still too long.
        int optionalName = parts.size();
        parts.add(sender.encodeText(TextSanitizer.sanitize(state.getUser().name()), true));
        Integer age = User.getAge(state.getUser().birthYear());
        // Fields are positional, so an unknown value is sent as an empty string to keep every
        // later field at its index.
        parts.add(age != null ? formatInt(age) : "");

        parts.add(state.getUser().weight() != null ? formatInt(state.getUser().weight()) : "");
        parts.add(state.getUser().height() != null ? formatInt(state.getUser().height()) : "");
        parts.add(toFlag(state.getUser().medicalInfo().diabetes()));
        parts.add(toFlag(state.getUser().medicalInfo().heartIssues()));
        parts.add(toFlag(state.getUser().medicalInfo().lungsIssues()));
        parts.add(toFlag(state.getUser().medicalInfo().deaf()));

        // Only the first contact is sent, and only when its phone is non-null and non-empty.
        if(state.getUser().contacts().size() > 0 && state.getUser().contacts().get(0).phone() != null && !state.getUser().contacts().get(0).phone().isEmpty()) {
            parts.add(state.getUser().contacts().get(0).phone());
        } else {
            parts.add("");
        }
        // Uses AppRegion.getDefault() rather than the incident's configured region.
        parts.add(AppRegion.getDefault().getCodeText());

        // This extra field appears only for these two regions and shifts every later field by one.
        // That is why optionalIdentificationNo is read from parts.size() rather than fixed.
        if (state.getIncident().configuration().appRegion() == AppRegion.CZECHIA || state.getIncident().configuration().appRegion() == AppRegion.LOWER_AUSTRIA) {
            parts.add(state.getIncident().regionCode() != null ? state.getIncident().regionCode() : "");
        }

        optionalIdentificationNo = parts.size();
        parts.add(state.getUser().identificationNumber() != null ? state.getUser().identificationNumber() : "");
        parts.add(toFlag(state.getUser().medicalInfo().blind()));
        // This position is always sent as 0.
        parts.add(toFlag(false));
        // The thirteen option flags are joined with no separator into a single field, e.g. injury
        // alone gives 1000000000000.
        parts.add(
                toFlag(state.getIncident().deafOptions().injury()) +
                toFlag(state.getIncident().deafOptions().trafficAccident()) +
                toFlag(state.getIncident().deafOptions().chestPain()) +
                toFlag(state.getIncident().deafOptions().heavyBleeding()) +
                toFlag(state.getIncident().deafOptions().allergicReaction()) +
                toFlag(state.getIncident().deafOptions().stuffiness()) +
                toFlag(state.getIncident().deafOptions().stomachAche()) +
                toFlag(state.getIncident().deafOptions().unconsciousness()) +
                toFlag(state.getIncident().deafOptions().helpingSomeone()) +
                toFlag(state.getIncident().deafOptions().avalanche()) +
                toFlag(state.getIncident().deafOptions().deadlock()) +
                toFlag(state.getIncident().deafOptions().lost()) +
                toFlag(state.getIncident().deafOptions().mountainInjury())
        );

        // Blank optional fields, then shorten the name, until the message fits in 160 characters
        ArrayList<String> allParts = new ArrayList<>(parts);
        // The length is measured on the complete encrypted payload, prefix included, because that
        // is what must fit in 160 characters.
        int messageLength = measureLength(allParts, state.getIncident().configuration().sms().encodingShift(), randomPrefix(state));
        if (messageLength > 160) {
            // The order of this list sets the order in which fields are blanked.
            ArrayList<Integer> optionalParts = new ArrayList<>();
            optionalParts.add(optionalIdentificationNo);
            optionalParts.add(optionalDate);
            optionalParts.add(optionalLocation);

            for (int i=0; i<optionalParts.size(); i++) {
                // Each pass starts again from the full field list and blanks the first i+1
                // optional fields, so blanking accumulates: ID, then ID and date, then all three.
                allParts = new ArrayList<>(parts);
                for (int j=0; j<=i; j++) {
                    allParts.set(optionalParts.get(j), "");
                }
                messageLength = measureLength(allParts, state.getIncident().configuration().sms().encodingShift(), randomPrefix(state));
                if (messageLength <= 160) {
                    break;
                }
            }

            if (messageLength > 160) {
                // overlap is the room left for the name. Example: a 175-character payload with a
                // 20-character name leaves 160 - 155 = 5.
                int overlap = 160 - (messageLength - allParts.get(optionalName).length());
                if (overlap > 0) {
                    allParts.set(optionalName, sender.encodeTextTruncated(TextSanitizer.sanitize(state.getUser().name()), true, overlap));
                } else {
                    allParts.set(optionalName, "");
                }
            }
        }

        // When no shortening was needed, allParts is still the unmodified copy of parts.
        return buildPayload(allParts, state.getIncident().configuration().sms().encodingShift(), randomPrefix(state));
    }

}
