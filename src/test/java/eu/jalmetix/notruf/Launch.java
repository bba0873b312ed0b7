/*
 * Plays an app start inside Robolectric. start builds the LAUNCHER intent, optionally turned into
 * a deep link, opens it, and then follows the screens each one starts for up to eight hops. It
 * polls both the activity's and the application's started-activity queues. describe walks the
 * decor view depth-first and writes the visible texts and controls as tagged lines for tests to
 * match. screenshot draws the same decor view into a PNG.
 */
package eu.jalmetix.notruf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What a user's tap on the launcher icon (or a deep link) does, inside a Robolectric sandbox. */
public final class Launch {
  private Launch() {}

  /** Launches the LAUNCHER activity with the deep link, if any, and follows the screens it opens. */
  public static Activity start(String deepLink) throws ClassNotFoundException, InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) throw new IllegalStateException("no LAUNCHER activity in manifest");
    if (deepLink != null) {
      // Keeps the launcher component but sets the action and data, so the entry activity receives
      // the link as an ACTION_VIEW intent.
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setComponent(intent.getComponent());
    }
    Activity current = open(intent);
    // At most eight more screens are opened; with a longer chain, the screen opened at the eighth
    // hop is returned.
    for (int hop = 0; hop < 8; hop++) {
      Intent next = null;
      // background work (stores, network) may still hand a result to the main looper: wait a little
      for (int wait = 0; wait < 10 && next == null; wait++) {
        if (wait > 0) Thread.sleep(100);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        next = shadowOf(current).getNextStartedActivity();
        // Starts made through the application context are queued on the application, not the
        // activity, so both are checked.
        if (next == null) next = shadowOf(app).getNextStartedActivity();
      }
      // An intent without a component, such as an implicit view intent, ends the chain, because
      // open needs a class name.
      if (next == null || next.getComponent() == null) break;
      current = open(next);
    }
    return current;
  }

  private static Activity open(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> cls =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    // 100 ms of looper time lets work posted during setup run before the caller looks at the
    // activity.
    ShadowLooper.idleMainLooper(Duration.ofMillis(100).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    return activity;
  }

  /** The visible texts and controls of the activity's window, one a line, in layout order. */
  public static String describe(Activity activity) {
    StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
    describe(activity.getWindow().getDecorView(), out);
    return out.toString();
  }

  private static void describe(View view, StringBuilder out) {
    // Both GONE and INVISIBLE views are skipped together with their whole subtree.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      // EditText, CompoundButton and Button all subclass TextView, and CompoundButton subclasses
      // Button, so the more specific checks must come first. A CheckBox is thus tagged option, not
      // button.
      String kind = view instanceof EditText ? "field" : view instanceof CompoundButton ? "option"
          : view instanceof Button ? "button" : view.isClickable() ? "control" : "text";
      // An empty field shows its hint instead, so a blank EditText with hint Name prints as
      // "[field] Name". A view with neither prints no line.
      CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
      if (shown != null && shown.length() > 0) out.append("  [").append(kind).append("] ").append(shown).append('\n');
    } else if (view.isClickable() && view.getContentDescription() != null) {
      out.append("  [control] ").append(view.getContentDescription()).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out);
    }
  }

  static File screenshot(Activity activity, File out) throws IOException {
    View root = activity.getWindow().getDecorView();
    // Needs a laid-out decor view; createBitmap rejects a zero width or height.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    out.getParentFile().mkdirs();
    try (OutputStream stream = new FileOutputStream(out)) {
      // PNG is lossless, so the quality value 100 does not change the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    return out;
  }
}
