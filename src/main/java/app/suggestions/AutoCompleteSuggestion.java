/*
 * Immutable AutoValue model of an autocomplete entry with an id, a title and a subtitle. create
 * builds the concrete value class, whose base rejects a null title, and typeAdapter supplies the
 * Gson adapter that turns it into JSON and back.
 */
package app.suggestions;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AutoCompleteSuggestion {

    public static AutoCompleteSuggestion create(long id, String title, String subtitle) {
        return new AutoCompleteSuggestionValue(id, title, subtitle);
    }

    public static TypeAdapter<AutoCompleteSuggestion> typeAdapter(Gson gson) {
        return new AutoCompleteSuggestionGenerated.AutoCompleteSuggestionTypeAdapter(gson);
    }

    public abstract long id();

    public abstract String title();

    public abstract String subtitle();
}
