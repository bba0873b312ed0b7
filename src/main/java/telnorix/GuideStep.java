/*
 * Lists the five psychosocial support guide steps, each with a fixed index and a string resource
 * for its title.
 */
package telnorix;

import eu.jalmetix.notruf.R;

public enum GuideStep {

    LIFE_THREAT(0),
    AGE(1),
    SUPPORT_FORM(2),
    SUPPORT_TYPE(3),
    POI(4);

    /**
     * Matches declaration order 0 to 4; the pager adapter compares positions against
     * SUPPORT_FORM's index to decide where remote mode skips a page.
     */
    private final int index;

    GuideStep(int index) {
        this.index = index;
    }

    public Integer getTitleResId() {
        switch (this) {
            case LIFE_THREAT:
                return R.string.psychosocialsupportguide_steplifethreat;
            case AGE:
                return R.string.psychosocialsupportguide_stepage;
            case SUPPORT_FORM:
                return R.string.psychosocialsupportguide_stepsupportform;
            case SUPPORT_TYPE:
                return R.string.psychosocialsupportguide_stepsupporttype;
            case POI:
                return R.string.psychosocialsupportguide_steppoi;
            default:
                // The return type is Integer, so this branch can yield null; only a constant with
                // no case above reaches it.
                return null;
        }
    }

    public int getIndex() {
        return index;
    }

}
