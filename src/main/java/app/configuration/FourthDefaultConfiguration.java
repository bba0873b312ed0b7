package app.configuration;

import app.deeplink.AppRegion;
import app.deeplink.Language;
import java.util.Arrays;
import java.util.Collections;
import regions.RegionFactory;

/**
 * Default configuration of the Slovak mountain rescue (AppRegion.SLOVAKIA_MOUNTAIN_RESCUE). The
 * servers and SMS numbers come from the settings file through ServerSettings; the languages are
 * fixed here. The default area is SLOVAKIA.
 */
final class FourthDefaultConfiguration extends ConfigurativeBase {
  FourthDefaultConfiguration() {
    super(AppRegion.SLOVAKIA_MOUNTAIN_RESCUE,
        ServerSettings.network(AppRegion.SLOVAKIA_MOUNTAIN_RESCUE),
        ServerSettings.sms(AppRegion.SLOVAKIA_MOUNTAIN_RESCUE),
        Languages.create(Language.ENGLISH, Language.SLOVAK,
            Arrays.asList(Language.SLOVAK, Language.ENGLISH),
            Collections.singletonList(Language.CZECH)),
        RegionFactory.SLOVAKIA,
        RegionFactory.SLOVAKIA);
  }
}
