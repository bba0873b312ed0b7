/*
 * Loads points of interest for a user's profile: withFilters stores the criteria, then
 * createSingle queries the POI store and keeps only open places that admit the user's age. The
 * search mode decides both the scope code and whether the location is passed on. Optional labels
 * become one case-insensitive subquery on the support-type attribute.
 */
package app.search;

import android.text.TextUtils;

import attribute.AttributeType;

import base.BasePresenter;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import poi.PointOfInterest;
import poi.PoiAttribute;
import poi.PoiCategory;

import telnorix.LifeThreat;
import telnorix.SupportMode;

import data.realm.PoiRealmProvider;

public class ProfileSearchLoader extends BasePresenter<List<PointOfInterest>> {

    PoiStore store;

    PoiRealmProvider repository;

    private PoiCategory filter;

    private Location location;

    private Integer userAge;

    private SupportMode searchType;

    private LifeThreat tags;

    @Override
    protected Single<List<PointOfInterest>> createSingle() {
        // The query and filtering run synchronously when createSingle is called; Single.just only
        // replays the finished list to subscribers.
        List<PointOfInterest> filteredPois = store.getFilteredPois(
                filter,
                null,
                buildSubqueryPredicate(),
                getScopeCode(),
                getLocationIfPersonal(),
                null);
        List<PointOfInterest> searchResult = new ArrayList<>();
        for (PointOfInterest poi : filteredPois) {
            // Recomputed for each POI but gives the same value every time; without an age, only
            // the open-now check applies.
            Integer age = userAge != null ? User.getAge(userAge) : null;
            // isAgeExcluded returns true when the age is admitted, so isExcluded is true exactly
            // when an age limit rejects the user.
            boolean isExcluded = age != null && !isAgeExcluded(poi, age);
            if (!isExcluded && poi.isOpenNow()) {
                searchResult.add(poi);
            }
        }
        return Single.just(searchResult);
    }

    private Set<String> buildSubqueryPredicate() {
        if (tags == null || tags.getLabels().length == 0) {
            return null;
        }
        // Held in a HashSet, so duplicate labels produce a single clause and the OR clauses can
        // come out in any order.
        Set<String> matches = new HashSet<>();
        String template = "$attribute.value CONTAINS[c] \"%s\"";
        for (String tag : tags.getLabels()) {
            matches.add(String.format(template, tag));
        }

        // For tags {"a","b"}: SUBQUERY(attributes, $attribute, $attribute.id = <SUPPORT_TYPE id>
        // AND (($attribute.value CONTAINS[c] "a") OR ($attribute.value CONTAINS[c] "b"))).@count > 0
        return new HashSet<>(
                ObjectLists.listOf(
                        "SUBQUERY(attributes, $attribute, $attribute.id = "
                                + AttributeType.SUPPORT_TYPE.getId()
                                + " AND (("
                                + TextUtils.join(") OR (", matches)
                                + "))).@count > 0"));
    }

    // Returns false when an age limit attribute of the POI does not admit the given age
    private boolean isAgeExcluded(PointOfInterest poi, int age) {
        for (PoiAttribute attribute : poi.getAttributes()) {
            try {
                // Values that are not integers throw and are skipped, so only numeric attributes
                // can reject.
                int number = Integer.parseInt(attribute.getValue());
                boolean isValueAgeFrom = number > age;
                boolean isValueAgeTo = number < age;

                // Both bounds are inclusive. For age 12, AGE_FROM 12 and AGE_TO 12 both admit,
                // while AGE_FROM 14 or AGE_TO 10 rejects.
                if (attribute.realmGet$id() == AttributeType.AGE_FROM.getId() && isValueAgeFrom
                        || attribute.realmGet$id() == AttributeType.AGE_TO.getId() && isValueAgeTo) {
                    return false;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return true;
    }

    private Location getLocationIfPersonal() {
        return searchType == SupportMode.PERSONAL ? location : null;
    }

    private int getScopeCode() {
        // Returns 0 for PERSONAL; any other mode, null included, gives 1.
        return searchType == SupportMode.PERSONAL ? 0 : 1;
    }

    /**
     * Overwrites all five criteria, null included, and returns this for chaining. It must run
     * before createSingle for the criteria to apply.
     */
    public ProfileSearchLoader withFilters(PoiCategory filter, Location userLocation, Integer age, SupportMode searchType, LifeThreat tags) {
        this.filter = filter;
        this.location = userLocation;
        this.userAge = age;
        this.searchType = searchType;
        this.tags = tags;
        return this;
    }
}
