package eu.jalmetix.notruf;

import android.app.Activity;
import java.io.File;
import androidx.startup.InitializationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInServer;

/** Not a test (its name does not match surefire's patterns): the body of AppLauncher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
  @Test public void start() throws Exception {
    StandInServer.start();
    // The manifest's startup provider, which the system creates with the app (Robolectric only when asked):
    // it sends the process lifecycle to the app's observer.
    Robolectric.setupContentProvider(InitializationProvider.class, "eu.jalmetix.notruf.androidx-startup");
    Activity activity = Launch.start(System.getProperty("notruf.deeplink"));
    System.out.print(Launch.describe(activity));
  }

  /** The same with Robolectric's native graphics (x86 Linux only), saving a PNG of the screen. */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class WithScreenshot extends LaunchApp {
    @Test @Override public void start() throws Exception {
      StandInServer.start();
      Robolectric.setupContentProvider(InitializationProvider.class, "eu.jalmetix.notruf.androidx-startup");
      Activity activity = Launch.start(System.getProperty("notruf.deeplink"));
      System.out.print(Launch.describe(activity));
      File png = Launch.screenshot(activity, new File(System.getProperty("notruf.screenshot")));
      System.out.println("screenshot " + png.getAbsolutePath());
    }
  }
}
