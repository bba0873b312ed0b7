package com.jalmetix.zachranka.core.ui.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.main.BaseApplication;
import butterknife.internal.DebouncingOnClickListener;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Taps and waits of the profile area's tests. */
public final class Screens {
  private Screens() {}

  /** Taps the view and opens the activity that the tap started. */
  public static <T extends Activity> ActivityController<T> tap(Activity activity, int viewId, Class<T> opened) throws ReflectiveOperationException {
    click(activity.findViewById(viewId));
    ShadowLooper.idleMainLooper();
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next == null || !opened.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError("expected " + opened.getSimpleName() + ", started: " + next);
    }
    return Robolectric.buildActivity(opened, next).setup();
  }

  /** Clicks the view. ButterKnife's debounce flag is static: an earlier click's pending reset may have died with its looper. */
  public static void click(View view) throws ReflectiveOperationException {
    Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
    debounce.setAccessible(true);
    debounce.setBoolean(null, true);
    view.performClick();
  }

  /** An object of the app's DI graph, by the name of its provider in DaggerAppComponent. */
  public static Object provided(String providerField) throws ReflectiveOperationException {
    Object component = BaseApplication.getInstance().getAppComponent();
    Field field = component.getClass().getDeclaredField(providerField);
    field.setAccessible(true);
    return ((javax.inject.Provider<?>) field.get(component)).get();
  }

  /** The texts shown in the view and its children, in layout order. */
  public static String texts(View view) {
    if (view instanceof TextView) return ((TextView) view).getText() + "\n";
    StringBuilder out = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out.toString();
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
