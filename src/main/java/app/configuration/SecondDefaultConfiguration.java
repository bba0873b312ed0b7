package app.configuration;

import app.deeplink.AppRegion;
import app.deeplink.Language;
import java.util.Arrays;
import java.util.Collections;
import regions.RegionFactory;

/**
 * Default configuration of Lower Austria, the app's default region (AppRegion.LOWER_AUSTRIA).
 * The servers and SMS numbers come from the settings file through ServerSettings; the languages
 * are fixed here. The default area is AUSTRIA.
 */
final class SecondDefaultConfiguration extends ConfigurativeBase {
  SecondDefaultConfiguration() {
    super(AppRegion.LOWER_AUSTRIA,
        ServerSettings.network(AppRegion.LOWER_AUSTRIA),
        ServerSettings.sms(AppRegion.LOWER_AUSTRIA),
        Languages.create(Language.ENGLISH, Language.GERMAN,
            Arrays.asList(Language.GERMAN, Language.ENGLISH),
            Collections.<Language>emptyList()),
        RegionFactory.AUSTRIA,
        RegionFactory.AUSTRIA);
  }
}
