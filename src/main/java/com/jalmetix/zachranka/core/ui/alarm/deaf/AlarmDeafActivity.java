/*
 * Sets up the alarm screen by reading the testMode and zalreLio flags from its intent and
 * injecting its fields through a subcomponent built from them. It then adds outline clipping to
 * the content wrapper once the base class has set up the views.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import android.widget.RelativeLayout;

import butterknife.BindView;

import app.main.BaseApplication;
import injection2.DataInjector;
import eu.jalmetix.notruf.R;

public class AlarmDeafActivity extends BaseAlarmDeafActivity {

  @BindView(R.id.layout_alarmdeaf_contentwrapper)
  RelativeLayout contentWrapperLayout;

  @Override
  public void setupViews() {
    // Both extras default to false when absent. Their keys must match the ones written by
    // BaseAlarmDeafActivity.createIntent.
    boolean testMode = getIntent().getBooleanExtra("testMode", false);
    boolean zalreLio = getIntent().getBooleanExtra("zalreLio", false);
    DataInjector<AlarmDeafActivity> injector = BaseApplication.getInstance().getAppComponent()
        .deafAlarmSubcomponent(new AlarmDeafModule.AlarmDeafArgs(this, testMode, zalreLio));
    // Injection must happen before BaseAlarmDeafActivity.onCreate calls presenter.attachView,
    // because presenter is null until then.
    injector.inject(this);
    component = injector;
  }

  @Override
  protected void initViews() {
    // The base setup runs first. Clipping is only an extra on top of it.
    super.initViews();
    contentWrapperLayout.setClipToOutline(true);
  }
}
