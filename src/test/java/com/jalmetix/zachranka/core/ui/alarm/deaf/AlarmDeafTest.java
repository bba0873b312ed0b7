package com.jalmetix.zachranka.core.ui.alarm.deaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationTest;
import emergency.DeafOption;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.EmergencyDispatch;
import standin.StandInServer;

/** The deaf alarm: pictograms chosen on the alarm tab's "Can't talk" screen go out with the NG-SOS incident. */
@RunWith(RobolectricTestRunner.class)
public class AlarmDeafTest {

  @Test public void twoOptionsGoOutWithTheIncidentAndTheVideoPageOpensForIt() throws Exception {
    StandInServer server = StandInServer.start();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    Fixtures.registeredUser();
    AlarmActivationTest.givePosition(47.2692, 11.4041, 8f);
    Activity tab = Launch.start("rettung://alarm");
    // The position shows on the tab with five decimals (47.2692 reads as "47.26920"), so this
    // waits until the fix has reached the screen before the button is tapped.
    AlarmActivationTest.waitFor(() -> Launch.describe(tab).contains("47.26920"));
    tab.findViewById(R.id.button_alarm_canttalk).performClick();
    Intent next = shadowOf(tab).getNextStartedActivity();
    // Building from the recorded intent gives the deaf screen the extras the alarm tab put in.
    Activity deaf = Robolectric.buildActivity(AlarmDeafActivity.class, next).setup().get();
    deaf.findViewById(R.id.layout_alarmdeaf_optioninjury).performClick();
    deaf.findViewById(R.id.layout_alarmdeaf_optionheavybleeding).performClick();
    deaf.findViewById(R.id.button_alarmdeaf_chat).performClick();

    Intent[] video = new Intent[1];
    // The video page starts asynchronously, so this polls. The one-element array lets the lambda
    // keep the intent it found.
    AlarmActivationTest.waitFor(() -> (video[0] = shadowOf(deaf).getNextStartedActivity()) != null);
    String url = video[0].getDataString();
    assertTrue(url, url.startsWith("https://video.example/video-chat/"));
    // The incident id is the last path segment of the video URL; a URL ending in "/abc" gives
    // "abc", the key in the server's incident map.
    EmergencyDispatch.Incident incident = server.emergency().incidents().get(url.substring(url.lastIndexOf('/') + 1));
    JsonObject classification = incident.latest().getAsJsonObject("classification");
    // The injury and heavy-bleeding pictograms show up as hardInjury and bleeding. heartIssue must
    // stay false because no heart pictogram was tapped.
    assertTrue(classification.toString(), classification.get("hardInjury").getAsBoolean());
    assertTrue(classification.toString(), classification.get("bleeding").getAsBoolean());
    assertFalse(classification.toString(), classification.get("heartIssue").getAsBoolean());
  }

  @Test public void activateWithOptionsOpensTheActivationCarryingThem() throws Exception {
    // Both flags are false here; the screen is built without the alarm tab or a server.
    Intent intent = BaseAlarmDeafActivity.createIntent(RuntimeEnvironment.getApplication(), false, false);
    Activity deaf = Robolectric.buildActivity(AlarmDeafActivity.class, intent).setup().get();
    deaf.findViewById(R.id.button_alarmdeaf_activate).performClick();
    org.robolectric.shadows.ShadowLooper.idleMainLooper(); // ButterKnife takes the next click after a frame
    // With no pictogram chosen, activating starts nothing.
    assertEquals(null, shadowOf(deaf).getNextStartedActivity());
    deaf.findViewById(R.id.layout_alarmdeaf_optionchestpain).performClick();
    deaf.findViewById(R.id.layout_alarmdeaf_optionunconsciousness).performClick();
    // A second tap on the same pictogram deselects it, so only chest pain remains.
    deaf.findViewById(R.id.layout_alarmdeaf_optionunconsciousness).performClick();
    deaf.findViewById(R.id.button_alarmdeaf_activate).performClick();
    // Idling lets the click handler run before the started intent is read.
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    Intent activation = shadowOf(deaf).getNextStartedActivity();
    assertEquals(AlarmActivationActivity.class.getName(), activation.getComponent().getClassName());
    HashSet<DeafOption> expected = new HashSet<>();
    expected.add(DeafOption.CHEST_PAIN);
    // The options travel as a serializable HashSet under "deafOptions". Set equality ignores
    // order, so only membership is checked.
    assertEquals(expected, activation.getSerializableExtra("deafOptions"));
  }
}
