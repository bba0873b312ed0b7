package app.configuration;

import app.deeplink.AppRegion;
import app.deeplink.Language;
import java.util.Arrays;
import java.util.Collections;

/**
 * Default configuration of Germany (AppRegion.GERMANY). The servers and SMS numbers come from the
 * settings file through ServerSettings; the languages are fixed here. No country area is known for
 * it, so the default area is null.
 */
final class FifthDefaultConfiguration extends ConfigurativeBase {
  FifthDefaultConfiguration() {
    super(AppRegion.GERMANY,
        ServerSettings.network(AppRegion.GERMANY),
        ServerSettings.sms(AppRegion.GERMANY),
        Languages.create(Language.ENGLISH, Language.GERMAN,
            Arrays.asList(Language.GERMAN, Language.ENGLISH),
            Collections.<Language>emptyList()),
        null,
        null);
  }
}
