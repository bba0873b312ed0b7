/*
 * Sends an AreaListRequest for AppRegion.CZECHIA to the server started by StandInServer. It waits
 * for the observer's answer, then checks that areas came back and that the server recorded one
 * token.
 */
package app.intra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.deeplink.AppRegion;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import java.util.concurrent.atomic.AtomicReference;
import observers.ResultObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** An intra request goes through the app's own DI, takes a token from AuthManager and reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class AreaListRequestTest {

  @Test public void areasComeFromTheBackendWithAToken() throws Exception {
    StandInServer server = StandInServer.start();
    // Result and error go into AtomicReferences so the polling loop below can see whichever of
    // them arrives.
    AtomicReference<IntraListResponse<Area>> answer = new AtomicReference<>();
    AtomicReference<Throwable> failure = new AtomicReference<>();
    new AreaListRequest(AppRegion.CZECHIA, 1, 10).subscribe(new ResultObserver<IntraListResponse<Area>>() {
      @Override public void onSuccess(IntraListResponse<Area> result) { answer.set(result); }
      @Override public void onError(Throwable e) { failure.set(e); }
    });
    // Polls up to 100 times, 50 ms apart, so about five seconds in all. Each round idles the main
    // looper so callbacks posted there run, and the loop ends as soon as either reference is set.
    for (int i = 0; i < 100 && answer.get() == null && failure.get() == null; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    assertNull(failure.get());
    assertNotNull(answer.get());
    assertFalse(answer.get().items().isEmpty());
    assertEquals(1, server.intra().tokens().size());
  }
}
