/*
 * Holds the six values of a geocode result and supplies value equality, hashing and a readable
 * form. Only name is checked for null, so the other strings may be null; equals and hashCode
 * handle null explicitly for each of them.
 */
package geocode;

import com.google.gson.annotations.SerializedName;

abstract class GeocodeResultBase extends GeocodeResult {
    private final String name;
    private final String label;
    private final String type;
    private final double latitude;
    private final double longitude;
    private final String location;
    
    GeocodeResultBase(
            String name,
            String label,
            String type,
            double latitude,
            double longitude,
            String location) {
        // A missing name fails construction with NullPointerException. This also happens when the
        // JSON adapter reads an object with no usable name.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.label = label;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
    }
    
    @SerializedName(("label"))
    @Override
    public String getLabel() {
        return label;
    }
    
    @SerializedName(("latitude"))
    @Override
    public double getLatitude() {
        return latitude;
    }
    
    @SerializedName(("location"))
    @Override
    public String getLocation() {
        return location;
    }
    
    @SerializedName(("longitude"))
    @Override
    public double getLongitude() {
        return longitude;
    }
    
    @SerializedName(("name"))
    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GeocodeResult) {
            GeocodeResult that = (GeocodeResult) o;
            // Compares with any GeocodeResult through its getters, not only this class. Doubles
            // are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, matching
            // hashCode.
            return this.name.equals(that.getName())
                    && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
                    && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
                    && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
                    && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
                    && (this.location == null ? that.getLocation() == null : this.location.equals(that.getLocation()));
        }
        return false;
    }
    
    @SerializedName(("type"))
    @Override
    public String getType() {
        return type;
    }
    
    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 then XORs in that field's
        // hash, with null counting as 0. Field order matters, so swapping the label and type
        // values generally changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (label == null) ? 0 : label.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit pattern of the double into an int by XORing its high and low halves.
        // For 0.0 both halves are 0, so the field adds nothing after the multiply.
        h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
        h$ *= 1000003;
        h$ ^= (location == null) ? 0 : location.hashCode();
        return h$;
    }
    
    @Override
    public String toString() {
        // The printed prefix is MapsGeocodeResult rather than the class name, and null fields
        // print as null.
        return "MapsGeocodeResult{"
                + "name=" + name + ", "
                + "label=" + label + ", "
                + "type=" + type + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "location=" + location
                + "}";
    }
}
