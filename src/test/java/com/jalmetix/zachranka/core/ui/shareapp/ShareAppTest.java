/*
 * Exercises the info tab's share and partner items under Robolectric, with the StandInServer
 * started and a registered user in place before each test. fromInfoTab launches the info tab by
 * deep link, clicks a grid item by adapter position and builds the activity that click recorded,
 * using open for the building. The tests check the chooser's share text for both store links. They
 * decode the QR bitmap with ZXing and compare it and the clipboard to the store link. They also
 * check the partner item's view intent.
 */
package com.jalmetix.zachranka.core.ui.shareapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jalmetix.zachranka.at.ui.partners.PartnersActivity;
import eu.jalmetix.notruf.Fixtures;
import java.util.Collections;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** Share the app from the info tab: the share text with both store links, the QR code of a store link; partners. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {

  private static final String PLAY = "https://play.google.com/store/apps/details?id=eu.jalmetix.notruf";
  private static final String APP_STORE = "https://apps.apple.com/at/app/rettung/id1285452790";

  /**
   * Runs before each test, so each test starts with StandInServer started and the user already
   * registered.
   */
  @Before public void registeredUser() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
  }

  @Test public void sendLinkSharesTextWithBothStoreLinks() throws Exception {
    Activity share = fromInfoTab(2);
    assertEquals(ShareAppActivity.class, share.getClass());
    share.findViewById(R.id.button_shareapp_sendlink).performClick();
    ShadowLooper.idleMainLooper();
    Intent chooser = shadowOf(share).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the actual share intent in EXTRA_INTENT, so the text with the links is
    // read from there, not from the chooser itself.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.contains(PLAY) && text.contains(APP_STORE));
  }

  @Test public void qrCodeDecodesToTheStoreLinkWhichCanBeCopied() throws Exception {
    Activity share = fromInfoTab(2);
    share.findViewById(R.id.button_shareapp_ioslink).performClick();
    ShadowLooper.idleMainLooper();
    Activity qr = open(shadowOf(share).getNextStartedActivity());
    Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imageview_qrcode_qrcode)).getDrawable()).getBitmap();
    // getPixels fills the array row by row with a stride equal to the width, the ARGB layout
    // RGBLuminanceSource expects; a 300 by 300 bitmap, for example, needs 90000 ints.
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
    // PURE_BARCODE tells the reader the image holds only the code with no surrounding scene, which
    // fits a bitmap rendered by the app and skips locating the code in a photo.
    assertEquals(APP_STORE, new MultiFormatReader().decode(binary, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());

    qr.findViewById(R.id.button_qrcode_clipboard).performClick();
    ShadowLooper.idleMainLooper();
    ClipboardManager clipboard = (ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(APP_STORE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test public void partnersItemOpensThePartnerPage() throws Exception {
    Activity partners = fromInfoTab(3);
    assertEquals(PartnersActivity.class, partners.getClass());
    partners.findViewById(R.id.layout_partners_nv).performClick();
    ShadowLooper.idleMainLooper();
    Intent page = shadowOf(partners).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("https://www.partner.example", page.getDataString());
  }

  /** Taps the info tab's fixed item at that position and opens the screen it starts. */
  private static Activity fromInfoTab(int position) throws Exception {
    Activity tabs = Launch.start("rettung://info");
    RecyclerView grid = tabs.findViewById(R.id.recycler_info);
    // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
    // position must be on the grid's first screen; 2 opens the share screen and 3 the partners
    // screen, as the tests assert.
    grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    return open(shadowOf(tabs).getNextStartedActivity());
  }

  private static Activity open(Intent intent) throws Exception {
    // The class is loaded by the name in the intent's component, so only explicit intents can be
    // opened this way; an implicit intent has a null component here.
    Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }
}
