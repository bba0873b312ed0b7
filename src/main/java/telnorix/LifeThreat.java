/*
 * Enumerates the kinds of life difficulty a user can pick in the psychosocial guide, with a string
 * key, a display label array and a title string resource for each. Every accessor switches over
 * the constant, so adding a constant needs a case in getKey, getLabels and getTitleResId, or it
 * falls to the empty or null defaults. getAll returns all ten constants in declaration order.
 */
package telnorix;

import eu.jalmetix.notruf.R;

public enum LifeThreat {

    SERIOUS_MENTAL_ILLNESS(0),
    ANXIETY_DEPRESSION(1),
    EXTREME_FEAR(2),
    SOCIAL_DIFFICULTIES(3),
    /**
     * The constant name is used as it stands; its key is loss_of_loved_one, so keys don't follow
     * constant names and renaming a constant leaves its key unchanged.
     */
    LOFF_OF_LOVED_ONE(4),
    VICTIM_OF_CRIME(5),
    ADDICTION(6),
    SELF_HARM(7),
    SUICIDAL_THOUGHTS(8),
    OTHER_LIFE_DIFFICULTIES(9);

    /**
     * Holds 0 to 9 in declaration order, the same as each constant's ordinal.
     */
    private final int index;

    LifeThreat(int index) {
        this.index = index;
    }

    /**
     * Builds a new array on each call, so a caller can reorder or overwrite it without touching
     * other callers; the order matches declaration order and values().
     */
    public static LifeThreat[] getAll() {
        return new LifeThreat[] {
            SERIOUS_MENTAL_ILLNESS,
            ANXIETY_DEPRESSION,
            EXTREME_FEAR,
            SOCIAL_DIFFICULTIES,
            LOFF_OF_LOVED_ONE,
            VICTIM_OF_CRIME,
            ADDICTION,
            SELF_HARM,
            SUICIDAL_THOUGHTS,
            OTHER_LIFE_DIFFICULTIES
        };
    }

    /**
     * Keys are fixed lower snake case strings that don't depend on the device language, unlike the
     * titles resolved from resources.
     */
    public String getKey() {
        switch (this) {
            case SERIOUS_MENTAL_ILLNESS:
                return "serious_mental_illness";
            case ANXIETY_DEPRESSION:
                return "anxiety_depression";
            case EXTREME_FEAR:
                return "extreme_fear";
            case SOCIAL_DIFFICULTIES:
                return "social_difficulties";
            case LOFF_OF_LOVED_ONE:
                return "loss_of_loved_one";
            case VICTIM_OF_CRIME:
                return "victim_of_crime";
            case ADDICTION:
                return "addiction";
            case SELF_HARM:
                return "self_harm";
            case SUICIDAL_THOUGHTS:
                return "suicidal_thoughts";
            case OTHER_LIFE_DIFFICULTIES:
                return "other_life_difficulties";
            default:
                // Only a constant with no case reaches here; callers then get an empty key rather
                // than null.
                return "";
        }
    }

    /**
     * Returns a new single-element array of fixed Czech text per constant; the text is hard-coded
     * rather than read from resources, so it doesn't follow the device language.
     */
    public String[] getLabels() {
        switch (this) {
            case SERIOUS_MENTAL_ILLNESS:
                return new String[] { "vážné duševní onemocněn" };
            case ANXIETY_DEPRESSION:
                return new String[] { "úzkosti a deprese" };
            case EXTREME_FEAR:
                return new String[] { "extrémní strach" };
            case SOCIAL_DIFFICULTIES:
                return new String[] { "vztahy, sociální potíže" };
            case LOFF_OF_LOVED_ONE:
                return new String[] { "ztráta blízkého" };
            case VICTIM_OF_CRIME:
                return new String[] { "oběť domácího násilí, trestného činu" };
            case ADDICTION:
                return new String[] { "závislost" };
            case SELF_HARM:
                return new String[] { "sebepoškozování" };
            case SUICIDAL_THOUGHTS:
                return new String[] { "sebevražedné myšlenky" };
            case OTHER_LIFE_DIFFICULTIES:
                return new String[] { "jiné životní potíže" };
            default:
                // The fallback is an empty array, so a caller reading element zero must check the
                // length first.
                return new String[0];
        }
    }

    public Integer getTitleResId() {
        switch (this) {
            case SERIOUS_MENTAL_ILLNESS:
                return R.string.psychosocialsupporttype_titleseriousmentaiIllness;
            case ANXIETY_DEPRESSION:
                return R.string.psychosocialsupporttype_titleanxietydepression;
            case EXTREME_FEAR:
                return R.string.psychosocialsupporttype_titleextremefear;
            case SOCIAL_DIFFICULTIES:
                return R.string.psychosocialsupporttype_titlesocialdifficulties;
            case LOFF_OF_LOVED_ONE:
                return R.string.psychosocialsupporttype_titlelossoflovedone;
            case VICTIM_OF_CRIME:
                return R.string.psychosocialsupporttype_titlevictimofcrime;
            case ADDICTION:
                return R.string.psychosocialsupporttype_titleaddiction;
            case SELF_HARM:
                return R.string.psychosocialsupporttype_titleselfharm;
            case SUICIDAL_THOUGHTS:
                return R.string.psychosocialsupporttype_titlesuicidalthoughts;
            case OTHER_LIFE_DIFFICULTIES:
                return R.string.psychosocialsupporttype_titleotherlifedifficulties;
            default:
                return null;
        }
    }

}
