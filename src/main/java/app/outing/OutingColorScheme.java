/*
 * Gives the background drawable, separator color and main color resources for three outing color
 * schemes, with BLUE as the default. Each getter returns BLUE's resource after its switch, so
 * every call yields a resource id.
 */
package app.outing;

import eu.jalmetix.notruf.R;

public enum OutingColorScheme {
    BLUE, ORANGE, GREEN;

    public static OutingColorScheme getDefault() {
        return BLUE;
    }

    public int getBackgroundRes() {
        switch (this) {
            case BLUE:
                return R.drawable.general_backgroundroundedbluelight;
            case ORANGE:
                return R.drawable.general_backgroundroundedorangelight;
            case GREEN:
                return R.drawable.general_backgroundroundedgreenlight;
        }

        // No current constant reaches this line; a constant added without a case here would get
        // the blue background.
        return R.drawable.general_backgroundroundedbluelight;
    }

    public int getSeparatorColorRes() {
        switch (this) {
            case BLUE:
                return R.color.zachranka_outingblueseparator;
            case ORANGE:
                return R.color.zachranka_outingorangeseparator;
            case GREEN:
                return R.color.zachranka_outinggreenseparator;
        }

        return R.color.zachranka_outingblueseparator;
    }

    public int getColorRes() {
        switch (this) {
            case BLUE:
                return R.color.zachranka_outingblue;
            case ORANGE:
                return R.color.zachranka_outingorange;
            case GREEN:
                return R.color.zachranka_outinggreen;
        }

        return R.color.zachranka_outingblue;
    }
}
