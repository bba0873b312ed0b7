/*
 * Hosts the alarm screen. It injects its dependencies through the alarm subcomponent, runs the
 * enter transition, and places an AlarmFragment in its container. Whether that fragment activates
 * the alarm comes from the boolean extra written by createIntent and read back in onCreate.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import regions.RegionFactory;

import app.base.BaseAppCompatActivity;
import app.main.BaseApplication;

import injection2.DataInjector;

import eu.jalmetix.notruf.R;

public class AlarmActivity extends BaseAppCompatActivity {
    private RegionFactory alarmController;
    FragmentManager fragmentManager;
    private boolean activationRequested = false;
    private boolean alarmTriggered = false;

    public static Intent createIntent(Context context, boolean shouldActivateAlarm) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("shouldActivateAlarm", shouldActivateAlarm);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm;
    }

    @Override
    public void setupViews() {
        BaseApplication app = BaseApplication.getInstance();
        // The injected component also becomes the presenter, so one object serves both roles.
        DataInjector component = app.getAppComponent().alarmSubcomponent(new AlarmActivityComponent.AlarmActivityModule(this));
        component.inject(this);
        presenter = component;
    }

    public RegionFactory getAlarmController() {
        return alarmController;
    }

    protected void prepareView() {
        setupEnterTransition();
    }

    public boolean isActivationRequested() {
        return activationRequested;
    }

    public boolean isAlarmTriggered() {
        return alarmTriggered;
    }

    public void setAlarmController(RegionFactory alarmController) {
        this.alarmController = alarmController;
    }

    public void setAlarmTriggered(boolean alarmTriggered) {
        this.alarmTriggered = alarmTriggered;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareView();

        // A missing extra reads as false, so an intent not built with createIntent opens the
        // screen without activating the alarm.
        boolean shouldActivateAlarm = getIntent().getBooleanExtra("shouldActivateAlarm", false);
        AlarmFragment alarmFragment = BaseAlarmFragment.createInstance(true, shouldActivateAlarm, false);

        // fragmentManager must already be set here, and a null value would throw; replace swaps
        // out whatever fragment the container holds.
        fragmentManager.beginTransaction().replace(R.id.layout_alarm_container, alarmFragment).commit();
    }
}
