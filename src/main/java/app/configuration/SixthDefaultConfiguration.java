package app.configuration;

import app.deeplink.AppRegion;
import app.deeplink.Language;
import java.util.Arrays;
import java.util.Collections;

/**
 * Default configuration of Slovenia (AppRegion.SLOVENIA). The servers and SMS numbers come from
 * the settings file through ServerSettings; the languages are fixed here. No country area is known
 * for it, so the default area is null.
 */
final class SixthDefaultConfiguration extends ConfigurativeBase {
  SixthDefaultConfiguration() {
    super(AppRegion.SLOVENIA,
        ServerSettings.network(AppRegion.SLOVENIA),
        ServerSettings.sms(AppRegion.SLOVENIA),
        Languages.create(Language.ENGLISH, Language.SLOVENIAN,
            Arrays.asList(Language.SLOVENIAN, Language.ENGLISH),
            Collections.<Language>emptyList()),
        null,
        null);
  }
}
