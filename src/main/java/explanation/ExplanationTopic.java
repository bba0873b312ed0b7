/*
 * Lists the explanation topics with fixed int codes and maps each one to string resource IDs for
 * its title, description, confirmation text and more-info URL. Only OUTING_BOOK and GUARDIAN_ANGEL
 * have a confirmation. Only OUTING_BOOK has a URL.
 */
package explanation;

import eu.jalmetix.notruf.R;

public enum ExplanationTopic {
    /* All topics */
    TEST_MODE(0), DEAF(1), OUTING_BOOK(2), GUARDIAN_ANGEL(3);
    /**
     * Code passed to the constructor, 0 to 3 in declaration order.
     */
    private final int value;

    ExplanationTopic(int value) {
        this.value = value;
    }

    /**
     * This is true exactly when getConfirmationText returns a non-null resource ID.
     */
    public boolean hasConfirmation() {
        return this == OUTING_BOOK || this == GUARDIAN_ANGEL;
    }

    /**
     * Returns null for TEST_MODE and DEAF, so unboxing the result without checking hasConfirmation
     * would throw.
     */
    public Integer getConfirmationText() {
        switch (this) {
            case OUTING_BOOK:
                return R.string.explanation_topicoutingbookconfirmationtext;
            case GUARDIAN_ANGEL:
                return R.string.explanation_topicguardianangelconfirmationtext;
            default:
                return null;
        }
    }

    /**
     * Every constant has a case here, and the fallback is 0 rather than null, unlike the
     * confirmation and URL getters.
     */
    public Integer getDescriptionRes() {
        switch (this) {
            case TEST_MODE:
                return R.string.explanation_topictestmodedescription;
            case DEAF:
                return R.string.explanation_topicdeafdescription;
            case OUTING_BOOK:
                return R.string.explanation_topicoutingbookdescription;
            case GUARDIAN_ANGEL:
                return R.string.explanation_topicguardianangeldescription;
            default:
                return 0;
        }
    }

    /**
     * Returns null for every topic except OUTING_BOOK.
     */
    public Integer getMoreInfoUrlRes() {
        switch (this) {
            case OUTING_BOOK:
                return R.string.explanation_topicoutingbookmoreinfourl;
            default:
                return null;
        }
    }

    public Integer getTitleRes() {
        switch (this) {
            case TEST_MODE:
                return R.string.explanation_topictestmodetitle;
            case DEAF:
                return R.string.explanation_topicdeaftitle;
            case OUTING_BOOK:
                return R.string.explanation_topicoutingbooktitle;
            case GUARDIAN_ANGEL:
                return R.string.explanation_topicguardianangeltitle;
            default:
                return 0;
        }
    }
}
