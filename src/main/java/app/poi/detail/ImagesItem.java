/*
 * Immutable item holding an int id, an int index and two optional strings returned by getImageUrl
 * and getThumbnailUrl. equals accepts any ImagesItem2, and hashCode covers the same four values in
 * the same order.
 */
package app.poi.detail;

abstract class ImagesItem extends ImagesItem2 {
    /**
     * No argument is checked, so both strings may be null; the int parameter called name becomes
     * the index field.
     */
    ImagesItem(final int itemId, final int name, final String imageFirst, final String imageSecond) {
        this.id = itemId;
        this.index = name;
        this.imageUrl = imageFirst;
        this.thumbnailUrl = imageSecond;
    }

    private final int id;

    private final int index;

    private final String imageUrl;

    private final String thumbnailUrl;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public boolean equals(final Object o) {
        // Both strings are compared null-safely, so two items with both URLs null are equal when
        // their id and index match.
        return o == this || o instanceof ImagesItem2 && this.id == ((ImagesItem2) o).getId() && this.index == ((ImagesItem2) o).getIndex() && (this.imageUrl == null ? ((ImagesItem2) o).getImageUrl() == null : this.imageUrl.equals(((ImagesItem2) o).getImageUrl())) && (this.thumbnailUrl == null ? ((ImagesItem2) o).getThumbnailUrl() == null : this.thumbnailUrl.equals(((ImagesItem2) o).getThumbnailUrl()));
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public int hashCode() {
        return (((this.id ^ 1000003) * 1000003 ^ this.index) * 1000003 ^ (this.imageUrl == null ? 0
                : this.imageUrl.hashCode())) * 1000003 ^ (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode());
    }

    @Override
    public String toString() {
        // Labels follow the constructor and JSON key names (name, imageFirst, imageSecond), not
        // the accessors.
        return "PoiDetailAdapterImagesItem{" + "id=" + this.id + ", " + "name=" + this.index + ", " + "imageFirst=" + this.imageUrl + ", " + "imageSecond=" + this.thumbnailUrl + "}";
    }
}
