package app.configuration;

import app.deeplink.Language;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/**
 * AutoValue type for the languages of one region. Instances come from create, and JSON mapping
 * comes from typeAdapter.
 */
@AutoValue
public abstract class Languages {
  public static Languages create(Language _deviceDefault, Language _language, List<Language> _languages, List<Language> _similarLanguages) {
    return new LanguageConfigValue(_deviceDefault, _language, _languages, _similarLanguages);
  }

  /**
   * Returns a new adapter on every call, and each one keeps its own lazily filled cache.
   */
  public static TypeAdapter<Languages> typeAdapter(Gson gson) {
    return new LanguageConfigBase.LanguagesAdapter(gson);
  }

  /** Language used when the device's own language is not supported. */
  public abstract Language deviceDefault();

  /** The region's own language. */
  public abstract Language language();

  /** Every language the region's content comes in, the region's own language first. */
  public abstract List<Language> languages();

  /** Languages a reader of the region's own language also understands. */
  public abstract List<Language> similarLanguages();

  public Language defaultLanguage() {
    return deviceDefault();
  }

  public Language getPrimary() {
    return language();
  }

  /**
   * The first language of languages() other than the primary one, or null when there is none.
   */
  public Language getSecondary() {
    for (Language candidate : languages()) {
      if (candidate != language()) {
        return candidate;
      }
    }
    return null;
  }

  public List<Language> getAll() {
    return languages();
  }
}
