package app.configuration;

import app.deeplink.AppRegion;
import app.deeplink.Language;
import java.util.Arrays;
import java.util.Collections;

/**
 * Default configuration of Spain (AppRegion.SPAIN). The servers and SMS numbers come from the
 * settings file through ServerSettings; the languages are fixed here. No country area is known for
 * it, so the default area is null.
 */
final class EighthDefaultConfiguration extends ConfigurativeBase {
  EighthDefaultConfiguration() {
    super(AppRegion.SPAIN,
        ServerSettings.network(AppRegion.SPAIN),
        ServerSettings.sms(AppRegion.SPAIN),
        Languages.create(Language.ENGLISH, Language.SPANISH,
            Arrays.asList(Language.SPANISH, Language.ENGLISH),
            Collections.<Language>emptyList()),
        null,
        null);
  }
}
