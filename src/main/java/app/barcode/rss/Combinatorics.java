/*
 * Ranks a sequence of element widths among all sequences with the same element count and the same
 * total, using an exact binomial helper. Optional limits leave out sequences with an element wider
 * than maxWidth and, when condition is set, a further set of combinations.
 */
package app.barcode.rss;

/**
 * Combinatorics.
 */
public final class Combinatorics {

    /**
     * Returns C(n, k) in int arithmetic. Dividing after each multiplication stays exact, because a
     * product of i consecutive integers is divisible by i!, and it keeps intermediates small.
     * Example: binomial(5, 2) gives 5/1 = 5, then 20/2 = 10.
     */
    private static int binomial(int n, int k) {
        // the larger of k and n - k bounds the product, the smaller one is divided out stepwise
        int maxDenominator = n - k;
        int minDenominator = k;
        if (maxDenominator <= minDenominator) {
            maxDenominator = k;
            minDenominator = n - k;
        }

        int mathN = 1;

        int index;
        for(index = 1; n > maxDenominator; --n) {
            mathN *= n;
            if (index <= minDenominator) {
                mathN /= index;
                ++index;
            }
        }

        while(index <= minDenominator) {
            mathN /= index;
            ++index;
        }

        return mathN;
    }

    public static int countCombinations(int[] counts, int maxWidth, boolean condition) {
        int sum = 0;
        for (int count : counts) {
            sum += count;
        }

        int length = counts.length;
        int rest = 0;
        int bar = 0;
        int pattern = 0;

        // sums the combinations that precede the given widths, element by element
        while(bar < length - 1) {
            int currentOne = 1 << bar;
            pattern |= currentOne;

            int counter;
            // Each smaller width this element could have had adds the number of ways the remaining
            // elements can fill what is left. For counts {2, 1} with a large maxWidth and
            // condition false, only width 1 is tried: comb = binomial(1, 0) = 1, so the rank is 1
            // while {1, 2} ranks 0.
            for(counter = 1; counter < counts[bar]; ++counter) {
                int sumNow = sum - counter;
                int nRest = length - bar;
                int nRestMinusOne = nRest - 1;
                int nRestMinusTwo = nRest - 2;
                int comb = binomial(sumNow - 1, nRestMinusTwo);
                // pattern is zero only from the second trial width on, and only when no earlier
                // element had width 1, because width-1 elements skip this loop and keep their bit
                // set.
                if (condition && pattern == 0 && sumNow - nRestMinusOne >= nRestMinusOne) {
                    comb -= binomial(sumNow - nRest, nRestMinusTwo);
                }

                if (nRestMinusOne > 1) {
                    int excess = 0;

                    int width;
                    for(width = sumNow - nRestMinusTwo; width > maxWidth; --width) {
                        excess += binomial(sumNow - width - 1, nRest - 3);
                    }

                    comb -= excess * (length - 1 - bar);
                } else if (sumNow > maxWidth) {
                    --comb;
                }

                rest += comb;
                pattern &= ~currentOne;
            }

            // For widths of at least 1, counter now equals this element's width, so sum becomes
            // the total left for the later elements.
            sum -= counter;
            ++bar;
        }

        return rest;
    }
}
