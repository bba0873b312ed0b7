// Stand-in for the what3words Java SDK (com.what3words.javasdk.W3wEngines), which no registry serves
// (the SDK's device engine ships with what3words' own data). The engine made here follows a small
// rule of its own, not what3words' word list, and needs no data: the world is cut into squares of
// 0.00003 degrees (about 3 m north to south); the square's number (row times columns plus column) is
// scrambled by a fixed invertible affine map modulo 102400^3, so that neighbouring squares get
// unrelated addresses, and written as three made-up words of the form consonant-vowel-consonant-
// vowel-consonant (16 * 5 * 16 * 5 * 16 = 102400 words). The same rule read backwards turns an
// address into its square's centre. Every language gets the same words.
package com.what3words.javasdk;

import android.content.Context;

import java.math.BigInteger;
import java.util.Locale;

public final class W3wEngines {

    private W3wEngines() {
    }

    public static IEngine newDeviceEngine(Context context) {
        return new RuleEngine();
    }

    private static final class RuleEngine implements IEngine {
        private static final String CONSONANTS = "bdfghjklmnprstvz";
        private static final String VOWELS = "aeiou";
        private static final long WORDS = 16L * 5 * 16 * 5 * 16;
        private static final BigInteger MODULUS = BigInteger.valueOf(WORDS).pow(3);
        private static final BigInteger FACTOR = BigInteger.valueOf(982451653L).multiply(BigInteger.valueOf(7919L));
        private static final BigInteger FACTOR_INVERSE = FACTOR.modInverse(MODULUS);
        private static final BigInteger OFFSET = BigInteger.valueOf(271828182845904L);
        private static final double CELL = 0.00003;
        private static final long ROWS = Math.round(180 / CELL);
        private static final long COLUMNS = Math.round(360 / CELL);

        @Override
        public Optional<String> convertTo3WA(Coordinates coordinates, String language) {
            double lat = coordinates.getLat();
            double lng = coordinates.getLng();
            if (Double.isNaN(lat) || Double.isNaN(lng) || lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                return Optional.empty();
            }
            long row = Math.min(ROWS - 1, (long) Math.floor((lat + 90) / CELL));
            long column = Math.min(COLUMNS - 1, (long) Math.floor((lng + 180) / CELL));
            long code = BigInteger.valueOf(row * COLUMNS + column).multiply(FACTOR).add(OFFSET).mod(MODULUS).longValueExact();
            return Optional.of(word(code / (WORDS * WORDS)) + "." + word(code / WORDS % WORDS) + "." + word(code % WORDS));
        }

        @Override
        public Optional<Coordinates> convertToCoordinates(String words) {
            String[] parts = words == null ? new String[0] : words.trim().toLowerCase(Locale.ROOT).replaceFirst("^///", "").split("\\.");
            if (parts.length != 3) {
                return Optional.empty();
            }
            long code = 0;
            for (String part : parts) {
                long index = index(part);
                if (index < 0) {
                    return Optional.empty();
                }
                code = code * WORDS + index;
            }
            long square = BigInteger.valueOf(code).subtract(OFFSET).multiply(FACTOR_INVERSE).mod(MODULUS).longValueExact();
            if (square >= ROWS * COLUMNS) {
                return Optional.empty();
            }
            double lat = (square / COLUMNS + 0.5) * CELL - 90;
            double lng = (square % COLUMNS + 0.5) * CELL - 180;
            return Optional.of(new Coordinates(lat, lng));
        }

        private static String word(long index) {
            int[] radices = {16, 5, 16, 5, 16};
            char[] letters = new char[5];
            for (int i = 4; i >= 0; i--) {
                int digit = (int) (index % radices[i]);
                index /= radices[i];
                letters[i] = (radices[i] == 16 ? CONSONANTS : VOWELS).charAt(digit);
            }
            return new String(letters);
        }

        private static long index(String word) {
            if (word.length() != 5) {
                return -1;
            }
            long index = 0;
            for (int i = 0; i < 5; i++) {
                String alphabet = i % 2 == 0 ? CONSONANTS : VOWELS;
                int digit = alphabet.indexOf(word.charAt(i));
                if (digit < 0) {
                    return -1;
                }
                index = index * alphabet.length() + digit;
            }
            return index;
        }
    }
}
