package app.configuration;

import app.deeplink.AppRegion;
import app.deeplink.Language;
import java.util.Arrays;
import java.util.Collections;
import regions.RegionFactory;

/**
 * Default configuration of Hungary (AppRegion.HUNGARY). The servers and SMS numbers come from the
 * settings file through ServerSettings; the languages are fixed here. The default area is HUNGARY.
 */
final class ThirdDefaultConfiguration extends ConfigurativeBase {
  ThirdDefaultConfiguration() {
    super(AppRegion.HUNGARY,
        ServerSettings.network(AppRegion.HUNGARY),
        ServerSettings.sms(AppRegion.HUNGARY),
        Languages.create(Language.ENGLISH, Language.HUNGARIAN,
            Arrays.asList(Language.HUNGARIAN, Language.ENGLISH),
            Collections.<Language>emptyList()),
        RegionFactory.HUNGARY,
        RegionFactory.HUNGARY);
  }
}
