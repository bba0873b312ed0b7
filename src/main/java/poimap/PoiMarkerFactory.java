/*
 * Draws the bitmaps used as map markers: a coloured disc with a count for clusters, and a coloured
 * disc with a category icon for single points. Both build the same layered circles. First comes a
 * fill whose colour follows the category icon's active flag, then an inset white ring, then a
 * translucent black outline. Sizes come from dimension resources through the injected
 * ResourceHelper, and the context is used only to load the typeface. Every apply call draws a new
 * bitmap, wraps it with BitmapDescriptorFactory and anchors it at its centre.
 */
package poimap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import app.font.TypefaceLoader;
import app.location2.LatLngConverter;
import poi.PoiCategory;
import poi.PointOfInterest;
import app.resources.ResourceHelper;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.maps.model.MarkerOptions;
import com.jalmetix.common.location.LatLng;

import eu.jalmetix.notruf.R;

import ui.item.ItemInfo;

public class PoiMarkerFactory {
    ResourceHelper resources;

    Context context;

    /**
     * A count of three or more digits, e.g. 120 (text length 3), selects a second pair of
     * dimension and text-size resources.
     */
    private BitmapDescriptor createClusterIcon(com.google.maps.android.clustering.Cluster<PointOfInterest> cluster, PoiCategory category) {
        // Create the icon image in memory, with its size depending upon size of the cluster
        int dimension;
        String text = "" + cluster.getSize();
        if (text.length() > 2) {
            dimension = (int) resources.getDimension(2131100702);
        } else {
            dimension = (int) resources.getDimension(2131100701);
        }
        int border = (int) resources.getDimension(2131100703);

        Bitmap bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888); // empty Bitmap
        Canvas canvas = new Canvas(bitmap);

        // The radius leaves the border on each side; e.g. dimension 40 and border 2 give radius 18
        // and centre (20, 20).
        float radius = ((dimension - (border * 2)) / 2f);

        float circleCenterX = border + radius;
        float circleCenterY = border + radius;

        final ItemInfo marker = category.getIcon();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Green when the category has an icon that is active, red otherwise, including when the
        // icon is null.
        paint.setColor(resources.getColor(marker != null && marker.isActive()
            ? R.color.zachranka_aedgreen
            : R.color.zachranka_red));
        canvas.drawCircle(circleCenterX, circleCenterY, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension(2131100705));
        paint.setColor(resources.getColor(android.R.color.white));
        // The white ring is inset by the width of the outline drawn next, so the two don't overlap
        // at the edge.
        canvas.drawCircle(circleCenterX, circleCenterY, radius - resources.getDimension(2131100706), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension(2131100706));

        int strokeColor = resources.getColor(android.R.color.black);
        int strokeAlpha = 64;
        // Alpha 64 of 255 is about 25% opaque black.
        paint.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(strokeColor, strokeAlpha));
        canvas.drawCircle(circleCenterX, circleCenterY, radius, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(resources.getColor(android.R.color.white));
        paint.setTypeface(TypefaceLoader.loadTypeface(context, R.string.font_medium));

        if (text.length() > 2) {
            paint.setTextSize(resources.getDimension(2131100762));
        } else {
            paint.setTextSize(resources.getDimension(2131100752));
        }

        paint.setStrokeWidth(0);
        paint.setTextAlign(Paint.Align.CENTER);
        int xPos = (canvas.getWidth() / 2);
        // Subtracting half of descent plus ascent (ascent is negative) centres the text
        // vertically; e.g. height 40, ascent -12, descent 4 give 20 - (-8 / 2) = 24.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        canvas.drawText("" + cluster.getSize(), xPos, yPos, paint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Same layered disc as the cluster icon at one fixed size, with the category drawable centred
     * on it instead of a count.
     */
    private BitmapDescriptor createPoiIcon(PoiCategory category) {
        final ItemInfo marker = category.getIcon();

        int dimension = (int) resources.getDimension(2131100704);
        int iconSize = (int) resources.getDimension(2131100707);
        int border = (int) resources.getDimension(2131100705);

        Bitmap bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888); // empty Bitmap
        Canvas canvas = new Canvas(bitmap);

        float radius = ((dimension - (border * 2)) / 2f);

        float circleCenterX = border + radius;
        float circleCenterY = border + radius;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(resources.getColor(marker != null && marker.isActive()
            ? R.color.zachranka_aedgreen
            : R.color.zachranka_red));
        canvas.drawCircle(circleCenterX, circleCenterY, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension(2131100705));
        paint.setColor(resources.getColor(android.R.color.white));
        canvas.drawCircle(circleCenterX, circleCenterY, radius - resources.getDimension(2131100706), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension(2131100706));

        int strokeColor = resources.getColor(android.R.color.black);
        int strokeAlpha = 64;
        paint.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(strokeColor, strokeAlpha));
        canvas.drawCircle(circleCenterX, circleCenterY, radius, paint);

        // Without an icon, or with a null getOffset value (used as the drawable resource), only
        // the disc is drawn.
        if (marker != null && marker.getOffset() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(resources.getColor(android.R.color.white));

            Drawable drawable = resources.getDrawable(marker.getOffset());
            // Fit the icon into iconSize while keeping its aspect ratio
            int iconHeight;
            // The longer side takes iconSize and the shorter is scaled to match; e.g. a 20×40
            // drawable with iconSize 24 becomes 12 wide and 24 high.
            if (drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth()) {
                iconHeight = iconSize;
                iconSize = (int) ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() * iconSize);
            } else {
                iconHeight = (int) ((float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth() * iconSize);
            }

            // The bounds mirror left and top onto the far sides, e.g. dimension 40 with a 12×24
            // icon gives (14, 8, 26, 32); when the difference is odd, the drawn size is one pixel
            // larger than computed.
            int left = (dimension - iconSize) / 2;
            int top = (dimension - iconHeight) / 2;

            drawable.setBounds(left, top, (dimension - left), (dimension - top));
            drawable.draw(canvas);
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Used when a cluster's contents change; it replaces the icon on the existing marker.
     */
    public void applyClusterIcon(Marker marker, com.google.maps.android.clustering.Cluster<PointOfInterest> cluster, PoiCategory category) {
        marker.setIcon(createClusterIcon(cluster, category));
    }

    public void applyClusterOptions(MarkerOptions markerOptions, com.google.maps.android.clustering.Cluster<PointOfInterest> cluster, PoiCategory category) {
        markerOptions
            .icon(createClusterIcon(cluster, category))
            .anchor(0.5f, 0.5f);
    }

    /**
     * A position is set only when the point has coordinates; otherwise none is set here.
     */
    public void applyPoiOptions(MarkerOptions markerOptions, PointOfInterest poi, PoiCategory category) {
        LatLng latLng = poi.getLatLng();
        if (latLng != null) {
            markerOptions.position(LatLngConverter.toGoogleLatLng(latLng));
        }

        markerOptions
            .title(poi.getTitle())
            .snippet(poi.getDescription())
            .icon(createPoiIcon(category))
            .anchor(0.5f, 0.5f);
    }
}
