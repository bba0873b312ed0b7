/*
 * Gson TypeAdapter that writes a suggestion as a JSON object with the keys id, title and subtitle
 * and reads such an object back into the concrete value class. The Long and String adapters are
 * fetched from the Gson instance on first use and cached in volatile fields that write and read
 * share. The enclosing class only passes its constructor arguments to the base.
 */
package app.suggestions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class AutoCompleteSuggestionGenerated extends AutoCompleteSuggestionBase {
  AutoCompleteSuggestionGenerated(long suggestionId, String title, String subtitle) {
    super(suggestionId, title, subtitle);
  }

  static final class AutoCompleteSuggestionTypeAdapter extends TypeAdapter<AutoCompleteSuggestion> {
    private final Gson gson;
    /**
     * Volatile, so an adapter cached by one thread is seen by others; two threads may both fetch
     * it, and either result is stored.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    AutoCompleteSuggestionTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteSuggestion object) throws IOException {
      // A null suggestion becomes JSON null rather than an empty object, matching the null check
      // at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Long> longAdapter_ = this.longAdapter;
      if (longAdapter_ == null) {
        longAdapter_ = this.gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_;
      }
      longAdapter_.write(jsonWriter, object.id());
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.title());
      }
      jsonWriter.name("subtitle");
      // A null subtitle is written as an explicit JSON null, for example
      // {"id":7,"title":"A","subtitle":null}.
      if (object.subtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.subtitle());
      }
      jsonWriter.endObject();
    }

    @Override
    public AutoCompleteSuggestion read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent or null keys are id 0 and a null title and subtitle. A missing title
      // therefore makes the constructor at the end throw NullPointerException("Null title").
      long suggestionId = 0;
      String title = null;
      String subtitle = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped for every key, known or not, so the field keeps its
        // default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter_ = this.longAdapter;
            if (longAdapter_ == null) {
              longAdapter_ = this.gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_;
            }
            // If a key appears more than once, the last value read wins.
            suggestionId = longAdapter_.read(jsonReader);
            continue;
          }
          case "title": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            title = stringAdapter_.read(jsonReader);
            continue;
          }
          case "subtitle": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            subtitle = stringAdapter_.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped so extra JSON fields do not stop parsing;
          // {"id":7,"title":"A","x":1} yields id 7, title A and a null subtitle.
          default:
            // Unknown property
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoCompleteSuggestionValue(suggestionId, title, subtitle);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AutoCompleteSuggestion" + ")";
    }
  }
}
