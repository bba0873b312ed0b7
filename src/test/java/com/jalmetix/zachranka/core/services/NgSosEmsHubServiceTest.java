package com.jalmetix.zachranka.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The hub service joins the incident's SignalR hub and acts on the hub's events. */
@RunWith(RobolectricTestRunner.class)
public class NgSosEmsHubServiceTest {

  @Test public void joinsTheIncidentHubAndLeavesItWhenTheIncidentCloses() throws Exception {
    StandInServer server = StandInServer.start();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NgSosEmsHubService.class).putExtra("incidentIdentifier", "incident-7");
    NgSosEmsHubService service = Robolectric.buildService(NgSosEmsHubService.class, intent).create().startCommand(0, 1).get();
    // Polls for up to about 20 s, and the assertions after it are what fail on a timeout.
    AlarmActivationTest.waitFor(() -> server.hub().connected("incident-7") == 1);
    assertEquals(1, server.hub().connected("incident-7"));
    assertNotNull(service.hubConnection);

    assertEquals(1, server.hub().send("incident-7", "IncidentClosed", "incident-7"));
    // Both must hold: the service has cleared its field and the server has seen the connection
    // end.
    AlarmActivationTest.waitFor(() -> service.hubConnection == null && server.hub().connected("incident-7") == 0);
    assertNull(service.hubConnection);
    assertEquals(0, server.hub().connected("incident-7"));
  }
}
