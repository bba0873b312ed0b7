/*
 * Opens the detail of the Prague old town AED through the category screen and checks its rows. It
 * also checks that tapping the phone row and confirming starts a call intent, and that tapping the
 * address row opens PoiMapActivity.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryTest;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapActivity;
import eu.jalmetix.notruf.R;
import java.util.List;
import locator.LocatorRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The detail of a POI: its rows, a call to its phone and the POI on the map. */
@RunWith(RobolectricTestRunner.class)
public class PoiDetailTest {

  /**
   * Waits for all three rows of the list before clicking, so the old town row is present.
   */
  static Activity pragueAedDetail() throws Exception {
    Activity category = PoiCategoryTest.aedCategoryInPrague();
    RecyclerView list = category.findViewById(R.id.recycler_poicategory);
    assertTrue(LocatorRun.waitUntil(() -> LocatorRun.rows(list).size() == 3));
    LocatorRun.row(list, "AED Staroměstská radnice").performClick();
    Activity detail = LocatorRun.openNext(category);
    assertEquals(PoiDetailActivity.class, detail.getClass());
    return detail;
  }

  @Test public void thePhoneRowCallsAfterConfirmationAndTheAddressShowsTheMap() throws Exception {
    Activity detail = pragueAedDetail();
    // CALL_PHONE is granted before the tap, so confirming the dialog can start the call intent.
    shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    RecyclerView rows = detail.findViewById(R.id.recycler_poidetail);
    // More than three rows means the POI's fields have loaded.
    assertTrue(LocatorRun.waitUntil(() -> LocatorRun.rows(rows).size() > 3));

    LocatorRun.row(rows, "+420222000111").performClick();
    MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
    // The call is started only after the positive button of the confirmation dialog is pressed.
    confirm.getActionButton(DialogAction.POSITIVE).performClick();
    Intent call = shadowOf(detail).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:+420222000111", call.getDataString());

    // The row is found by its address text, which begins with the street.
    LocatorRun.row(rows, "Staroměstské nám. 1").performClick();
    Activity map = LocatorRun.openNext(detail);
    assertEquals(PoiMapActivity.class, map.getClass());
  }

  @Test public void rowsShowTheFieldsAndOpeningHoursOfTheOpenDays() throws Exception {
    Activity detail = pragueAedDetail();
    RecyclerView recycler = detail.findViewById(R.id.recycler_poidetail);
    assertTrue(LocatorRun.waitUntil(() -> LocatorRun.rows(recycler).size() > 3));
    List<String> rows = LocatorRun.rows(recycler);
    // Opening hours list Monday to Saturday only; a day without hours is left out.
    assertEquals(rows.toString(), "[Name | AED Staroměstská radnice, Description | Defibrillator at the information centre.,"
        + " Address | Staroměstské nám. 1, 110 00 Praha 1, Phone | +420222000111, Web | aed.praha.example,"
        + " E-mail | aed@praha.example, Region | Praha, Opening hours | Monday: 09:00-19:00\nTuesday: 09:00-19:00\n"
        + "Wednesday: 09:00-19:00\nThursday: 09:00-19:00\nFriday: 09:00-19:00\nSaturday: 10:00-16:00]", rows.toString());
  }
}
