/*
 * Names the two ways help can be given, each with a numeric code and a title string resource; the
 * guide uses remote mode to skip the support type step.
 */
package telnorix;

import eu.jalmetix.notruf.R;

public enum SupportMode {

    PERSONAL(0),
    REMOTE(1);

    /**
     * Holds 0 for PERSONAL and 1 for REMOTE.
     */
    private final int code;

    SupportMode(int code) {
        this.code = code;
    }

    public Integer getTitleResId() {
        switch (this) {
            case PERSONAL:
                return R.string.psychosocialsupportform_titlepersonal;
            case REMOTE:
                return R.string.psychosocialsupportform_titleremote;
            default:
                return null;
        }
    }

}
