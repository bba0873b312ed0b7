package com.jalmetix.zachranka.core.ui.zalrelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import eu.jalmetix.notruf.R;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What a user does on the mountain-rescue screens: taps, typing, the screens that open, their answers. */
public final class Drive {
  private Drive() {}

  public static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }

  public static void type(Activity activity, int editTextLayoutId, String text) {
    ((EditTextLayout) activity.findViewById(editTextLayoutId)).editText.setText(text);
  }

  /** Opens the screen the activity started last, as the system would. */
  public static Activity next(Activity from) throws ClassNotFoundException {
    ShadowLooper.idleMainLooper();
    Intent intent = shadowOf(from).getNextStartedActivity();
    if (intent == null) return null;
    org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    CONTROLLERS.put(controller.get(), controller);
    ShadowLooper.idleMainLooper();
    return controller.get();
  }

  private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> CONTROLLERS =
      new java.util.WeakHashMap<>();

  /** Hands the finished screen's result back to the screen that started it, which then resumes. */
  public static void returnResult(Activity caller, Activity finished) {
    org.robolectric.android.controller.ActivityController<? extends Activity> controller = CONTROLLERS.get(caller);
    if (controller != null) controller.pause();
    shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    if (controller != null) controller.resume();
    ShadowLooper.idleMainLooper();
  }

  /** The terms: the box ticked and confirmed. */
  public static void acceptTerms(Activity caller) throws ClassNotFoundException {
    Activity terms = next(caller);
    click(terms, R.id.layout_explanation_confirmation);
    click(terms, R.id.button_explanation_confirm);
    returnResult(caller, terms);
  }

  public static MaterialDialog dialog() {
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  public static void confirm(MaterialDialog dialog) {
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
  }

  /** Waits (network calls run on IO threads) until the condition holds, at most 10 s. */
  public static boolean await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); // frames (layout) run too
    }
    ShadowLooper.idleMainLooper();
    return condition.getAsBoolean();
  }

  /** Picks the option whose label starts with the text in the dialog's list, and confirms. */
  public static void choose(MaterialDialog dialog, String label) {
    androidx.recyclerview.widget.RecyclerView options = dialog.getRecyclerView();
    options.measure(1000, 20000);
    options.layout(0, 0, 1000, 20000);
    for (int i = 0; i < options.getChildCount(); i++) {
      CharSequence description = options.getChildAt(i).getContentDescription();
      if (description != null && description.toString().startsWith(label)) options.getChildAt(i).performClick();
    }
    ShadowLooper.idleMainLooper();
    confirm(dialog);
  }

  /** Lets animations and posted work run for the given time. */
  public static void settle(long millis) {
    ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
  }
}
