package com.jalmetix.zachranka.core.ui.alarm.zalrelio;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseAppCompatActivity;
import app.location2.LocationTracker;
import app.main.BaseApplication;
import app.resources.ResourceHelper;
import app.schedule.Schedulable;
import regions.RegionFactory;

import eu.jalmetix.notruf.R;

/**
 * Mountain rescue alarm: asks whether mountain rescue should be called, showing the mountain rescue
 * service of the current region. Confirming finishes with RESULT_OK, and the alarm tab then starts
 * the mountain rescue alarm; cancelling finishes with RESULT_CANCELED.
 */
public class AlarmZalreLioActivity extends BaseAppCompatActivity {

    @BindView(R.id.imageview_alarmzalrelio_logo)
    ImageView logoImageView;
    @BindView(R.id.textview_alarmzalrelio_headline)
    TextView headlineTextView;

    LocationTracker locationTracker;
    ResourceHelper resources;

    public static Intent createIntent(Context context) {
        return new Intent(context, AlarmZalreLioActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarmzalrelio;
    }

    @Override
    public void setupViews() {
        ZalreLioComponent component = BaseApplication.getInstance().getAppComponent().zalreLioComponent(new ZalreLioComponent.Builder(this));
        component.inject(this);
        presenter = component;
        setupTransitions();
        showRegion(locationTracker.getRegion());
    }

    /**
     * Slovakia shows the Slovak mountain rescue and Austria the Austrian one; any other region, or
     * none known yet, shows the Czech one, as the activation screen does.
     */
    private void showRegion(Schedulable region) {
        if (region != null && region.getIcon() == RegionFactory.SLOVAKIA) {
            logoImageView.setImageResource(R.drawable.general_logomountainrescueslovak);
            logoImageView.setContentDescription(resources.getNormalizedString(R.string.alarmactivation_mountainrescueslovaklogodescription));
            headlineTextView.setText(R.string.alarmactivation_headlinemountainrescueslovak);
        } else if (region != null && region.getIcon() == RegionFactory.AUSTRIA) {
            logoImageView.setImageResource(R.drawable.general_logomountainrescueaustria);
            logoImageView.setContentDescription(resources.getNormalizedString(R.string.alarmzalrelio_headline));
            headlineTextView.setText(R.string.alarmzalrelio_headline);
        } else {
            logoImageView.setImageResource(R.drawable.general_logomountainrescueczech);
            logoImageView.setContentDescription(resources.getNormalizedString(R.string.alarmactivation_mountainrescueczechlogodescription));
            headlineTextView.setText(R.string.alarmactivation_headlinemountainrescueczech);
        }
    }

    @OnClick(R.id.button_alarmzalrelio_confirm)
    public void onConfirm() {
        analytics.getGeneralAnalytics().trackZalreLioClicked();
        setResult(RESULT_OK);
        finishAfterTransition();
    }

    @OnClick(R.id.button_alarmzalrelio_cancel)
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finishAfterTransition();
    }
}
