package eu.jalmetix.notruf;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: `mvn -q test-compile exec:java [-Dnotruf.deeplink=rettung://alarm] [-Dnotruf.screenshot=app.png]`.
 * Boots Robolectric with the app's manifest and resources, starts the stand-in server, launches the
 * LAUNCHER activity and prints the screen it leads to.
 */
public final class AppLauncher {
  public static void main(String[] args) {
    if (args.length > 0) System.setProperty("notruf.deeplink", args[0]);
    // Robolectric notes on every boot that SDKs above robolectric.properties' 35 need a newer Java: not the app's output
    System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true) {
      @Override public PrintStream format(String format, Object... args) {
        return format.contains("unless explicitly requested") ? this : super.format(format, args);
      }
    });
    Class<?> body = System.getProperty("notruf.screenshot") == null ? LaunchApp.class : LaunchApp.WithScreenshot.class;
    Result result = new JUnitCore().run(Request.method(body, "start"));
    for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
    // Robolectric leaves non-daemon threads behind: exec:java would wait for them forever
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
