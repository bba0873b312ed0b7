/*
 * Runs the height, weight and birth-year option loaders against a stored user and checks the lists
 * they emit: an empty choice first, then the whole range, with the stored value checked.
 */
package ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import items.AreaListItem;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import measurements.BirthYear;
import measurements.Height;
import measurements.Weight;
import observers.ListObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.SingleTask;

/** The choices of the personal info pickers: an empty choice, then the range, the stored value marked. */
@RunWith(RobolectricTestRunner.class)
public class OptionsLoadersTest {

  /**
   * Captures the emitted list through the observer, waits until one has arrived, then cancels the
   * loader so it stops emitting; the list last set by then is returned.
   */
  static List<AreaListItem> options(SingleTask<List<AreaListItem>> loader) throws InterruptedException {
    AtomicReference<List<AreaListItem>> loaded = new AtomicReference<>();
    loader.execute(new ListObserver<List<AreaListItem>>() {
      @Override public void onNext(List<AreaListItem> items) { loaded.set(items); }
    });
    Screens.waitFor(() -> loaded.get() != null);
    loader.cancel();
    return loaded.get();
  }

  static int checked(List<AreaListItem> items) {
    // Answers the index of the first checked item, or -1 when none is checked.
    for (int i = 0; i < items.size(); i++) if (items.get(i).isChecked()) return i;
    return -1;
  }

  @Test public void rangesWithTheStoredValueMarked() throws Exception {
    Fixtures.registeredUser().setHeight(180);
    List<AreaListItem> heights = options(HeightOptionsLoaderFactory.create(Fixtures::userStore).get());
    // 152 items are the empty choice plus heights 100 to 250 inclusive (151 values); the stored
    // 180 sits at 1 + (180 - 100) = 81.
    assertEquals(152, heights.size());
    assertTrue(heights.get(0).getValue() instanceof AreaListItem.Special.Empty);
    assertEquals(100, (int) ((Height) heights.get(1).getValue()).height());
    assertEquals(250, (int) ((Height) heights.get(151).getValue()).height());
    assertEquals(81, checked(heights));

    List<AreaListItem> weights = options(WeightOptionsLoaderFactory.create(Fixtures::userStore).get());
    // 222 is the empty choice plus weights 30 to 250 inclusive (221 values).
    assertEquals(222, weights.size());
    assertEquals(30, (int) ((Weight) weights.get(1).getValue()).weight());
    assertEquals(250, (int) ((Weight) weights.get(221).getValue()).weight());
    assertEquals(0, checked(weights)); // nothing stored: the empty choice

    int year = Calendar.getInstance().get(Calendar.YEAR);
    List<AreaListItem> years = options(BirthYearOptionsLoaderFactory.create(Fixtures::userStore).get());
    // Birth years run from this year down to 150 years before: index 1 holds the current year and
    // index 151 holds year - 150.
    assertEquals(152, years.size());
    assertEquals(year, (int) ((BirthYear) years.get(1).getValue()).birthYear());
    assertEquals(year - 150, (int) ((BirthYear) years.get(151).getValue()).birthYear());
  }
}
