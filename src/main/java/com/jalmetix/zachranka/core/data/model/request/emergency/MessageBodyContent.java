/*
 * Gathers the user, device, location and incident data of an alarm into the content element of the
 * emergency message. init reads everything from one AlarmState and pushes it through the
 * with-methods. These sanitize text, round numbers and turn missing or empty optional values into
 * null, so Simple XML leaves those elements out. The XML order comes from @Order, not from the
 * order of calls in init. Nested parts (extra data, residence, contacts, incident, questionnaire)
 * are built by their own classes' init methods.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.helpers.serialization.simplexml.BigDecimalConverter;
import com.jalmetix.zachranka.core.helpers.serialization.simplexml.BooleanConverter;
import com.jalmetix.zachranka.core.helpers.serialization.simplexml.LocalDateTimeConverter;

import eu.jalmetix.notruf.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.deeplink.AppRegion;
import app.deeplink.NetworkType;

import app.model2.AlarmState;

import app.resources.ResourceHelper;

import datetime.util.DateTimeConversions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import org.threeten.bp.LocalDateTime;

import numbers.NumberRounder;

import app.util.text.TextSanitizer;

/**
 * strict = false lets Simple XML ignore unknown elements when reading; on writing, elements come
 * out in exactly this order.
 */
@Root(strict = false)
@Order(
        elements = {
                "userName",
                "lang",
                "appRegion",
                "userEmail",
                "userNid",
                "extraData",
                "lat",
                "lng",
                "accuracy",
                "altitude",
                "old",
                "batteryLevel",
                "os",
                "deviceName",
                "appVersion",
                "systemVersion",
                "deviceId",
                "userAge",
                "diabetes",
                "heart",
                "lungs",
                "deaf",
                "other",
                "region",
                "userLang",
                "temporaryInfoValid",
                "temporaryInfo",
                "blind",
                "speechDefect",
                "NOKContacts",
                "permanentResidence",
                "connectionType",
                "incident",
                "userWeight",
                "userHeight",
                "regularMedications",
                "emergencyQuestionnaire"
        }
)
public class MessageBodyContent {

    @Element
    private String userName;

    @Element
    private String lang;

    @Element
    private String appRegion;

    @Element(required = false)
    private String userEmail;

    @Element(required = false)
    private String userNid;

    @Element(required = false)
    private MessageBodyContentExtraData extraData;

    // Rounded to five decimals by withLat; 0 is sent when the incident has no location.
    @Element
    @Convert(BigDecimalConverter.class)
    private BigDecimal lat;

    @Element
    @Convert(BigDecimalConverter.class)
    private BigDecimal lng;

    @Element
    @Convert(BigDecimalConverter.class)
    private BigDecimal accuracy;

    @Element
    @Convert(BigDecimalConverter.class)
    private BigDecimal altitude;

    // Time of the location fix, or the build time when no location is known.
    @Element
    @Convert(LocalDateTimeConverter.class)
    private LocalDateTime old;

    @Element
    @Convert(BigDecimalConverter.class)
    private BigDecimal batteryLevel;

    @Element
    private String os;

    @Element
    private String deviceName;

    @Element
    private String appVersion;

    @Element
    private String systemVersion;

    @Element
    private String deviceId;

    @Element(required = false)
    private Integer userAge;

    @Element
    @Convert(BooleanConverter.class)
    private Boolean diabetes;

    @Element
    @Convert(BooleanConverter.class)
    private Boolean heart;

    @Element
    @Convert(BooleanConverter.class)
    private Boolean lungs;

    @Element
    @Convert(BooleanConverter.class)
    private Boolean deaf;

    // data = true writes the free text as a CDATA section, so its line breaks and special
    // characters need no escaping.
    @Element(data = true, required = false)
    private String other;

    @Element(required = false)
    private String region;

    @Element
    private String userLang;

    @Element(required = false)
    @Convert(BooleanConverter.class)
    private Boolean temporaryInfoValid;

    @Element(data = true, required = false)
    private String temporaryInfo;

    @Element
    @Convert(BooleanConverter.class)
    private Boolean blind;

    // The Java name differs from the XML name speechDefect.
    @Element(name = "speechDefect")
    @Convert(BooleanConverter.class)
    private Boolean speechIssues;

    // Each entry is written as a contact element; the field stays null when the user has no
    // contacts, so the list is left out.
    @ElementList(required = false, entry = "contact")
    private ArrayList<MessageBodyContentNOKContact> NOKContacts;

    @Element(required = false)
    private MessageBodyContentExtraDataPermanentResidence permanentResidence;

    @Element(required = false)
    private String connectionType;

    // Required, and always set by init through withIncident.
    @Element
    private MessageBodyContentIncident incident;

    @Element(required = false)
    private Integer userWeight;

    @Element(required = false)
    private Integer userHeight;

    @Element(data = true, required = false)
    private String regularMedications;

    @Element(required = false)
    private MessageBodyContentEmergencyQuestionnaire emergencyQuestionnaire;

    public static MessageBodyContent init(AlarmState app, ResourceHelper resourceHelper) {
        // May be null; every location-based value below then falls back to 0, and old falls back
        // to the current time.
        Location location = app.getIncident().latestLocation();
        MessageBodyContent instance = new MessageBodyContent();
        instance.withUserName(app.getUser().name());
        instance.withLang(app.getDevice().language().getCode());
        instance.withAppRegion(AppRegion.getDefault().getCodeText());
        instance.withUserEmail(app.getUser().email());
        instance.withUserNid(app.getUser().identificationNumber());
        // withExtraData, withPermanentResidence and withIncident take the whole alarm state
        // because their nested classes read it themselves.
        instance.withExtraData(app);
        // A null location sends 0, 0 rather than leaving the elements out, because lat and lng are
        // required.
        instance.withLat(location != null ? location.latitude().doubleValue() : 0d);
        instance.withLng(location != null ? location.longitude().doubleValue() : 0d);
        instance.withAccuracy(location != null ? location.accuracy().doubleValue() : 0d);
        instance.withAltitude(location != null ? location.altitude().doubleValue() : 0d);
        instance.withOld(location != null ? location.date() : DateTimeConversions.now());
        instance.withBatteryLevel(app.getDevice().battery());
        instance.withOs(app.getDevice().platform().getName());
        instance.withDeviceName(app.getDevice().model());
        instance.withAppVersion(app.getDevice().appVersion());
        instance.withSystemVersion(app.getDevice().systemVersion());
        instance.withDeviceId(app.getDevice().uuid());
        instance.withUserAge(app.getUser().birthYear());
        instance.withDiabetes(app.getUser().medicalInfo().diabetes());
        instance.withHeart(app.getUser().medicalInfo().heartIssues());
        instance.withLungs(app.getUser().medicalInfo().lungsIssues());
        instance.withDeaf(app.getUser().medicalInfo().deaf());
        instance.withOther(app.getUser().medicalInfo(), resourceHelper);
        // With no region code the field stays null and the optional region element is left out.
        if (app.getIncident().regionCode() != null) {
            instance.withRegion(app.getIncident().regionCode());
        }
        // The preferred language wins and the device language is the fallback; the code of
        // whichever applies is sent.
        instance.withUserLang((app.getUser().preferredLanguage() != null ? app.getUser().preferredLanguage() : app.getDevice().language()).getCode());
        // Both temporary-info fields come from the same object, and each setter handles null
        // itself.
        instance.withTemporaryInfoValid(app.getUser().temporaryInfo());
        instance.withTemporaryInfo(app.getUser().temporaryInfo());
        instance.withBlind(app.getUser().medicalInfo().blind());
        instance.withSpeechIssues(app.getUser().medicalInfo().speechIssues());
        instance.withNOKContacts(app.getUser().contacts());
        instance.withPermanentResidence(app);
        instance.withConnectionType(app.getDevice().networkType());
        instance.withUserWeight(app.getUser().weight());
        instance.withUserHeight(app.getUser().height());
        instance.withRegularMedications(app.getUser().medicalInfo().regularMedications());
        // Built last, but @Order still writes incident and emergencyQuestionnaire among the last
        // elements, not at the end of the call sequence.
        instance.withIncident(app);
        instance.withEmergencyQuestionnaire(MessageBodyContentEmergencyQuestionnaire.init(app));
        return instance;
    }

    // Negative accuracy is clamped to 0 before rounding to two decimals, so -3.5 becomes 0. The
    // argument is unboxed and must not be null.
    public MessageBodyContent withAccuracy(Double accuracy) {
        this.accuracy = NumberRounder.round(Math.max(accuracy, 0d), 2, true);
        return this;
    }

    // Unlike accuracy, altitude is not clamped: negative values are kept and only rounded to two
    // decimals.
    public MessageBodyContent withAltitude(Double altitude) {
        this.altitude = NumberRounder.round(altitude, 2, true);
        return this;
    }

    public MessageBodyContent withAppRegion(String appRegion) {
        this.appRegion = appRegion;
        return this;
    }

    public MessageBodyContent withAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    // Clamped at 0 and then rounded to one decimal, so a negative value is sent as 0.
    public MessageBodyContent withBatteryLevel(Double batteryLevel) {
        this.batteryLevel = NumberRounder.round(Math.max(batteryLevel, 0d), 1, true);
        return this;
    }

    public MessageBodyContent withBlind(Boolean blind) {
        this.blind = blind;
        return this;
    }

    // The label is sent only when NetworkManager counts the type as connected; otherwise null
    // drops the optional element.
    public MessageBodyContent withConnectionType(NetworkType networkType) {
        this.connectionType = NetworkManager.isConnectedType(networkType) ? networkType.getLabel() : null;
        return this;
    }

    public MessageBodyContent withDeaf(Boolean deaf) {
        this.deaf = deaf;
        return this;
    }

    public MessageBodyContent withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public MessageBodyContent withDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public MessageBodyContent withDiabetes(Boolean diabetes) {
        this.diabetes = diabetes;
        return this;
    }

    public MessageBodyContent withEmergencyQuestionnaire(MessageBodyContentEmergencyQuestionnaire emergencyQuestionnaire) {
        this.emergencyQuestionnaire = emergencyQuestionnaire;
        return this;
    }

    public MessageBodyContent withExtraData(AlarmState app) {
        this.extraData = MessageBodyContentExtraData.init(app);
        return this;
    }

    public MessageBodyContent withHeart(Boolean heart) {
        this.heart = heart;
        return this;
    }

    public MessageBodyContent withIncident(AlarmState app) {
        this.incident = MessageBodyContentIncident.init(app);
        return this;
    }

    public MessageBodyContent withLang(String lang) {
        this.lang = lang;
        return this;
    }

    public MessageBodyContent withLat(Double lat) {
        this.lat = NumberRounder.round(lat, 5, false);
        return this;
    }

    public MessageBodyContent withLng(Double lng) {
        this.lng = NumberRounder.round(lng, 5, false);
        return this;
    }

    public MessageBodyContent withLungs(Boolean lungs) {
        this.lungs = lungs;
        return this;
    }

    // Copies at most the first ten contacts in list order, so twelve contacts give ten entries. An
    // empty list leaves the field null, and no NOKContacts element is written. The list itself
    // must not be null.
    public MessageBodyContent withNOKContacts(List<ContactPerson> NOKContacts) {
        if (!NOKContacts.isEmpty()) {
            this.NOKContacts = new ArrayList<>();
            for (int i = 0; i < Math.min(NOKContacts.size(), 10); i++) {
                this.NOKContacts.add(MessageBodyContentNOKContact.init(NOKContacts.get(i)));
            }
        }
        return this;
    }

    public MessageBodyContent withOld(LocalDateTime old) {
        this.old = old;
        return this;
    }

    public MessageBodyContent withOs(String os) {
        this.os = os;
        return this;
    }

    // Joins the epilepsy text, the mental-issues text, the sanitized other note and a labelled
    // next-of-kin note, in that order, with blank lines between them. Resource strings are looked
    // up only for flags that are set, and free text counts only if it is non-empty after
    // sanitizing. For example, epilepsy plus the note x gives the epilepsy string, two newlines,
    // then x. With nothing set the field becomes an empty string, never null.
    public MessageBodyContent withOther(MedicalInfo medicalInfo, ResourceHelper resourceHelper) {
        String other = "";
        if (medicalInfo.epilepsy()) {
            other += resourceHelper.getString(R.string.medicalinfo_epilepsy);
        }
        if (medicalInfo.mentalIssues()) {
            // The separator goes only between parts, so the text never starts with blank lines.
            if (!other.isEmpty()) other += "\n\n";
            other += resourceHelper.getString(R.string.medicalinfo_mentalissues);
        }
        if (medicalInfo.other() != null && !TextSanitizer.sanitize(medicalInfo.other()).isEmpty()) {
            if (!other.isEmpty()) other += "\n\n";
            other += TextSanitizer.sanitize(medicalInfo.other());
        }
        if (medicalInfo.nextOfKin() != null && !TextSanitizer.sanitize(medicalInfo.nextOfKin()).isEmpty()) {
            if (!other.isEmpty()) other += "\n\n";
            // The label and the next-of-kin text sit on consecutive lines.
            other += resourceHelper.getString(R.string.medicalinfo_nextofkininfo) + "\n";
            other += TextSanitizer.sanitize(medicalInfo.nextOfKin());
        }
        this.other = other;
        return this;
    }

    // Builds the residence only for an address that is non-empty after sanitizing; the nested init
    // reads it from the alarm state again.
    public MessageBodyContent withPermanentResidence(AlarmState app) {
        if (app.getUser().permanentResidence() != null && !TextSanitizer.sanitize(app.getUser().permanentResidence()).isEmpty()) {
            this.permanentResidence = MessageBodyContentExtraDataPermanentResidence.init(app);
        }
        return this;
    }

    public MessageBodyContent withRegion(String region) {
        this.region = region;
        return this;
    }

    public MessageBodyContent withRegularMedications(String regularMedications) {
        // Emptiness is tested before sanitizing here, so only null or an empty string becomes
        // null.
        this.regularMedications = regularMedications != null && !regularMedications.isEmpty() ? TextSanitizer.sanitize(regularMedications) : null;
        return this;
    }

    public MessageBodyContent withSpeechIssues(Boolean speechIssues) {
        this.speechIssues = speechIssues;
        return this;
    }

    public MessageBodyContent withSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

    // The field stays null, and the element is omitted, when there is no temporary info or it has
    // no text.
    public MessageBodyContent withTemporaryInfo(TemporaryInfo temporaryInfo) {
        if (temporaryInfo != null && temporaryInfo.text() != null) {
            this.temporaryInfo = TextSanitizer.sanitize(temporaryInfo.text());
        }
        return this;
    }

    // Sends the isValid result only when temporary info exists; otherwise the optional element is
    // left out.
    public MessageBodyContent withTemporaryInfoValid(TemporaryInfo temporaryInfo) {
        if (temporaryInfo != null) {
            this.temporaryInfoValid = temporaryInfo.isValid();
        }
        return this;
    }

    // User.getAge turns the birth year into an age; a null result leaves userAge unset, so the
    // element is omitted.
    public MessageBodyContent withUserAge(Integer yearOfBirth) {
        if (User.getAge(yearOfBirth) != null) {
            this.userAge = User.getAge(yearOfBirth);
        }
        return this;
    }

    public MessageBodyContent withUserEmail(String userEmail) {
        // An address that is empty after sanitizing becomes null, so the optional element is
        // skipped.
        this.userEmail = userEmail != null && !TextSanitizer.sanitize(userEmail).isEmpty() ? TextSanitizer.sanitize(userEmail) : null;
        return this;
    }

    public MessageBodyContent withUserHeight(Integer userHeight) {
        this.userHeight = userHeight;
        return this;
    }

    public MessageBodyContent withUserLang(String userLang) {
        this.userLang = userLang;
        return this;
    }

    public MessageBodyContent withUserName(String userName) {
        this.userName = TextSanitizer.sanitize(userName);
        return this;
    }

    public MessageBodyContent withUserNid(String userNid) {
        // An empty identifier is sent as absent rather than as an empty element; it is not
        // sanitized.
        this.userNid = userNid == null || userNid.isEmpty() ? null : userNid;
        return this;
    }

    public MessageBodyContent withUserWeight(Integer userWeight) {
        this.userWeight = userWeight;
        return this;
    }
}
