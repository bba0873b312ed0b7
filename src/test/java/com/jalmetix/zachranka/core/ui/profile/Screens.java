package com.jalmetix.zachranka.core.ui.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Taps and waits of the profile area's tests. */
public final class Screens {
  private Screens() {}

  /** Taps the view and opens the activity that the tap started. */
  public static <T extends Activity> ActivityController<T> tap(Activity activity, int viewId, Class<T> opened) {
    activity.findViewById(viewId).performClick();
    ShadowLooper.idleMainLooper();
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next == null || !opened.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError("expected " + opened.getSimpleName() + ", started: " + next);
    }
    return Robolectric.buildActivity(opened, next).setup();
  }

  /** Polls (main looper included) until the condition holds or ten seconds pass. */
  public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      if (condition.getAsBoolean()) return true;
      Thread.sleep(50);
    }
    return false;
  }
}
