package app.configuration;

import app.deeplink.AppRegion;
import app.deeplink.Language;
import java.util.Arrays;
import java.util.Collections;

/**
 * Default configuration of Italy (AppRegion.ITALY). The servers and SMS numbers come from the
 * settings file through ServerSettings; the languages are fixed here. No country area is known for
 * it, so the default area is null.
 */
final class SeventhDefaultConfiguration extends ConfigurativeBase {
  SeventhDefaultConfiguration() {
    super(AppRegion.ITALY,
        ServerSettings.network(AppRegion.ITALY),
        ServerSettings.sms(AppRegion.ITALY),
        Languages.create(Language.ENGLISH, Language.ITALIAN,
            Arrays.asList(Language.ITALIAN, Language.ENGLISH),
            Collections.<Language>emptyList()),
        null,
        null);
  }
}
