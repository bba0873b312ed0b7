package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Next of kin from the profile tab: the stored contacts are listed, one opens its details, the picker returns one. */
@RunWith(RobolectricTestRunner.class)
public class NextOfKinContactsTest {

  @Test public void storedContactsAreListedAndPicked() throws Exception {
    Fixtures.registeredUser().setContact(ContactPerson.create("Jan Horak", "+420602000111", "jan@example.com"), -1);
    Fixtures.userStore().setContact(ContactPerson.create("Marie Horakova", "+420603000222", null), -1);
    Activity tabs = Launch.start("rettung://profile");
    NextOfKinContactsActivity screen = Screens.tap(tabs, R.id.layout_profile_nextofkincontact, NextOfKinContactsActivity.class).get();
    String shown = Launch.describe(screen);
    assertTrue(shown, shown.contains("Jan Horak") && shown.contains("Marie Horakova"));

    RecyclerView list = screen.findViewById(R.id.recycler_nextofkincontacts_contacts);
    list.getChildAt(0).findViewById(R.id.layout_itemnextofkincontact_contactperson).performClick();
    MaterialDialog details = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals("Jan Horak", details.getTitleView().getText().toString());
    assertEquals("+420602000111\njan@example.com", details.getContentView().getText().toString());

    NextOfKinContactPickerActivity picker = Robolectric.buildActivity(NextOfKinContactPickerActivity.class,
        NextOfKinContactPickerActivity.createIntent(screen)).setup().get();
    ((RecyclerView) picker.findViewById(R.id.recycler_nextofkincontacts_contacts)).getChildAt(1)
        .findViewById(R.id.layout_itemnextofkincontact_contactperson).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    ContactPerson picked = shadowOf(picker).getResultIntent().getParcelableExtra(NextOfKinContactPickerActivity.EXTRA_CONTACT_PERSON);
    assertEquals("Marie Horakova", picked.name());
    assertEquals("+420603000222", picked.phone());
  }
}
