/*
 * Holds scratch arrays and static helpers for OneDReader subclasses that match finder patterns. A
 * subclass fills the width counters and nudges them toward a valid total with decrementMinimum and
 * incrementMaximum, using per-element errors. It then tests them with isValidPattern or
 * findBestPattern. The arrays are allocated once per instance and handed out by the final getters,
 * so every call on the same instance reuses and overwrites the same storage.
 */
package app.barcode.rss;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class AbstractRssFinder extends OneDReader {

    private final int[] decodeCounts;
    private final int[] counts;
    private final float[] errors;
    private final float[] scores;
    private final int[] oddCounts;
    private final int[] evenCounts;

    /**
     * Sizes are fixed here: four decode counters, errors and scores, and eight counters. The odd
     * and even arrays each take half the counters' length, so four each.
     */
    protected AbstractRssFinder() {
        this.decodeCounts = new int[4];
        this.counts = new int[8];
        this.errors = new float[4];
        this.scores = new float[4];
        this.oddCounts = new int[this.counts.length / 2];
        this.evenCounts = new int[this.counts.length / 2];
    }

    /**
     * Decrements the counter whose error is lowest; on ties the earliest index wins. The loop runs
     * to counts.length, so errors must be at least that long. For errors {0.2, -0.3, 0.1}, index 1
     * is decremented.
     */
    protected static void decrementMinimum(int[] counts, float[] errors) {
        int minIndex = 0;
        float minError = errors[0];

        int i;
        for(i = 1; i < counts.length; ++i) {
            float error = errors[i];
            if (error < minError) {
                minIndex = i;
                minError = error;
            }
        }

        --counts[minIndex];
    }

    /**
     * Mirror of decrementMinimum: increments the counter with the highest error, taking the
     * earliest index on ties.
     */
    protected static void incrementMaximum(int[] counts, float[] errors) {
        int maxIndex = 0;
        float maxError = errors[0];

        int i;
        for(i = 1; i < counts.length; ++i) {
            float error = errors[i];
            if (error > maxError) {
                maxIndex = i;
                maxError = error;
            }
        }

        ++counts[maxIndex];
    }

    protected static boolean isValidPattern(int[] counts) {
        int firstTwoSum = counts[0] + counts[1];
        int sum = counts[2] + counts[3] + firstTwoSum;
        // share of the first two elements in the whole pattern must lie in the finder range
        float ratio = (float)firstTwoSum / (float)sum;
        // Both bounds are inclusive. If the four counts sum to zero, the ratio is NaN, both
        // comparisons fail and the pattern is rejected.
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int minCounter = Integer.MAX_VALUE;
            int maxCounter = Integer.MIN_VALUE;
            int[] values = counts;
            int length = counts.length;

            for(int index = 0; index < length; ++index) {
                int counter = values[index];
                if (counter > maxCounter) {
                    maxCounter = counter;
                }

                if (counter < minCounter) {
                    minCounter = counter;
                }
            }

            // Checks every entry of counts, not just the first four, so any zero entry fails this
            // test. For {5, 3, 1, 1}: the ratio is 8/10 = 0.8, which is in range, and max 5 < 1 *
            // 10, so the result is true.
            return maxCounter < minCounter * 10;
        } else {
            return false;
        }
    }

    protected static int findBestPattern(int[] counters, int[][] patterns) throws NotFoundException {
        for(int index = 0; index < patterns.length; ++index) {
            // The first pattern whose variance falls under 0.2, with 0.45 as the per-element
            // limit, wins even if a later one fits more closely. If none match, NotFoundException
            // is thrown.
            if (patternMatchVariance(counters, patterns[index], 0.45f) < 0.2f) {
                return index;
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Returns the live array, not a copy, so the caller's writes change what later calls see.
     */
    protected final int[] getCounts() {
        return this.counts;
    }

    protected final int[] getDecodeCounts() {
        return this.decodeCounts;
    }

    protected final int[] getEvenCounts() {
        return this.evenCounts;
    }

    protected final float[] getScores() {
        return this.scores;
    }

    protected final int[] getOddCounts() {
        return this.oddCounts;
    }

    protected final float[] getErrors() {
        return this.errors;
    }
}
