/*
 * Turns one PointOfInterest into the ordered list of detail rows shown on its screen and wires
 * each clickable row to an action. PoiDetailInjector sets the collaborators in the package-private
 * fields, withData supplies the poi and region settings, and createObservable builds every row at
 * once. Row callbacks read the poi field later, when a row is tapped, so they see whatever poi
 * withData last stored. Phone, web, email and map actions record an analytics event before
 * launching; attribute links do not.
 */
package app.poidetail.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;

import app.deeplink.AppRegion;
import app.diagnostics.CrashReporter;
import app.enums.ActionType;
import app.poi.detail.AddressItem2;
import app.poi.detail.ClickableItem2;
import app.poi.detail.ImagesItem2;
import app.poi.detail.OpeningHoursItem2;
import app.poi.detail.PoiDetailItem;
import app.poi.detail.TextItem2;
import app.resources.ResourceHelper;

import tasks.SingleTask;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import eu.jalmetix.notruf.R;

import catalog.AttributeDataType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import messages.NotificationFactory;

import poi.PointOfInterest;
import poi.PoiAttribute;

import poimap.PoiMapIntents;

import incidents.IncidentRepository;

import app.intent.ExternalIntents;

/**
 * Builds the detail rows for one point of interest. withData must be called before createObservable,
 * since poi is used without a null check.
 */
public class PoiDetailPresenter extends SingleTask<List<PoiDetailItem>> {

    /**
     * Source of all localized strings for headings, dialog text and boolean attribute values.
     */
    ResourceHelper strings;

    ExternalIntents navigator;

    /**
     * Only its formatUrl is used here, to shape the web row's display text.
     */
    IncidentRepository urlHelper;

    Context context;

    AppAnalytics analytics;

    private PointOfInterest poi;
    /**
     * Used only by openMap when building the map intent.
     */
    private AppRegion settings;

    /**
     * Opens the full attribute value with its scheme included, even though the row shows the value
     * without the scheme.
     */
    private Void openLink(PoiAttribute attribute) throws Exception {
        navigator.openUrl(attribute.getValue(), context);
        return null;
    }

    /**
     * Tapping the phone row only shows a confirmation dialog. The call itself happens in dial when
     * the positive button is pressed, and nothing happens if the poi has no phone.
     */
    private Void callPhone() throws Exception {
        if (poi.getPhone() != null) {
            NotificationFactory.createBuilder(context)
                    .title(R.string.general_alertcallconfirm)
                    .content(strings.getString(R.string.general_alertcallconfirmmessage) + " " + poi.getPhone() + "?")
                    .positiveText(R.string.general_alertactioncall)
                    .negativeText(R.string.general_alertactioncancel)
                    .onPositive(this::dial)
                    .show();
        }
        return null;
    }

    private void dial(MaterialDialog alertDialogBuilderResult, DialogAction dialogButton) {
        try {
            // Analytics is recorded before the activity starts, so a missing dialer still counts
            // as a tap. The ActivityNotFoundException is reported to CrashReporter and not
            // rethrown.
            analytics.getGeneralAnalytics().trackPoiAction(ActionType.PHONE);
            context.startActivity(navigator.callIntent(poi.getPhone()));
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(context, e);
        }
    }

    private Void openWebsite() throws Exception {
        // Analytics and navigation run only when the matching field is set; the row itself is
        // always added in createObservable.
        if (poi.getUrl() != null) {
            analytics.getGeneralAnalytics().trackPoiAction(ActionType.WEB);
            navigator.openUrl(poi.getUrl(), context);
        }
        return null;
    }

    private Void sendEmail() throws Exception {
        if (poi.getEmail() != null) {
            analytics.getGeneralAnalytics().trackPoiAction(ActionType.EMAIL);
            context.startActivity(navigator.emailIntent(null, null, new String[]{poi.getEmail()}));
        }
        return null;
    }

    private Void openMap() throws Exception {
        // Both coordinates must be present; if either one is null, tapping the address row does
        // nothing.
        if (poi.realmGet$latitude() != null && poi.realmGet$longitude() != null) {
            analytics.getGeneralAnalytics().trackPoiAction(ActionType.MAP);
            context.startActivity(PoiMapIntents.createIntent(context, poi.getId(), settings));
        }
        return null;
    }

    private Void confirmTelLink(String number) throws Exception {
        NotificationFactory.createBuilder(context)
                .title(R.string.general_alertcallconfirm)
                .content(strings.getString(R.string.general_alertcallconfirmmessage) + " " + number + "?")
                .positiveText(R.string.general_alertactioncall)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive((d, b) -> dialNumber(number, d, b))
                .show();
        return null;
    }

    private void dialNumber(String number, MaterialDialog alertDialogBuilderResult, DialogAction dialogButton) {
        try {
            context.startActivity(navigator.callIntent(number));
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(context, e);
        }
    }

    private Void sendMailLink(String email) throws Exception {
        if (email != null) {
            context.startActivity(navigator.emailIntent(null, null, new String[]{email}));
        }
        return null;
    }

    /**
     * Every attribute row uses row type 7, with the upper-cased localized name as its heading, and
     * rows follow the poi's attribute order. A read-only attribute with an order becomes a text
     * row built from that order through strings. Otherwise only visible attributes produce a row,
     * and hidden ones are dropped.
     */
    private List<PoiDetailItem> buildAttributes() {
        List<PoiDetailItem> list = new ArrayList<>();
        for (PoiAttribute attribute : poi.getAttributes()) {
            if (attribute.isReadOnly() && attribute.getOrder() != null) {
                list.add(TextItem2.create(7, attribute.getLocalizedName().toUpperCase(), strings.getString(attribute.getOrder())));
            } else if (attribute.realmGet$visible()) {
                if (attribute.getParsedDataType() == AttributeDataType.BOOL) {
                    // Only the exact value "1" reads as true; "0", "true" or any other text shows
                    // the false string.
                    list.add(TextItem2.create(7, attribute.getLocalizedName().toUpperCase(), (attribute.getValue().equals("1") ? strings.getString(R.string.poidetail_attributeboolvaluetrue) :  strings.getString(R.string.poidetail_attributeboolvaluefalse))));
                } else if (attribute.getParsedDataType() == AttributeDataType.STRING) {
                    if (attribute.getValue().startsWith("http://") || attribute.getValue().startsWith("https://")) {
                        list.add(ClickableItem2.create(7, attribute.getLocalizedName().toUpperCase(), attribute.getValue().replaceFirst("^https?://", ""), null, R.drawable.general_web, ()->openLink(attribute)));
                    } else if (attribute.getValue().startsWith("tel://")) {
                        String number = attribute.getValue().replaceFirst("^tel://", "");
                        list.add(ClickableItem2.create(7, attribute.getLocalizedName().toUpperCase(), number, Manifest.permission.CALL_PHONE, R.drawable.general_phoneempty, ()->confirmTelLink(number)));
                    } else if (attribute.getValue().startsWith("mailto://")) {
                        String email = attribute.getValue().replaceFirst("^mailto://", "");
                        list.add(ClickableItem2.create(7, attribute.getLocalizedName().toUpperCase(), email, null, R.drawable.general_email, ()->sendMailLink(email)));
                    } else {
                        list.add(TextItem2.create(7, attribute.getLocalizedName().toUpperCase(), attribute.getValue()));
                    }
                } else {
                    // Types other than BOOL and STRING show the raw value unchanged.
                    list.add(TextItem2.create(7, attribute.getLocalizedName().toUpperCase(), attribute.getValue()));
                }
            }
        }
        return list;
    }

    @Override
    protected Observable<List<PoiDetailItem>> createObservable() {
        // The rows are created first and then added in a fixed order: title 0, description 1,
        // address 2, phone 3, web 5, email 4, region 9, opening hours 6, attributes 7, images 8.
        // The first argument is the row type, not the position. Every fixed row is added even when
        // its value is null.
        AddressItem2 address = AddressItem2.create(2, strings.getString(R.string.poidetail_headlineaddress), poi.realmGet$address(), null, R.drawable.general_mappinfull, this::openMap);
        ClickableItem2 phone = ClickableItem2.create(3, strings.getString(R.string.poidetail_headlinephone), poi.getPhone(), Manifest.permission.CALL_PHONE, R.drawable.general_phoneempty, this::callPhone);
        // The web row shows urlHelper.formatUrl of the url, while openWebsite opens the raw url.
        ClickableItem2 web = ClickableItem2.create(5, strings.getString(R.string.poidetail_headlineweb), poi.getUrl() != null ? urlHelper.formatUrl(poi.getUrl()) : null, null, R.drawable.general_web, this::openWebsite);
        ClickableItem2 email = ClickableItem2.create(4, strings.getString(R.string.poidetail_headlineemail), poi.getEmail(), null, R.drawable.general_email, this::sendEmail);
        List<PoiDetailItem> list = new ArrayList<>();
        String region = null;
        list.add(TextItem2.create(0, strings.getString(R.string.poidetail_headlinetitle), poi.getTitle()));
        list.add(TextItem2.create(1, strings.getString(R.string.poidetail_headlinedescription), poi.getDescription()));
        list.add(address);
        list.add(phone);
        list.add(web);
        list.add(email);
        // The region text uses the icon's formatted label when region, icon and label are all
        // non-null. Otherwise it falls back to the region name, and it stays null when the poi has
        // no region.
        if(poi.getRegion() != null && poi.getRegion().getIcon() != null && poi.getRegion().getIcon().formatLabel(context) != null) {
            region = poi.getRegion().getIcon().formatLabel(context);
        } else if(poi.getRegion() != null) {
            region = poi.getRegion().realmGet$name();
        }
        list.add(TextItem2.create(9, strings.getString(R.string.poidetail_headlineregion),region));
        list.add(OpeningHoursItem2.create(6, R.string.poidetail_headlineopeninghours, poi.realmGet$openingMonday(), poi.realmGet$openingTuesday(), poi.realmGet$openingWednesday(), poi.realmGet$openingThursday(), poi.realmGet$openingFriday(), poi.realmGet$openingSaturday(), poi.realmGet$openingSunday()));
        list.addAll(buildAttributes());
        list.add(ImagesItem2.create(8, R.string.poidetail_headlineimages, poi.realmGet$image(), poi.realmGet$imageSecond()));
        // Observable.just emits the list already built here, so all row construction runs when
        // createObservable is called, not on subscription.
        return Observable.just(list);
    }

    /**
     * Returns this so the call can be chained; calling it again replaces the poi that existing row
     * callbacks will use.
     */
    public PoiDetailPresenter withData(PointOfInterest poi, AppRegion settings) {
        this.poi = poi;
        this.settings = settings;
        return this;
    }

}
