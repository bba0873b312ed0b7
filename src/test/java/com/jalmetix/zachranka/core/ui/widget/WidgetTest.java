package com.jalmetix.zachranka.core.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.widget.ImageView;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The home-screen widget: configured and updated, it draws the alarm button; a tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

  @Test public void configuredWidgetIsDrawnUpdatedAndOpensTheApp() throws Exception {
    Fixtures.registeredUser();
    Application application = RuntimeEnvironment.getApplication();
    Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
    ActivityController<ZachrankaAppWidgetActivity> controller = Robolectric.buildActivity(ZachrankaAppWidgetActivity.class, configure);
    Activity configuration = controller.get();
    // The home screen's slot for the widget (Robolectric keeps widgets per context); the configure screen draws it first.
    AppWidgetManager widgets = AppWidgetManager.getInstance(configuration);
    int id = shadowOf(widgets).createWidget(AppWidgetProvider.class, R.layout.layout_widgetcompressed);
    configuration.getIntent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
    controller.setup();
    assertEquals(Activity.RESULT_OK, shadowOf(configuration).getResultCode());
    assertEquals(id, shadowOf(configuration).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    assertNotNull(((ImageView) shadowOf(widgets).getViewFor(id).findViewById(R.id.imageview_layoutwidget_alarmcontrol)).getDrawable());

    // The home screen's update of the placed widget, as the system sends it.
    Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(application, ZachrankaAppWidgetProvider.class);
    // Delivered as the launcher host would, with the id of the placed widget.
    new ZachrankaAppWidgetProvider().onReceive(configuration, update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
    assertNotNull(((ImageView) shadowOf(widgets).getViewFor(id).findViewById(R.id.imageview_layoutwidget_alarmcontrol)).getDrawable());

    shadowOf(widgets).getViewFor(id).findViewById(R.id.framelayout_layoutwidget_wrapper).performClick();
    Intent opened = shadowOf(application).getNextStartedActivity();
    assertEquals(LauncherActivity.class.getName(), opened.getComponent().getClassName());
  }
}
