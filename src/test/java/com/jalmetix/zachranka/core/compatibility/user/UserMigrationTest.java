/*
 * Writes a user in the layout an older app version left in Hawk storage, then checks that
 * UserMigration reads it into the current User. The result must keep the schema version, name,
 * contacts and medical flag. The old record is put in place through HawkFacade's private members
 * by reflection.
 */
package com.jalmetix.zachranka.core.compatibility.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.storage.HawkStorage;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.compatibility.user.v2.ContactPerson;
import com.jalmetix.zachranka.core.compatibility.user.v2.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.helpers.hawk.Encryption;
import com.jalmetix.zachranka.core.helpers.hawk.HawkFacade;
import com.jalmetix.zachranka.core.helpers.hawk.Serializer;
import com.jalmetix.zachranka.core.helpers.hawk.Storage;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import medicalinfo.MedicalInfoType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user stored by an older app version is read into the current form. */
@RunWith(RobolectricTestRunner.class)
public class UserMigrationTest {

  /**
   * The Hawk key the old record is stored under; storeAsOlderVersion also passes it to encrypt.
   */
  static final String KEY = "com.jalmetix.zachranka.at.data.model.user";

  /** Leaves the user as an older version stored it: its JSON, under the name the user class had then. */
  static void storeAsOlderVersion(Object oldUser) throws Exception {
    // HawkFacade's serializer, encryption and storage are private, so they are reached by
    // reflection and opened with setAccessible. The calls to invoke(null) and get(null) mean these
    // members are static.
    Method serializer = HawkFacade.class.getDeclaredMethod("serializer");
    Method encryption = HawkFacade.class.getDeclaredMethod("encryption");
    Field storage = HawkFacade.class.getDeclaredField("storage");
    serializer.setAccessible(true);
    encryption.setAccessible(true);
    storage.setAccessible(true);
    String json = ((Serializer) serializer.invoke(null)).serialize(oldUser);
    // The stored value is the encryption, under KEY, of the user class name, an @ sign and the
    // JSON of the old user.
    String text = ((Encryption) encryption.invoke(null)).encrypt(KEY, "com.jalmetix.zachranka.core.data.model.user.AutoValue_User@" + json);
    ((Storage) storage.get(null)).put(KEY, text);
  }

  @Test public void version2UserKeepsProfileContactsAndMedicalInfo() throws Exception {
    HawkStorage hawk = (HawkStorage) Screens.provided("hawkStorageProvider");
    // The start's background work stores the user with the default areas; the old form is written after it.
    UserStore store = (UserStore) Screens.provided("userStoreProvider");
    Screens.waitFor(() -> !store.getUser().notificationAreas().isEmpty());
    storeAsOlderVersion(com.jalmetix.zachranka.core.compatibility.user.v2.User.DEFAULT
        .withName("Eva Horakova")
        .withContacts(Collections.singletonList(ContactPerson.create("Jan Horak", "+420602000111", "jan@example.com")))
        .withMedicalInfo(MedicalInfo.DEFAULT.withDiabetes(true)));

    // The migration is given the HawkStorage the app provides under hawkStorageProvider.
    User user = new UserMigration().getUser(hawk);
    // The migrated user is expected to carry the code of the last MedicalInfoType as its schema
    // version.
    assertEquals(MedicalInfoType.getLastType().getCode(), user.schemaVersion());
    // The whole user is passed as the failure message, so a mismatch prints every migrated field.
    assertEquals(user.toString(), "Eva Horakova", user.name());
    assertEquals(1, user.contacts().size());
    assertEquals("Jan Horak", user.contacts().get(0).name());
    assertEquals("+420602000111", user.contacts().get(0).phone());
    assertTrue(user.medicalInfo().diabetes());
  }
}
