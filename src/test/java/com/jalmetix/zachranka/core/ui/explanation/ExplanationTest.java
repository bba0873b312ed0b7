/*
 * Robolectric tests of the explanation screen, which reports the user's answer as its activity
 * result. The first test reaches it from the deaf row of medical info and confirms, expecting
 * RESULT_OK. The second builds the guardian-angel explanation with a confirmation checkbox.
 * Confirm does nothing until the box is ticked, and cancel gives RESULT_CANCELED.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import explanation.ExplanationTopic;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The explanation screen: its answer comes back as the result. */
@RunWith(RobolectricTestRunner.class)
public class ExplanationTest {

  @Test public void deafExplanationOfMedicalInfoComesBackConfirmed() throws Exception {
    Fixtures.registeredUser();
    Activity tabs = Launch.start("rettung://profile");
    MedicalInfoActivity medical = Screens.tap(tabs, R.id.layout_profile_medicalinfo, MedicalInfoActivity.class).get();
    ((RecyclerView) medical.findViewById(R.id.recycler_medicalinfo)).getChildAt(3).performClick(); // deaf
    // The main looper's clock is advanced by 1.5 s, so anything posted with a delay up to then
    // runs before the started intent is read.
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    Intent intent = shadowOf(medical).getNextStartedActivity();
    // The screen is built from the intent medical info started, so it gets the topic that screen
    // chose.
    ExplanationActivity screen = Robolectric.buildActivity(ExplanationActivity.class, intent).setup().get();
    assertTrue(Launch.describe(screen).contains("Emergency for deaf people"));

    Screens.click(screen.findViewById(R.id.button_explanation_confirm));
    // Confirming finishes the screen with RESULT_OK, which medical info receives as the answer.
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
  }

  @Test public void topicWithConfirmationNeedsTheCheckboxAndCancelIsRefusal() throws Exception {
    // With the confirmation flag true, the screen shows the checkbox layout checked on the next
    // line.
    Intent intent = BaseExplanationActivity.createExplanationIntentWithConfirmation(
        RuntimeEnvironment.getApplication(), ExplanationTopic.GUARDIAN_ANGEL, true);
    ExplanationActivity screen = Robolectric.buildActivity(ExplanationActivity.class, intent).setup().get();
    assertTrue(screen.findViewById(R.id.layout_explanation_confirmation).isShown());
    Screens.click(screen.findViewById(R.id.button_explanation_confirm));
    // Confirm stays disabled until the box is ticked, so the click before it has no effect.
    assertFalse(screen.findViewById(R.id.button_explanation_confirm).isEnabled());
    // Clicking the whole layout ticks the box and enables confirm.
    Screens.click(screen.findViewById(R.id.layout_explanation_confirmation));
    Screens.click(screen.findViewById(R.id.button_explanation_confirm));
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

    // A second screen from the same intent starts unticked; cancelling it gives RESULT_CANCELED.
    ExplanationActivity refused = Robolectric.buildActivity(ExplanationActivity.class, intent).setup().get();
    Screens.click(refused.findViewById(R.id.button_explanation_cancel));
    assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
  }
}
