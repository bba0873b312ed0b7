package locator;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.deeplink.AppRegion;
import app.main.BaseApplication;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Input for the locator runs: the user's position and locator region, and steps between screens. */
public final class LocatorRun {
  private LocatorRun() {}

  /** The device's GPS reports this position, with the location permissions granted. */
  public static void at(double latitude, double longitude) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(latitude);
    here.setLongitude(longitude);
    here.setAccuracy(5);
    here.setTime(System.currentTimeMillis());
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    shadowOf(manager).simulateLocation(here);
  }

  /** The locator region the user chose earlier, as the app stores it. */
  public static void region(AppRegion region) {
    ((BaseApplication) RuntimeEnvironment.getApplication()).getSettings()
        .put("com.jalmetix.zachranka.at.locator.poiAppRegion", region);
  }

  /** Lets background work and the main looper run until the condition holds (at most ~10 s). */
  public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      if (condition.getAsBoolean()) return true;
      Thread.sleep(50);
    }
    return false;
  }

  /** Lets background work and the main looper (with its clock) run for about this long. */
  public static void settle(int millis) throws InterruptedException {
    for (int i = 0; i < millis / 50; i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
  }

  /** Opens the screen the activity started last (for a result or not). */
  public static Activity openNext(Activity from) throws ClassNotFoundException {
    ShadowLooper.idleMainLooper();
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null) throw new AssertionError("no screen opened from " + from.getClass().getSimpleName());
    return open(next);
  }

  public static Activity open(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /** Opens the screen started for a result, lets the test act on it, and hands its result back. */
  public static Activity forResult(Activity from, Step step) throws Exception {
    ShadowLooper.idleMainLooper();
    ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
    if (request == null) throw new AssertionError("nothing started for a result from " + from.getClass().getSimpleName());
    Activity child = open(request.intent);
    step.on(child);
    ShadowLooper.idleMainLooper();
    shadowOf(from).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    ShadowLooper.idleMainLooper();
    return child;
  }

  public interface Step {
    void on(Activity activity) throws Exception;
  }

  /** The visible rows of the list, each as its texts joined with " | ". */
  public static List<String> rows(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 4000);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      StringBuilder row = new StringBuilder();
      texts(list.getChildAt(i), row);
      rows.add(row.toString());
    }
    return rows;
  }

  private static void texts(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      if (out.length() > 0) out.append(" | ");
      out.append(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
  }

  /** The row view of the list whose texts contain the given text. */
  public static View row(RecyclerView list, String text) {
    List<String> rows = rows(list);
    for (int i = 0; i < rows.size(); i++) {
      if (rows.get(i).contains(text)) return list.getChildAt(i);
    }
    throw new AssertionError("no row with " + text + " in " + rows);
  }

  /** The innermost view with a click listener whose texts (or content description) contain the text. */
  public static View clickable(View root, String text) {
    View found = null;
    if (root.getVisibility() != View.VISIBLE) return null;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount() && found == null; i++) {
        found = clickable(((ViewGroup) root).getChildAt(i), text);
      }
    }
    if (found != null || !root.hasOnClickListeners()) return found;
    StringBuilder texts = new StringBuilder(String.valueOf(root.getContentDescription()));
    texts(root, texts);
    return texts.toString().contains(text) ? root : null;
  }

  /** The simple names of the visible fragments of the activity. */
  public static String shownTab(Activity activity) {
    StringBuilder shown = new StringBuilder();
    for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (fragment.isVisible()) shown.append(fragment.getClass().getSimpleName());
    }
    return shown.toString();
  }
}
