package barcode;

/**
 * An immutable two-dimensional size, which can be sorted by area.
 */
public class Dimension implements Comparable<Dimension> {
    public final int width;
    public final int height;

    /**
     * Creates a dimension with the specified width and height
     */
    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Dimension other = (Dimension) obj;
        return width == other.width &&
                height == other.height;
    }

    /**
     * Orders dimensions by area
     */
    @Override
    public int compareTo(Dimension other) {
        // compareTo returns 0 for equal areas even when equals is false. For example, 6x2 and 4x3
        // both have area 12, while 4x3 (12) sorts before 2x7 (14).
        int thisArea = height * width;
        int otherArea = other.height * other.width;

        if (otherArea < thisArea) {
            return 1;
        } else if (otherArea > thisArea) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals; for example, 2x3 hashes to 2 * 31 + 3 = 65.
        return width * 31 + height;
    }

    /**
     * Makes a new dimension with the old width and height swapped
     */
    public Dimension transpose() {
        return new Dimension(height, width);
    }

    /**
     * Scales this dimension so that it is larger, or the same size, as the specified dimension.
     * The aspect ratio is preserved.
     */
    public Dimension scaleToFill(Dimension other) {
        int otherWidth = other.width;
        int otherHeight = other.height;

        // Cross-multiplying compares the aspect ratios without division. For example, 4x3 filling
        // 8x8: 32 > 24, so the height is matched, giving 4 * 8 / 3 = 10, i.e. 10x8. Integer
        // division rounds down.
        int widthByOtherHeight = width * otherHeight;
        int otherWidthByHeight = otherWidth * height;

        if (widthByOtherHeight <= otherWidthByHeight) {
            // match the other width
            return new Dimension(otherWidth,
                    height * otherWidth / width);
        } else {
            // match the other height
            return new Dimension(width * otherHeight / height,
                    otherHeight);
        }
    }

    /**
     * Scales this dimension so that it is smaller, or the same size, as the specified dimension.
     * The aspect ratio is preserved.
     */
    public Dimension scaleToFit(Dimension other) {
        int otherWidth = other.width;
        int otherHeight = other.height;

        int widthByOtherHeight = width * otherHeight;
        int otherWidthByHeight = otherWidth * height;

        // For example, 4x3 fitting 8x8: 32 >= 24, so the width is matched, giving 3 * 8 / 4 = 6,
        // i.e. 8x6. Integer division can leave the other side slightly short of the exact ratio.
        if (widthByOtherHeight >= otherWidthByHeight) {
            // match the other width
            return new Dimension(otherWidth,
                    height * otherWidth / width);
        } else {
            // match the other height
            return new Dimension(width * otherHeight / height,
                    otherHeight);
        }
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
