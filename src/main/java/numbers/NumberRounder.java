package numbers;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds measured values to the number of decimals the servers expect.
 */
public class NumberRounder {

    /**
     * With halfUp true the value is rounded half up (1.005 to 2 decimals gives 1.01); with false
     * the extra decimals are cut off (48.123456 to 5 decimals gives 48.12345), as for coordinates.
     */
    public static BigDecimal round(double value, int decimals, boolean halfUp) {
        return BigDecimal.valueOf(value).setScale(decimals, halfUp ? RoundingMode.HALF_UP : RoundingMode.DOWN);
    }
}
