/*
 * Full-screen activity showing a maintenance headline, icon and info text, driven by
 * MaintenancePresenter. setupViews injects the presenter, and onCreate attaches this activity as
 * its view. The presenter then calls showIdentificationNumber for the headline, showError for the
 * icon resource and showEmail for the message. onDestroy detaches it, dropping its EventBus
 * registration.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.main.BaseApplication;

import app.base.BaseAppCompatActivity;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

import app.maintenance.MaintenanceView;

/**
 * Activity that shows maintenance message
 */
public class MaintenanceActivity extends BaseAppCompatActivity implements MaintenanceView {
    MaintenancePresenter maintenancePresenter;
    @BindView(R.id.textview_maintenance_headline) TextView headlineTextView;
    @BindView(R.id.textview_maintenance_info) TextView infoTextView;
    @BindView(R.id.imageview_maintenance_appicon) ImageView appIconImage;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MaintenanceActivity.class);
        // NEW_TASK lets callers without an activity context start it; CLEAR_TOP finishes any
        // activities above an existing instance of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    @Override
    public void showEmail(String maintenanceInfo) {
        this.infoTextView.setText(maintenanceInfo);
    }

    @Override
    public void showError(int icon) {
        this.appIconImage.setImageResource(icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    @Override
    public void setupViews() {
        DataInjector component = BaseApplication.getInstance().getAppComponent().maintenanceSubcomponent(new MaintenanceActivitySubcomponent.MaintenanceActivityModule(this));
        component.inject(this);
        // The inherited presenter field takes the component itself, separate from
        // maintenancePresenter.
        presenter = component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs maintenancePresenter injected by the time super.onCreate returns, since attach
        // immediately fills the bound views.
        this.maintenancePresenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.maintenancePresenter.detachView();
    }

    @Override
    public void showIdentificationNumber(String identificationNumber) {
        this.headlineTextView.setText(identificationNumber);
    }
}
