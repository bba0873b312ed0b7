/*
 * Models a notification that arrives as a push data map or Bundle, is stored in Realm, and is
 * shown either as a scheduled broadcast or as an in-app dialog. fromMap, reached directly or
 * through bundleToMap and fromBundle, checks and parses the raw strings, resolves area ids against
 * the AreaRepository in the notification's region, and assigns the primary key last, once id and
 * type are final. toBundle writes the same keys back, so an Intent from buildIntent can be turned
 * into a notification again on the receiving side. getScheduledIntents derives fire times and
 * request codes from the base id, and buildAlertDialog routes button presses to a
 * NotificationCallback according to the message type.
 */
package app.model;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import annotations.Exclude;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiver;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiver;

import datetime.util.DateTimeFormatting;
import datetime.util.DateTimeConversions;

import messages.NotificationFactory;

import eu.jalmetix.notruf.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.NotificationInfoRealmProxyInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import app.deeplink.AppRegion;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.deeplink.MessageType;

public class PushNotification extends RealmObject implements PostProcessingEnabler.PostProcessable, NotificationInfoRealmProxyInterface {
    /**
     * Realm key: either the server's primary_key or "<id>-<type>"; for example, id 42 with type 3
     * gives "42-3", so the same id under two types is stored twice.
     */
    @Exclude
    @io.realm.annotations.PrimaryKey
    public String primaryKey;

    @SerializedName("id")
    public int id;
    /**
     * Time of the first firing; fromMap fills it from the created value, and toBundle writes it
     * back under created.
     */
    @SerializedName("fire_date")
    public Date fireDate;
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;
    @SerializedName("url")
    public String url;
    @SerializedName("sound")
    public String sound;
    @SerializedName("areas")
    public RealmList<Area> areas;
    @SerializedName("badge")
    public int badge;
    @SerializedName("type")
    public int type;
    /**
     * fromMap sets this when the created time lies more than 24 hours in the past.
     */
    @SerializedName("was_displayed")
    public boolean wasDisplayed;
    @SerializedName("repeats")
    public boolean repeats;
    /**
     * Seconds between repeats, since getRepeatFireTime adds index times this value through
     * plusSeconds.
     */
    @SerializedName("repeat_interval")
    public int repeatInterval;
    /**
     * Number of firings after the first; getAllIds and getScheduledIntents count repeats from 1 up
     * to and including this value.
     */
    @SerializedName("repeat_count")
    public int repeatCount;

    /**
     * Transient, so Gson skips it; getBaseId, toBundle and the area lookups use whatever region
     * was last set, starting with the default.
     */
    @Exclude
    public transient AppRegion region = AppRegion.getDefault();

    /**
     * Receives the primary and secondary button presses of the dialogs built by buildAlertDialog;
     * which button counts as which depends on the message type.
     */
    public interface NotificationCallback {
        void onSecondaryAction(PushNotification notification);
        void onPrimaryAction(PushNotification notification);
    }

    /**
     * Gives a fresh notification a fire time of now, empty texts and the default message type;
     * primaryKey and areas stay null until they are set.
     */
    public PushNotification() {
        setFireDate(new Date());
        setTitle("");
        setMessage("");
        setType(MessageType.getDefault().getId());
    }

    /**
     * Lets the PostProcessingEnabler step rebuild the key from the id and type fields once they
     * are populated.
     */
    @Override
    public void postProcess() {
        updatePrimaryKey();
    }

    /**
     * Has to run again after id or type changes, because the stored key is not updated on its own.
     */
    public void updatePrimaryKey() {
        realmSet$primaryKey(realmGet$id() + "-" + getTypeId());
    }

    /**
     * Returns null when id is missing or not an int, or when title and body are both missing or
     * empty; every other malformed optional value is skipped and its default kept.
     */
    public static PushNotification fromMap(Map<String, String> data, AreaRepository areaRepository) {
        boolean hasTitle = true;
        if (data.get("title") == null || data.get("title").isEmpty()) {
            hasTitle = false;
        }
        boolean hasMessage = true;
        if (data.get("body") == null || data.get("body").isEmpty()) {
            hasMessage = false;
        }
        boolean hasId = true;
        if (data.get("id") == null || data.get("id").isEmpty()) {
            hasId = false;
        }
        boolean isPrimaryKeyServerProvided = true;
        if (data.get("primary_key") == null || data.get("primary_key").isEmpty()) {
            isPrimaryKeyServerProvided = false;
        }

        // requires id and at least title or body.
        if (!hasId || !(hasTitle || hasMessage)) return null;

        PushNotification notification = new PushNotification();
        try {
            notification.setId(Integer.parseInt(data.get("id")));
        }
        catch (NumberFormatException e) {
            return null;
        }
        // Title or body may be null here when only the other one was sent, and then replaces the
        // constructor's empty string.
        notification.setTitle(data.get("title"));
        notification.setMessage(data.get("body"));
        notification.realmSet$sound(data.get("sound"));
        // Starts as GLOBAL; a valid type value further down overrides it.
        notification.setType(MessageType.GLOBAL.getId());
        // An empty list rather than null, so the area loop and toBundle can call add and size.
        notification.setAreas(new RealmList<>());

        if (data.get("url") != null && !data.get("url").isEmpty()) {
            notification.realmSet$url(data.get("url"));
        }

        // Badge, repeat and interval values that fail to parse keep their defaults of 0 or false.
        if (data.get("badge") != null && !data.get("badge").isEmpty()) {
            try {
                notification.setBadge(Integer.parseInt(data.get("badge")));
            } catch (NumberFormatException ignored) { }
        }
        if (data.get("repeats") != null && !data.get("repeats").isEmpty()) {
            try {
                // Boolean.parseBoolean does not throw; any text other than true, ignoring case,
                // yields false.
                notification.realmSet$repeats(Boolean.parseBoolean(data.get("repeats")));
            } catch (Exception e) { }
        }
        if (data.get("repeat_interval") != null && !data.get("repeat_interval").isEmpty()) {
            try {
                notification.realmSet$repeatInterval(Integer.parseInt(data.get("repeat_interval")));
            } catch (NumberFormatException ignored) { }
        }
        if (data.get("repeat_count") != null && !data.get("repeat_count").isEmpty()) {
            try {
                notification.realmSet$repeatCount(Integer.parseInt(data.get("repeat_count")));
            } catch (NumberFormatException ignored) { }
        }

        // Falls back to the current time when created is absent or cannot be parsed.
        LocalDateTime createdAt = DateTimeConversions.now();
        if (data.get("created") != null && !data.get("created").isEmpty()) {
            try {
                createdAt = DateTimeFormatting.parseDateTime(data.get("created"));
            } catch (Exception ignored) { }
        }

        // The region has to be resolved before the areas, because each area lookup below takes
        // notification.region; an unknown code keeps the default region.
        if (data.get("region") != null && !data.get("region").isEmpty()) {
            AppRegion region = AppRegion.fromCode(data.get("region"));
            if (region != null) {
                notification.region = region;
            }
        }

        // Expects a JSON array of integers such as [12,15]. Ids the repository does not know are
        // left out, and a malformed element stops the loop, keeping the areas added before it.
        if (data.get("areas") != null && !data.get("areas").isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(data.get("areas"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    Area area = areaRepository.getArea(jsonArray.getInt(i), notification.region);
                    if (area != null) {
                        notification.getAreas().add(area);
                    }
                }
            } catch (JSONException ignored) { }
        }

        try {
            if (data.get("type") != null && !data.get("type").isEmpty()) {
                Integer type = Integer.parseInt(data.get("type"));
                // A type number that MessageType does not know keeps GLOBAL instead of storing an
                // unmapped id.
                if (MessageType.fromId(type) != null) {
                   notification.setType(type);
                }
            }
        } catch (NumberFormatException ignored) { }

        // A notification created more than 86400 seconds before now counts as already displayed;
        // created 30 hours ago gives true, 2 hours ago gives false.
        notification.setWasDisplayed(createdAt.plusSeconds(86400).isBefore(DateTimeConversions.now()));
        notification.setFireDate(DateTimeConversions.toDate(createdAt));

        // Runs last, because the derived key reads the final id and type.
        if (isPrimaryKeyServerProvided) {
            notification.realmSet$primaryKey(data.get("primary_key"));
        } else {
            notification.updatePrimaryKey();
        }

        return notification;
    }

    /**
     * Copies only the listed keys, and only values readable as strings. A key missing from the
     * bundle, or holding another type, is absent from the map, which fromMap treats like an empty
     * value. version is carried for getTypeAndExtras.
     */
    public static Map<String, String> bundleToMap(Bundle bundle) {
        Map<String, String> output = new HashMap<>();
        for (String part : new HashSet<String>(Arrays.asList("title", "body", "created", "areas", "badge", "id", "primary_key", "type", "url", "sound", "repeats", "repeat_interval", "repeat_count", "region", "version"))) {
            try {
                String value = bundle.getString(part);
                if (value != null) {
                    output.put(part, value);
                }
            } catch (Exception e) { }
        }
        return output;
    }

    public static PushNotification fromBundle(Bundle bundle, AreaRepository areaRepository) {
        return PushNotification.fromMap(PushNotification.bundleToMap(bundle), areaRepository);
    }

    /**
     * Extracts the type (if present) and extras (if present) from push notification data map.
     * @param options Notification data map.
     * @return Type and optional extras map if recognized. `null` otherwise.
     */
    public static Pair<DeepLink, HashMap<DeepLinkParam, Object>> getTypeAndExtras(Map<String, String> options) {
        if (options.get("type") == null || options.get("type").isEmpty()) return null;

        MessageType messageType;
        try {
            // A number that MessageType does not map returns null, just like a non-numeric value.
            messageType = MessageType.fromId(Integer.parseInt(options.get("type")));
            if (messageType == null) return null;
        } catch (NumberFormatException e) {
            return null;
        }

        // special case: maintenance notification - maintenance notification type passed as param
        if (messageType == MessageType.MAINTENANCE) {
            HashMap<DeepLinkParam, Object> extras = new HashMap<>();
            extras.put(DeepLinkParam.NOTIFICATION_TYPE, MessageType.MAINTENANCE);
            return new Pair<>(DeepLink.getDefault(), extras);
        }

        // special case: app update notification - app version passed as param
        if (messageType == MessageType.APP_UPDATE
                && options.get("version") != null && !options.get("version").isEmpty()) {
            HashMap<DeepLinkParam, Object> extras = new HashMap<>();
            extras.put(DeepLinkParam.NOTIFICATION_TYPE, MessageType.APP_UPDATE);
            extras.put(DeepLinkParam.APP_VERSION, options.get("version"));
            return new Pair<>(DeepLink.getDefault(), extras);
        }

        // Every other known type, and APP_UPDATE without a version, yields null.
        return null;
    }

    @Override
    public String getPrimaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Date getFireDate() {
        return fireDate;
    }

    @Override
    public void setFireDate(Date fireDate) {
        this.fireDate = fireDate;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String getSoundName() {
        return sound;
    }

    @Override
    public void realmSet$sound(String sound) {
        this.sound = sound;
    }

    @Override
    public RealmList<Area> getAreas() {
        return areas;
    }

    @Override
    public void setAreas(RealmList areas) {
        this.areas = areas;
    }

    @Override
    public int realmGet$badge() {
        return badge;
    }

    @Override
    public void setBadge(int badge) {
        this.badge = badge;
    }

    @Override
    public int getTypeId() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean isWasDisplayed() {
        return wasDisplayed;
    }

    @Override
    public void setWasDisplayed(boolean wasDisplayed) {
        this.wasDisplayed = wasDisplayed;
    }

    @Override
    public boolean realmGet$repeats() {
        return repeats;
    }

    @Override
    public void realmSet$repeats(boolean repeats) {
        this.repeats = repeats;
    }

    @Override
    public int realmGet$repeatInterval() {
        return repeatInterval;
    }

    @Override
    public void realmSet$repeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    @Override
    public int realmGet$repeatCount() {
        return repeatCount;
    }

    @Override
    public void realmSet$repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public PushNotification withRegion(AppRegion region) {
        this.region = region;
        // Re-translates every linked area to the new region and returns this for chaining; areas
        // must be non-null, which fromMap ensures but the constructor does not.
        for (Area area : (RealmList<Area>) getAreas()) {
            area.setTranslation(region);
        }
        return this;
    }

    public LocalDateTime getFirstFireTime() {
        return DateTimeConversions.fromDate(getFireDate());
    }

    public LocalDateTime getRepeatFireTime(int index) {
        // Casting index to long keeps the product from overflowing int; for example, index 3 with
        // an interval of 600 gives the first fire time plus 1800 seconds.
        return getFirstFireTime().plusSeconds((long) index * realmGet$repeatInterval());
    }

    public String getBaseId() {
        // Appending the region code gives one stored notification different ids under different
        // regions, such as "42-3-" followed by the code.
        return getPrimaryKey() + "-" + region.getCode();
    }

    public String getIdForRepeat(int index) {
        // Index 0 is the first firing and uses the bare base id; index 2 gives the base id plus
        // "-2".
        return index == 0 ? getBaseId() : getBaseId() + "-" + index;
    }

    public List<String> getAllIds() {
        List<String> ids = new ArrayList<>();
        // Lists the base id and one id per repeat up to repeatCount, without checking the repeats
        // flag, unlike getScheduledIntents.
        ids.add(getBaseId());
        for (int i = 1; i <= realmGet$repeatCount(); i++) {
            ids.add(getIdForRepeat(i));
        }
        return ids;
    }

    public int getNotificationId() {
        // Uses the same hash as the request codes, so the shown notification and the first
        // firing's PendingIntent share one number.
        return requestCodeFor(getBaseId());
    }

    /**
     * Keyed by fire time. Only times passing the isAfter check against now are included. Repeats
     * are considered only when repeats is set and repeatCount is positive.
     */
    public Map<LocalDateTime, PendingIntent> getScheduledIntents(Context context) {
        Map<LocalDateTime, PendingIntent> pendingIntents = new HashMap<>();
        if (getFirstFireTime().isAfter(DateTimeConversions.now())) {
            // The first firing uses the base id as its action and as the source of its request
            // code.
            pendingIntents.put(getFirstFireTime(), buildRepeatPendingIntent(context, getBaseId()));
        }
        if (realmGet$repeats() && realmGet$repeatCount() > 0) {
            for (int i = 1; i <= realmGet$repeatCount(); i++) {
                if (getRepeatFireTime(i).isAfter(DateTimeConversions.now())) {
                    // Fire times are map keys, so equal times collapse: with an interval of 0,
                    // every repeat lands on the first fire time and the last repeat's intent
                    // replaces the others.
                    pendingIntents.put(getRepeatFireTime(i), buildRepeatPendingIntent(context, getIdForRepeat(i)));
                }
            }
        }
        return pendingIntents;
    }

    public int requestCodeFor(String stringId) {
        // String.hashCode is stable for equal strings, so building the same action again yields
        // the same request code and Android matches it to the existing PendingIntent.
        return stringId.hashCode();
    }

    public Intent buildIntent(Context context, String action) {
        // The action is the firing's id string, and it also takes part in Android's matching of
        // PendingIntents, so each firing stays distinct.
        Intent intent = new Intent(action);
        intent.setClass(context, getReceiverClass());
        // Extras come from toBundle, whose keys are the ones bundleToMap reads, so the receiver
        // can rebuild the notification with fromBundle.
        intent.putExtras(toBundle());
        return intent;
    }

    /**
     * Only LOCAL notifications target the local receiver. Every other type, and an unknown type,
     * goes to the outing book receiver.
     */
    public Class<? extends BroadcastReceiver> getReceiverClass() {
        return (getType() == MessageType.LOCAL) ? NotificationLocalReceiver.class : NotificationOutingBookReceiver.class;
    }

    public PendingIntent buildRepeatPendingIntent(Context context, String action) {
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent instead of
        // keeping the old data.
        return PendingIntent.getBroadcast(context, requestCodeFor(action), buildIntent(context, action), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent buildOpenPendingIntent(Context context, String action) {
        // FLAG_NO_CREATE makes this return null unless a matching PendingIntent already exists, so
        // it only finds one built earlier for the same action.
        return PendingIntent.getBroadcast(context, requestCodeFor(action), buildIntent(context, action), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Every value is written as a string, because bundleToMap reads each key with getString.
        bundle.putString("id", realmGet$id() + "");
        bundle.putString("primary_key", getPrimaryKey());
        bundle.putString("title", getTitle());
        bundle.putString("body", getMessage());
        bundle.putString("type", getTypeId() + "");
        bundle.putString("badge", realmGet$badge() + "");
        bundle.putString("repeats", Boolean.toString(realmGet$repeats()));
        bundle.putString("repeat_interval", realmGet$repeatInterval() + "");
        bundle.putString("repeat_count", realmGet$repeatCount() + "");
        // The fire date goes out under created, so fromMap on the other side restores it as the
        // fire date and recomputes wasDisplayed from it.
        bundle.putString("created", DateTimeFormatting.format(DateTimeConversions.fromDate(getFireDate())));
        bundle.putString("region", region.getCode());
        // url, areas and sound are written only when present; leaving the keys absent lets fromMap
        // keep its defaults.
        if (getUrl() != null) {
            bundle.putString("url", getUrl());
        }
        // areas must be non-null here; the ids are sent as a JSON array, the form fromMap parses.
        if (getAreas().size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (Area area : (RealmList<Area>) getAreas()) {
                jsonArray.put(area.getId());
            }
            bundle.putString("areas", jsonArray.toString());
        }
        if (getSoundName() != null) {
            bundle.putString("sound", getSoundName());
        }
        return bundle;
    }

    /**
     * A notification is active from its fire date until 24 hours later, the same window in which
     * the tab bar counts it and the store keeps it unexpired.
     */
    public boolean isActive() {
        LocalDateTime fireTime = getFirstFireTime();
        LocalDateTime now = DateTimeConversions.now();
        // Both ends count: a notification is active exactly at its fire time and still exactly
        // 86400 seconds later.
        return !fireTime.isAfter(now) && !fireTime.plusSeconds(86400L).isBefore(now);
    }

    /**
     * The text shown in place of a missing title: the message.
     */
    public String getFallbackTitle() {
        return getMessage();
    }

    public MessageType getType() {
        // Returns null for a type id that MessageType does not know, which sends buildAlertDialog
        // to its default branch.
        return MessageType.fromId(getTypeId());
    }

    // Functional listeners

    private void notifySecondary(NotificationCallback callback, MaterialDialog alert, DialogAction button) {
        // Each of these helpers ignores the dialog and button it receives and forwards to the
        // callback only when one was given, so with a null callback the buttons report nothing.
        if (callback != null) callback.onSecondaryAction(this);
    }

    private void notifyPrimary(NotificationCallback callback, MaterialDialog alert, DialogAction button) {
        if (callback != null) callback.onPrimaryAction(this);
    }

    private void notifyGuardianPrimary(NotificationCallback callback, MaterialDialog alert, DialogAction button) {
        if (callback != null) callback.onPrimaryAction(this);
    }

    private void notifyGuardianSecondary(NotificationCallback callback, MaterialDialog alert, DialogAction button) {
        if (callback != null) callback.onSecondaryAction(this);
    }

    private void notifyConfirmPrimary(NotificationCallback callback, MaterialDialog alert, DialogAction button) {
        if (callback != null) callback.onPrimaryAction(this);
    }

    private void notifyConfirmSecondary(NotificationCallback callback, MaterialDialog alert, DialogAction button) {
        if (callback != null) callback.onSecondaryAction(this);
    }

    private void notifyDefaultMoreInfo(NotificationCallback callback, MaterialDialog alert, DialogAction button) {
        if (callback != null) callback.onPrimaryAction(this);
    }

    public com.afollestad.materialdialogs.MaterialDialog.Builder buildAlertDialog(Context context, NotificationCallback callback) {
        // the local notification with id 1 asks the user for a rating
        if (getType() == MessageType.LOCAL && realmGet$id() == 1) {
            // Not cancelable, like the next two dialogs, so the user has to pick one of the two
            // buttons.
            return NotificationFactory.createBuilder(context)
                    .title(getTitle())
                    .content(getMessage())
                    .positiveText(R.string.general_alertactionrate)
                    .cancelable(false)
                    .onPositive((alert, button) -> notifyPrimary(callback, alert, button))
                    .negativeText(R.string.general_alertactionlater)
                    .onNegative((alert, button) -> notifySecondary(callback, alert, button));
        } else if (getType() == MessageType.OUTING_CONFIRM) {
            return NotificationFactory.createBuilder(context)
                    .title(getTitle())
                    .content(getMessage())
                    .positiveText(R.string.general_alertactionconfirm)
                    .negativeText(R.string.outingbook_alertactionpostpone)
                    .cancelable(false)
                    .onPositive((alert, button) -> notifyConfirmPrimary(callback, alert, button))
                    .onNegative((alert, button) -> notifyConfirmSecondary(callback, alert, button));
        } else if (getType() == MessageType.OUTING_GUARDIAN_ANGEL) {
            return NotificationFactory.createBuilder(context)
                    .title(getTitle())
                    .content(getMessage())
                    .positiveText(R.string.general_alertactionsetup)
                    .negativeText(R.string.general_alertactioncancel)
                    .cancelable(false)
                    .onPositive((alert, button) -> notifyGuardianPrimary(callback, alert, button))
                    .onNegative((alert, button) -> notifyGuardianSecondary(callback, alert, button));
        } else {
            // Without a url this dialog has only an OK button and no callback wired, so the
            // callback is never told of it.
            com.afollestad.materialdialogs.MaterialDialog.Builder builder = NotificationFactory.createBuilder(context)
                    .title(getTitle())
                    .content(getMessage())
                    .positiveText(R.string.general_alertactionok);
            if (getUrl() != null) {
                // A url turns the positive button into a more-info button that reports a primary
                // action, and adds a cancel button with no handler.
                builder = builder.positiveText(R.string.general_alertactionmoreinfo)
                        .negativeText(R.string.general_alertactioncancel)
                        .onPositive((alert, button) -> notifyDefaultMoreInfo(callback, alert, button));
            }
            return builder;
        }
    }
}
