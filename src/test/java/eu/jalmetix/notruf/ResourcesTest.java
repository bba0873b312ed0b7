package eu.jalmetix.notruf;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resourceids.StringIds;

/** The resource pipeline: aapt's apk is loaded, and the ids the code writes as literals keep their values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

  @Test public void literalStringIdsResolveToTheirStrings() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("Error", context.getString(StringIds.stringError));
    assertEquals("Warning", context.getString(StringIds.stringWarning));
    assertEquals("Info", context.getString(StringIds.stringInfo));
  }
}
