/*
 * Stores what one route-point row needs, namely a color scheme, the route point, an optional
 * headline and two flags, and bases equality, hashing and text on all five. Style and route point
 * are checked for null up front, so later methods use them without guards, while the headline may
 * be null.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import app.outing.OutingColorScheme;

/**
 * Value implementation of {@link OutingRoutePointItem}; style and route point must not be null.
 */
abstract class AutoValueOutingRoutePointItem extends OutingRoutePointItem {

    AutoValueOutingRoutePointItem(OutingColorScheme style, OutingRoutePointData routePoint, String headline, boolean showsAction, boolean isEmpty) {
        // The style is checked first, so when both style and route point are null the
        // NullPointerException names the style.
        if (style == null) {
            throw new NullPointerException("Null style");
        }
        this.style = style;
        if (routePoint == null) {
            throw new NullPointerException("Null routePoint");
        }
        this.routePoint = routePoint;
        // headline is stored without a check, so equals, hashCode and toString each handle null
        // for it.
        this.headline = headline;
        this.showsAction = showsAction;
        this.isEmpty = isEmpty;
    }

    @Override
    public OutingColorScheme getStyle() {
        return style;
    }

    @Override
    public OutingRoutePointData getRoutePoint() {
        return routePoint;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public boolean isShowsAction() {
        return showsAction;
    }

    @Override
    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OutingRoutePointItem) {
            OutingRoutePointItem that = (OutingRoutePointItem) o;
            // Style and route point use equals directly, relying on the constructor's null checks;
            // the headline uses the null-aware form, where two nulls match.
            return (this.style.equals(that.getStyle()))
                    && (this.routePoint.equals(that.getRoutePoint()))
                    && ((this.headline == null) ? (that.getHeadline() == null) : this.headline.equals(that.getHeadline()))
                    && (this.showsAction == that.isShowsAction())
                    && (this.isEmpty == that.isEmpty());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.style.hashCode();
        h *= 1000003;
        h ^= this.routePoint.hashCode();
        h *= 1000003;
        h ^= (headline == null) ? 0 : headline.hashCode();
        h *= 1000003;
        h ^= this.showsAction ? 1231 : 1237;
        h *= 1000003;
        // The condition is inverted, but this still gives 1231 for true and 1237 for false, the
        // same as the showsAction line above and as Boolean.hashCode.
        h ^= !this.isEmpty ? 1237 : 1231;
        return h;
    }

    @Override
    public String toString() {
        return "OutingRoutePointItem{"
                + "style=" + style + ", "
                + "routePoint=" + routePoint + ", "
                + "headline=" + headline + ", "
                + "showsAction=" + showsAction + ", "
                + "isEmpty=" + isEmpty
                + "}";
    }

    private final OutingColorScheme style;
    private final OutingRoutePointData routePoint;
    private final String headline;
    private final boolean showsAction;
    private final boolean isEmpty;
}
