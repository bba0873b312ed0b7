package app.configuration;

import app.deeplink.AppRegion;
import app.deeplink.Language;
import java.util.Arrays;
import java.util.Collections;
import regions.RegionFactory;

/**
 * Default configuration of Czechia (AppRegion.CZECHIA). The servers and
 * SMS numbers come from the settings file through ServerSettings; the languages are fixed here.
 * The default area is CZECHIA.
 */
final class FirstDefaultConfiguration extends ConfigurativeBase {
  FirstDefaultConfiguration() {
    super(AppRegion.CZECHIA,
        ServerSettings.network(AppRegion.CZECHIA),
        ServerSettings.sms(AppRegion.CZECHIA),
        Languages.create(Language.ENGLISH, Language.CZECH,
            Arrays.asList(Language.values()),
            Collections.singletonList(Language.SLOVAK)),
        RegionFactory.CZECHIA,
        RegionFactory.CZECHIA);
  }
}
