/*
 * Binds the views and click handlers of a BaseAlarmFragment to an inflated layout, and undoes that
 * binding. The constructor looks up each bound view in the source view, assigns it to the
 * fragment's package-level fields, and attaches listeners that call the fragment's handler
 * methods. unbind reverses both, and can run only once per instance.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseAlarmFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses the null value to detect a second
     * call.
     */
    private BaseAlarmFragment target;
    /**
     * The four views that received listeners are kept so unbind can remove those listeners.
     */
    private View testModeButtonView;
    private View locationLayoutView;
    private View backButtonView;
    private View cantTalkButtonView;

    public BaseAlarmFragment_ViewBinding(BaseAlarmFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has a different type. The
        // quoted text names the field in that error.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarm, "field 'rootLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarm_bottom, "field 'bottomLayout'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarm_top, "field 'topLayout'", RelativeLayout.class);
        target.alarmControl = Utils.findRequiredViewAsType(source, R.id.layout_alarm_activationcontrol, "field 'alarmControl'", AlarmControlView.class);
        target.coordinatesTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_coordinates, "field 'coordinatesTextView'", TextView.class);
        target.testModeTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_testmodeview, "field 'testModeTextView'", AppCompatTextView.class);
        target.topRightTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_topright, "field 'topRightTextView'", AppCompatTextView.class);
        target.cantTalkTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_canttalk, "field 'cantTalkTextView'", AppCompatTextView.class);
        target.buttonTestTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_testmode, "field 'buttonTestTextView'", AppCompatTextView.class);
        target.buttonBackTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_back, "field 'buttonBackTextView'", AppCompatTextView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_headline, "field 'headlineTextView'", TextView.class);
        target.pressHintTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_presshint, "field 'pressHintTextView'", TextView.class);

        // A view that has both a field and a handler is looked up once, then cast separately for
        // the field.
        View testModeButtonView = Utils.findRequiredView(source, R.id.button_alarm_testmode, "field 'testModeButton' and method 'onTestMode'");
        target.testModeButton = Utils.castView(testModeButtonView, R.id.button_alarm_testmode, "field 'testModeButton'", AutoImageView.class);
        this.testModeButtonView = testModeButtonView;
        // The debouncing listener drops clicks that follow too quickly, so one tap runs onTestMode
        // once.
        testModeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTestMode();
            }
        });

        View locationLayoutView = Utils.findRequiredView(source, R.id.layout_alarm_location, "field 'locationLayout', method 'onLocationClick', and method 'onLocationLongClick'");
        target.locationLayout = Utils.castView(locationLayoutView, R.id.layout_alarm_location, "field 'locationLayout'", LinearLayout.class);
        this.locationLayoutView = locationLayoutView;
        locationLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLocationClick();
            }
        });
        // Returns true to consume the long press, so it does not also trigger onLocationClick.
        locationLayoutView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                target.onLocationLongClick();
                return true;
            }
        });

        View backButtonView = Utils.findRequiredView(source, R.id.button_alarm_back, "field 'backButton' and method 'onBack'");
        target.backButton = Utils.castView(backButtonView, R.id.button_alarm_back, "field 'backButton'", AutoImageView.class);
        this.backButtonView = backButtonView;
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        });

        // These two views are bound without listeners.
        target.topRightButton = Utils.findRequiredViewAsType(source, R.id.button_alarm_topright, "field 'topRightButton'", AutoImageView.class);
        target.headlineLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarm_headline, "field 'headlineLayout'", LinearLayout.class);

        // The can't-talk button is looked up only to attach onDeafOptions. No field holds it on
        // the fragment.
        View cantTalkButtonView = Utils.findRequiredView(source, R.id.button_alarm_canttalk, "method 'onDeafOptions'");
        this.cantTalkButtonView = cantTalkButtonView;
        cantTalkButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDeafOptions();
            }
        });
    }

    @Override
    public void unbind() {
        BaseAlarmFragment target = this.target;
        // A second unbind throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields means it no longer holds views from a destroyed layout.
        target.rootLayout = null;
        target.bottomLayout = null;
        target.topLayout = null;
        target.alarmControl = null;
        target.coordinatesTextView = null;
        target.testModeTextView = null;
        target.topRightTextView = null;
        target.cantTalkTextView = null;
        target.buttonTestTextView = null;
        target.buttonBackTextView = null;
        target.headlineTextView = null;
        target.pressHintTextView = null;
        target.testModeButton = null;
        target.locationLayout = null;
        target.backButton = null;
        target.topRightButton = null;
        target.headlineLayout = null;

        // Listeners are removed from the stored views so they no longer call into the fragment.
        this.testModeButtonView.setOnClickListener(null);
        this.testModeButtonView = null;
        this.locationLayoutView.setOnClickListener(null);
        this.locationLayoutView.setOnLongClickListener(null);
        this.locationLayoutView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.cantTalkButtonView.setOnClickListener(null);
        this.cantTalkButtonView = null;
    }
}
