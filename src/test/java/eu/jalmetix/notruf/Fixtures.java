package eu.jalmetix.notruf;

import app.main.BaseApplication;
import com.jalmetix.zachranka.core.data.store.UserStore;
import org.robolectric.RuntimeEnvironment;

/** Input the tests make: the state that verification leaves behind. */
public final class Fixtures {
  private Fixtures() {}

  /** The app's own user store, as DI made it at the start. */
  public static UserStore userStore() {
    return ((BaseApplication) RuntimeEnvironment.getApplication()).store;
  }

  /** A complete profile: registered, with a name and a phone number. */
  public static UserStore registeredUser() {
    UserStore store = userStore();
    // the start's area seeding (a background thread) gives the user the default notification areas:
    // write after it, or the two writes of the user race and one is lost
    for (int i = 0; i < 200 && store.getUser().notificationAreas().isEmpty(); i++) java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
    store.setName("Eva Horakova");
    store.setPhone("+420601234567");
    store.setRegistered(true);
    return store;
  }
}
