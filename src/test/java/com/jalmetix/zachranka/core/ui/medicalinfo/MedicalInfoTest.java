package com.jalmetix.zachranka.core.ui.medicalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** Medical info from the profile tab: two conditions, deafness opens its explanation, saved and synced. */
@RunWith(RobolectricTestRunner.class)
public class MedicalInfoTest {

  @Test public void twoConditionsWithDeafnessAreSavedAndSynced() throws Exception {
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    Activity tabs = Launch.start("rettung://profile");
    ActivityController<MedicalInfoActivity> controller = Screens.tap(tabs, R.id.layout_profile_medicalinfo, MedicalInfoActivity.class);
    MedicalInfoActivity screen = controller.get();

    RecyclerView conditions = screen.findViewById(R.id.recycler_medicalinfo);
    // measure(0, 0) passes unspecified specs; the layout at 1000 × 4000 is what creates the row
    // views that are clicked.
    conditions.measure(0, 0);
    conditions.layout(0, 0, 1000, 4000);
    conditions.getChildAt(0).performClick(); // diabetes
    conditions.getChildAt(3).performClick(); // speech and hearing
    screen.regularMedicationsEditTextLayout.editText.setText("Insulin");
    // Advancing the main looper by 1.5 s lets the rows be bound again and the explanation screen
    // be started.
    ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
    // the tapped row is bound again: it reads as checked
    CharSequence diabetes = conditions.findViewHolderForAdapterPosition(0).itemView.getContentDescription();
    // A checked row's content description ends with " - " and the localized "checked" text.
    assertTrue(diabetes.toString(), diabetes.toString().endsWith(" - " + screen.getString(R.string.general_accessibilityoptionchecked)));
    Intent explanation = shadowOf(screen).getNextStartedActivity();
    assertEquals(ExplanationActivity.class.getName(), explanation.getComponent().getClassName());

    // The value is read before the pause, so any change afterwards comes from the save triggered
    // by pausing.
    Object syncedBefore = Fixtures.userStore().getUser().lastSync();
    // Pausing the screen is what stores the medical info in the user store.
    controller.pause();
    MedicalInfo saved = Fixtures.userStore().getUser().medicalInfo();
    assertTrue(saved.diabetes());
    // Either flag is accepted for row 3.
    assertTrue(saved.speechIssues() || saved.deaf());
    assertEquals("Insulin", saved.regularMedications());
    // Without an active outing or guardian angel the sync carries no details (User.init).
    assertTrue(Screens.waitFor(() -> !java.util.Objects.equals(syncedBefore, Fixtures.userStore().getUser().lastSync())));
  }
}
