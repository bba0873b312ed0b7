/*
 * Takes the formatter the app's DI provides under textFormatterProvider and checks the short label
 * it gives for four regions and for no region at all.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import app.configuration.RegionRules;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import regions.RegionFactory;

/** The emergency number the widget and the alarm show for the region the phone is in. */
@RunWith(RobolectricTestRunner.class)
public class RegionNumberTest {

  @Test public void eachRegionShowsItsNumberAndNoRegionTheDefault() throws Exception {
    DefaultTextFormatter numbers = (DefaultTextFormatter) Screens.provided("textFormatterProvider");
    assertEquals("144", numbers.formatShort(RegionFactory.AUSTRIA));
    assertEquals("155", numbers.formatShort(RegionFactory.CZECHIA));
    assertEquals("155", numbers.formatShort(RegionFactory.SLOVAKIA));
    assertEquals("112", numbers.formatShort(RegionFactory.HUNGARY));
    // A null region is compared with the label of RegionRules.defaultConfig rather than a fixed
    // string, so the test follows that configuration.
    assertEquals(RegionRules.defaultConfig.area().shortLabel(), numbers.formatShort(null));
  }
}
