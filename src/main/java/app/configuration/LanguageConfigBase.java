/*
 * Holds a region's language settings as four final references and serializes them with Gson. The
 * nested LanguagesAdapter turns a JSON object into a LanguageConfigValue and back. On first use it
 * asks the given Gson for the adapters of Language and of List<Language> and caches them, so both
 * types are read and written however that Gson handles them.
 */
package app.configuration;

import app.deeplink.Language;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.util.List;

/**
 * Immutable Languages: the four fields, their accessors, toString, equals and hashCode. It also
 * hosts the Gson adapter for Languages.
 */
abstract class LanguageConfigBase extends Languages {

  private final Language deviceDefault;
  private final Language language;
  /**
   * Kept as passed. The defaults pass lists from Arrays.asList or Collections, so their equality
   * and hash follow the List contract.
   */
  private final List<Language> languages;
  private final List<Language> similarLanguages;

  LanguageConfigBase(Language deviceDefault, Language language, List<Language> languages, List<Language> similarLanguages) {
    this.deviceDefault = deviceDefault;
    this.language = language;
    this.languages = languages;
    this.similarLanguages = similarLanguages;
  }

  @Override
  public Language deviceDefault() {
    return deviceDefault;
  }

  @Override
  public Language language() {
    return language;
  }

  @Override
  public List<Language> languages() {
    return languages;
  }

  @Override
  public List<Language> similarLanguages() {
    return similarLanguages;
  }

  @Override
  public String toString() {
    return "Languages{"
        + "deviceDefault=" + deviceDefault + ", "
        + "language=" + language + ", "
        + "languages=" + languages + ", "
        + "similarLanguages=" + similarLanguages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Languages) {
      Languages that = (Languages) o;
      return ((this.deviceDefault == null) ? (that.deviceDefault() == null) : this.deviceDefault.equals(that.deviceDefault()))
           && ((this.language == null) ? (that.language() == null) : this.language.equals(that.language()))
           && ((this.languages == null) ? (that.languages() == null) : this.languages.equals(that.languages()))
           && ((this.similarLanguages == null) ? (that.similarLanguages() == null) : this.similarLanguages.equals(that.similarLanguages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (deviceDefault == null) ? 0 : deviceDefault.hashCode();
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : language.hashCode();
    h$ *= 1000003;
    h$ ^= (languages == null) ? 0 : languages.hashCode();
    h$ *= 1000003;
    h$ ^= (similarLanguages == null) ? 0 : similarLanguages.hashCode();
    return h$;
  }

 /**
  * Maps Languages to a JSON object with four members: two language names and two arrays of
  * language names. A null or missing member stays null, an unknown one is skipped.
  */
 static final class LanguagesAdapter extends TypeAdapter<Languages> {

  /**
   * Volatile, so an adapter cached by one thread is seen by the others. At first two threads may
   * both look one up; the later write simply replaces the earlier.
   */
  private volatile TypeAdapter<Language> languageAdapter;
  private volatile TypeAdapter<List<Language>> listAdapter;

  private final Gson gson;
  LanguagesAdapter(Gson gson) {
    this.gson = gson;
  }

  private TypeAdapter<Language> languageAdapter() {
    // Reads the field once into a local, so the value tested for null is the one returned.
    TypeAdapter<Language> languageAdapter = this.languageAdapter;
    if (languageAdapter == null) {
      this.languageAdapter = languageAdapter = this.gson.getAdapter(Language.class);
    }
    return languageAdapter;
  }

  @SuppressWarnings("unchecked")
  private TypeAdapter<List<Language>> listAdapter() {
    TypeAdapter<List<Language>> listAdapter = this.listAdapter;
    if (listAdapter == null) {
      // getParameterized builds the List<Language> type at runtime, so Gson supplies a list
      // adapter for Language elements. The cast is unchecked because getAdapter returns the
      // wildcard form.
      this.listAdapter = listAdapter = (TypeAdapter<List<Language>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Language.class));
    }
    return listAdapter;
  }

  @Override
 public Languages read(JsonReader jsonReader) throws IOException {
    // A JSON null for the whole object gives a null Languages, not an instance with null members.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    Language deviceDefault = null;
    Language language = null;
    List<Language> languages = null;
    List<Language> similarLanguages = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A member whose value is null is consumed and skipped, so the local stays null exactly as
      // if the member were missing.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "deviceDefault": {
          deviceDefault = languageAdapter().read(jsonReader);
          continue;
        }
        case "language": {
          language = languageAdapter().read(jsonReader);
          continue;
        }
        case "languages": {
          languages = listAdapter().read(jsonReader);
          continue;
        }
        case "similarLanguages": {
          similarLanguages = listAdapter().read(jsonReader);
          continue;
        }
        default: {
          // Skips the whole value of an unknown member, nested objects and arrays included, so
          // extra members don't break reading.
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // Members that never appear stay null, so an object holding only language yields an instance
    // whose other three fields are null.
    return new LanguageConfigValue(deviceDefault, language, languages, similarLanguages);
  }

  /**
   * Writes all four names in a fixed order. Null members go through nullValue.
   */
  @Override
 public void write(JsonWriter jsonWriter, Languages object) throws IOException {
    // A null Languages is written as JSON null, which read turns back into null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("deviceDefault");
    // When the writer does not serialize nulls, JsonWriter drops both the name and the null. read
    // then sees a missing member, which it also treats as null.
    if (object.deviceDefault() == null) {
      jsonWriter.nullValue();
    } else {
      languageAdapter().write(jsonWriter, object.deviceDefault());
    }
    jsonWriter.name("language");
    if (object.language() == null) {
      jsonWriter.nullValue();
    } else {
      languageAdapter().write(jsonWriter, object.language());
    }
    jsonWriter.name("languages");
    if (object.languages() == null) {
      jsonWriter.nullValue();
    } else {
      listAdapter().write(jsonWriter, object.languages());
    }
    jsonWriter.name("similarLanguages");
    if (object.similarLanguages() == null) {
      jsonWriter.nullValue();
    } else {
      listAdapter().write(jsonWriter, object.similarLanguages());
    }
    jsonWriter.endObject();
  }

  @Override
 public String toString() {
    return "TypeAdapter(" + "Languages" + ")";
  }

 }
}
