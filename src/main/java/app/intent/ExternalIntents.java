/*
 * Builds Android intents for calls, dialing, email, store pages, map navigation, sharing, SMS and
 * viewing, and opens URLs in a Custom Tab or a plain browser. The package-private context field
 * must be set by the members injector before callIntent, playStoreIntent or appGalleryIntent run,
 * because they query the package manager through it; openUrl uses its own context argument
 * instead. Several builders share one pattern: resolve the implicit intent, then pin it to a
 * preferred package or activity when one resolves it, and otherwise leave it implicit.
 */
package app.intent;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import androidx.browser.customtabs.CustomTabsClient;
import app.theme.ThemeAttributes;

import eu.jalmetix.notruf.R;

import messages.NotificationFactory;

import java.util.List;

public class ExternalIntents {
    /**
     * Null until injected, so a method that reads it throws NullPointerException if it is called
     * first.
     */
    Context context;

    /**
     * Returns an ACTION_CALL intent pinned to the system telecom package when that package
     * resolves the intent, and otherwise to the first resolver's package; with no resolvers the
     * intent is returned implicit.
     */
    public Intent callIntent(String phoneNumber) {
        String telephony = "com.android.server.telecom";
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> queryIntentActivities;
        // Android 13 added the ResolveInfoFlags overload, and older releases take the int form;
        // both calls pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
        else
            queryIntentActivities = packageManager.queryIntentActivities(intent, 0);

        // With no resolver the intent goes back without a package, and the caller decides how to
        // handle it.
        if (queryIntentActivities.isEmpty()) {
            return intent;
        }

        String telephonyPackage = null;
        // Stops at the first resolver whose package equals the telecom name, skipping entries
        // without activity info.
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            if (resolveInfo.activityInfo == null) {
                continue;
            }
            if (resolveInfo.activityInfo.packageName != null && resolveInfo.activityInfo.packageName.equals(telephony)) {
                telephonyPackage = resolveInfo.activityInfo.packageName;
                break;
            }
        }

        // Fall back to the first resolved activity when the system telecom package is not available
        if (telephonyPackage == null && queryIntentActivities.get(0).activityInfo != null && queryIntentActivities.get(0).activityInfo.packageName != null){
            telephonyPackage = queryIntentActivities.get(0).activityInfo.packageName;
        }

        // If the first resolver also lacked activity info or a package name, this passes null and
        // the intent stays implicit.
        intent.setPackage(telephonyPackage);
        return intent;
    }

    /**
     * Only opens the dialer with the number filled in, unlike callIntent, which places the call
     * directly.
     */
    public Intent dialIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }

    /**
     * Subject, recipients and body travel as standard extras, with the recipients under
     * EXTRA_EMAIL as a String array.
     */
    public Intent emailIntent(String emailSubject, String emailBody, String[] to) {
        return new Intent(Intent.ACTION_SEND)
                .setData(Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                .putExtra(Intent.EXTRA_EMAIL, to)
                .putExtra(Intent.EXTRA_TEXT, emailBody)
                .setType("message/rfc822");
    }

    /**
     * Returns a VIEW intent for the store details URI, aimed at the exact activity of the package
     * checked in the loop when that package resolves the URI. If it is not among the resolvers,
     * setComponent(null) leaves the intent implicit, so the system can offer other handlers.
     */
    public Intent playStoreIntent() {
        final Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=eu.jalmetix.notruf")
        );

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> results;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            results = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
        else
            results = pm.queryIntentActivities(intent, 0);

        // With no resolvers the intent is returned without the task flags added below.
        if (results.isEmpty()) {
            return intent;
        }

        ComponentName playStoreComponent = null;
        for (ResolveInfo resolveInfo : results) {
            if (resolveInfo.activityInfo == null) {
                continue;
            }
            if (resolveInfo.activityInfo.packageName != null && resolveInfo.activityInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Built from the application's package and the activity class name, so the intent
                // opens that exact activity.
                playStoreComponent = new ComponentName(
                        activityInfo.applicationInfo.packageName,
                        activityInfo.name
                );
                break;
            }
        }

        // These flags are added whether or not the preferred package was found, so the store page
        // starts in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setComponent(playStoreComponent);
        return intent;
    }

    /**
     * Follows the same steps as playStoreIntent with the same details URI, but prefers the
     * activity of the package checked in the loop below.
     */
    public Intent appGalleryIntent() {
        final Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=eu.jalmetix.notruf")
        );

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> results;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            results = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
        else
            results = pm.queryIntentActivities(intent, 0);

        if (results.isEmpty()) {
            return intent;
        }

        ComponentName appGalleryComponent = null;
        for (ResolveInfo resolveInfo : results) {
            if (resolveInfo.activityInfo == null) {
                continue;
            }
            if (resolveInfo.activityInfo.packageName != null && resolveInfo.activityInfo.packageName.equals("com.huawei.appmarket")) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                appGalleryComponent = new ComponentName(
                        activityInfo.applicationInfo.packageName,
                        activityInfo.name
                );
                break;
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setComponent(appGalleryComponent);
        return intent;
    }


    /**
     * Wraps the second intent in a chooser titled with title and adds the other two as
     * EXTRA_INITIAL_INTENTS, so they are listed ahead of the chooser's own matches. Coordinates
     * are joined with Java's default double formatting, so 50.08 and 14.42 give q=50.08,14.42.
     */
    public Intent navigationChooserIntent(double latitude, double longitude, String title) {
        Intent wazeIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("waze://?ll=" + latitude + ", " + longitude + "&navigate=yes"));

        Intent googleMapsIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        googleMapsIntent.setPackage("com.google.android.apps.maps");

        Intent mapyIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        mapyIntent.setPackage("cz.seznam.mapy");

        Intent navigationChooserIntent = Intent.createChooser(
                googleMapsIntent, title);
        navigationChooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                new Intent[]{wazeIntent, mapyIntent}
        );
        return navigationChooserIntent;
    }

    /**
     * Normalises the URL through buildUrl, then asks the Custom Tabs library for a provider
     * package. With none it falls back to a plain VIEW intent and shows an alert if no activity
     * can handle it.
     */
    public void openUrl(String url, Context context) {
        Uri open = buildUrl(url);
        String chromeClient = CustomTabsClient.getPackageName(context, null);
        if (chromeClient == null) {
            // No Custom Tabs provider: open in a regular browser
            try {
                context.startActivity(viewIntent(open));
            } catch (ActivityNotFoundException e) {
                NotificationFactory.createBuilder(context)
                        .title(R.string.general_alertwebbrowsernotfound)
                        .content(R.string.general_alertwebbrowsernotfoundmessage)
                        .positiveText(R.string.general_alertactionok)
                        .show();
            }
        } else {
            // The toolbar color is resolved from a theme attribute of the given context.
            int colorId = ThemeAttributes.resolveAttributeData(context, R.attr.colorSolidViewBackground);
            CustomTabsIntent customTabs = new CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(colorId)
                            .build())
                    .setUrlBarHidingEnabled(false)
                    .setBookmarksButtonEnabled(false)
                    .setDownloadButtonEnabled(false)
                    .setInstantAppsEnabled(false)
                    .setSendToExternalDefaultHandlerEnabled(false)
                    .setShowTitle(true)
                    .build();
            // Pins the tab to the provider found above, so launchUrl opens it there and does not
            // hand it to another handler.
            customTabs.intent.setPackage(chromeClient);
            customTabs.launchUrl(context, open);
        }
    }


    public Intent shareTextIntent(String text) {
        return new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, text).setType("text/plain");
    }

    /**
     * finish goes in as the exit_on_sent extra and the message as sms_body; both are plain string
     * keys, not platform constants.
     */
    public Intent smsIntent(String phoneNumber, String message, boolean finish) {
        return new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("sms:" + phoneNumber))
                .putExtra("sms_body", message)
                .putExtra("exit_on_sent", finish);
    }

    public Uri parseUri(String uri) {
        return Uri.parse(uri);
    }

    public Intent viewIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public Uri buildUrl(String uri) {
        return (!uri.startsWith("http://") && !uri.startsWith("https://"))
                ? parseUri("https://" + uri) : parseUri(uri);
    }
}
