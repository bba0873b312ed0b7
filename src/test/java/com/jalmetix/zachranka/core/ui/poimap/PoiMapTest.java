package com.jalmetix.zachranka.core.ui.poimap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryTest;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import eu.jalmetix.notruf.R;
import java.util.ArrayList;
import java.util.List;
import locator.LocatorRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map of a category: clustered markers on the Maps stand-in, a marker's info window opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class PoiMapTest {

  /** The content descriptions of the marker views the map shows (a cluster is an untitled "Marker"). */
  static List<String> markers(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof ImageView && view.hasOnClickListeners() && view.getContentDescription() != null) {
      out.add(view.getContentDescription().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(markers(((ViewGroup) view).getChildAt(i)));
    }
    return out;
  }

  /** The open info window: a clickable view (not a marker) that shows the title. */
  static View infoWindow(View view, String title) {
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = infoWindow(group.getChildAt(i), title);
        if (found != null) return found;
      }
      if (view.hasOnClickListeners() && LocatorRun.clickable(view, title) != null && !(LocatorRun.clickable(view, title) instanceof ImageView)) return view;
    }
    return null;
  }

  @Test public void aMarkerTapOpensTheDetailAndCloseAedsCluster() throws Exception {
    Activity category = PoiCategoryTest.aedCategoryInPrague();
    category.findViewById(R.id.button_poicategory_map).performClick();
    Activity map = LocatorRun.openNext(category);
    View root = map.getWindow().getDecorView();
    assertTrue(LocatorRun.waitUntil(() -> markers(root).size() == 2));
    // Prague and Špindlerův Mlýn (100 km apart) share one cluster at the zoom that shows Brno too.
    assertTrue(markers(root).toString(), markers(root).contains("AED Hlavní nádraží Brno"));
    assertTrue(markers(root).toString(), markers(root).contains("Marker"));

    LocatorRun.clickable(root, "AED Hlavní nádraží Brno").performClick();
    View infoWindow = infoWindow(root, "AED Hlavní nádraží Brno");
    assertNotNull("no info window", infoWindow);
    infoWindow.performClick();
    Activity detail = LocatorRun.openNext(map);
    assertEquals(PoiDetailActivity.class, detail.getClass());
    assertEquals("AED Hlavní nádraží Brno", ((TextView) detail.findViewById(R.id.textview_poidetail_title)).getText().toString());
  }
}
