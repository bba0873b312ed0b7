/*
 * Final concrete suggestion class that both create and the type adapter instantiate.
 */
package app.suggestions;

final class AutoCompleteSuggestionValue extends AutoCompleteSuggestionGenerated {

    AutoCompleteSuggestionValue(long suggestionId, String title, String subtitle) {
        super(suggestionId, title, subtitle);
    }
}
