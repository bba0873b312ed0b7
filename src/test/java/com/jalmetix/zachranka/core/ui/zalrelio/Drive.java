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
    Activity opened = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    ShadowLooper.idleMainLooper();
    return opened;
  }

  /** Hands the finished screen's result back to the screen that started it. */
  public static void returnResult(Activity caller, Activity finished) {
    shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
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
      ShadowLooper.idleMainLooper();
    }
    ShadowLooper.idleMainLooper();
    return condition.getAsBoolean();
  }
}
