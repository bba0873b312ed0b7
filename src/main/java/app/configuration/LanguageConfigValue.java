/*
 * Concrete language configuration that forwards its device default, selected, available and
 * similar languages unchanged to LanguageConfigBase.
 */
package app.configuration;

import app.deeplink.Language;
import java.util.List;

final class LanguageConfigValue extends LanguageConfigBase {
  LanguageConfigValue(Language _deviceDefault, Language _language, List<Language> _languages, List<Language> _similarLanguages) {
    super(_deviceDefault, _language, _languages, _similarLanguages);
  }
}
