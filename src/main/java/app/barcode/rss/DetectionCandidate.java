/*
 * Holds a decoded value, its counter array and the two end points of a match on one row, stored as
 * ResultPoints at (x1, y) and (x2, y).
 */
package app.barcode.rss;

import com.google.zxing.ResultPoint;

/**
 * Detection candidate.
 */
public final class DetectionCandidate {

    private final int value;
    private final int[] counts;
    private final ResultPoint[] points;

    /**
     * counts is kept by reference, so later changes to the caller's array show through getCounts.
     */
    public DetectionCandidate(int value, int[] counts, int x1, int x2, int y) {
        this.value = value;
        this.counts = counts;
        this.points = new ResultPoint[]{new ResultPoint(x1, y), new ResultPoint(x2, y)};
    }

    public ResultPoint[] getPoints() {
        return this.points;
    }

    public int[] getCounts() {
        return this.counts;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on value alone, so candidates at different positions are equal and a set
        // keeps only the first one with a given value.
        if (!(obj instanceof DetectionCandidate)) {
            return false;
        } else {
            DetectionCandidate that = (DetectionCandidate) obj;
            return this.value == that.value;
        }
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
