/*
 * Runs the partners screen. setupViews gets a component from the application graph and injects the
 * resource helper, the link opener and presenter2 into this activity. onCreate then binds
 * presenter2 to the screen, and onDestroy detaches it. Half a second after creation, accessibility
 * focus is sent to the title. Each configuration change resizes the title text for the user's font
 * scale, and tapping the link row opens an external page.
 */
package com.jalmetix.zachranka.at.ui.partners;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import app.base.BaseAppCompatActivity;
import app.intent.ExternalIntents;
import app.main.BaseApplication;
import app.medicalinfo.ui.MedicalInfoContract;
import app.medicalinfo.ui.MedicalInfoPresenter;
import app.resources.ResourceHelper;

import butterknife.BindView;
import butterknife.OnClick;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

import javax.inject.Inject;

public class PartnersActivity extends BaseAppCompatActivity implements MedicalInfoContract {

    /**
     * These three fields are written through PartnersInjector. presenter2 must be set before
     * onCreate calls bind and resources before onConfigChanged runs, or those calls throw a
     * NullPointerException.
     */
    @Inject ResourceHelper resources;
    @Inject ExternalIntents navigator;
    @Inject MedicalInfoPresenter presenter2;

    @BindView(R.id.textview_partners_title) TextView titleTextView;


    public static Intent createIntent(Context context) {
        return new Intent(context, PartnersActivity.class);
    }

    /**
     * The null check covers a delayed callback that runs when the bound title view is not set.
     */
    private void requestTitleFocus() {
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The title size is the second dimension divided by fontScale, capped at the first. With
        // 48 px and fontScale 2.0, the quotient is 24 px, and that is used unless the cap is
        // smaller. A fontScale of 0 gives Infinity, so the cap wins.
        float maxTextSize = resources.getDimensionPixelSize(2131100767);

        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(maxTextSize,
                        resources.getDimensionPixelSize(2131100768) / (newConfig.fontScale)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partners;
    }

    @Override
    public void setupViews() {
        // The component built here injects this activity's fields, then it is kept as the screen's
        // presenter.
        DataInjector component = BaseApplication.getInstance().getAppComponent().partnersComponent(new PartnersComponent.PartnersModule(this));
        component.inject(this);
        presenter = component;
    }

    @OnClick(R.id.layout_partners_back)
    public void onBack() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter2.bind(this);

        // The handler uses the current thread's looper, or the main looper when this thread has
        // none, and delays focus by 500 ms.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::requestTitleFocus, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter2.detachView();
    }

    @OnClick(R.id.layout_partners_nv)
    public void onNv() {
        navigator.openUrl("https://www.partner.example", this);
    }
}
