package com.jalmetix.zachranka.core.ui.tour;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseAppCompatActivity;
import app.main.BaseApplication;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;

/**
 * App tour over the alarm tab. The tab stays visible behind a dimmed layer, and each step frames
 * one part of it (the masks handed over by the alarm tab, in order) next to its explanation. Next
 * goes to the following step; after the last step, or on close, the tour finishes with RESULT_OK.
 */
public class TourActivity extends BaseAppCompatActivity {

    /**
     * Explanation of each mask, in the order the alarm tab lists them: alarm button, position,
     * test mode button, then the tab bar entries. Further masks share the last text.
     */
    private static final int[] DESCRIPTIONS = {
            R.string.tour_alarmcontrol,
            R.string.tour_location,
            R.string.tour_testmode,
            R.string.tour_tabprofile,
            R.string.tour_tablocator,
            R.string.tour_tabmore
    };

    @BindView(R.id.imageview_tour_mask)
    ImageView maskImageView;
    @BindView(R.id.layout_tour_description)
    LinearLayout descriptionLayout;
    @BindView(R.id.textview_tour_description)
    TextView descriptionTextView;
    @BindView(R.id.button_tour_next)
    Button nextButton;

    ResourceHelper resources;

    private ArrayList<TourMaskInfo> masks;
    private int step = 0;

    /**
     * The masks travel as a parcelable list; a null list gives a tour that ends at once.
     */
    public static Intent createIntent(Context context, ArrayList<TourMaskInfo> masks) {
        Intent intent = new Intent(context, TourActivity.class);
        intent.putParcelableArrayListExtra("masks", masks);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour;
    }

    @Override
    public void setupViews() {
        TourComponent component = BaseApplication.getInstance().getAppComponent().tourSubcomponent(new TourComponent.TourModule(this));
        component.inject(this);
        presenter = component;
        masks = getIntent().getParcelableArrayListExtra("masks");
        showStep();
    }

    @OnClick(R.id.button_tour_next)
    public void onNext() {
        step++;
        showStep();
    }

    @OnClick(R.id.button_tour_close)
    public void onClose() {
        finishTour();
    }

    private void showStep() {
        if (masks == null || step >= masks.size()) {
            finishTour();
            return;
        }
        TourMaskInfo mask = masks.get(step);
        int inset = value(mask.getBorderInset());
        FrameLayout.LayoutParams maskParams = new FrameLayout.LayoutParams(
                value(mask.getRectWidth()) + 2 * inset, value(mask.getRectHeight()) + 2 * inset);
        maskParams.leftMargin = value(mask.getRectX()) - inset;
        maskParams.topMargin = value(mask.getRectY()) - inset;
        maskImageView.setLayoutParams(maskParams);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke(Math.max(1, Math.round(2 * resources.getResources().getDisplayMetrics().density)), Color.WHITE);
        frame.setCornerRadius(value(mask.getBorderCornerRadius()));
        maskImageView.setImageDrawable(frame);

        // The explanation goes to the half of the screen the framed part leaves free.
        int screenHeight = resources.getResources().getDisplayMetrics().heightPixels;
        boolean maskInLowerHalf = value(mask.getRectY()) + value(mask.getRectHeight()) / 2 > screenHeight / 2;
        FrameLayout.LayoutParams descriptionParams = (FrameLayout.LayoutParams) descriptionLayout.getLayoutParams();
        descriptionParams.gravity = maskInLowerHalf ? Gravity.TOP : Gravity.BOTTOM;
        descriptionLayout.setLayoutParams(descriptionParams);
        descriptionTextView.setText(DESCRIPTIONS[Math.min(step, DESCRIPTIONS.length - 1)]);
        nextButton.setText(step == masks.size() - 1 ? R.string.tour_close : R.string.tour_next);
        descriptionTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        maskImageView.setVisibility(View.VISIBLE);
    }

    private void finishTour() {
        setResult(RESULT_OK);
        finish();
        overrideTransition();
    }

    private static int value(Integer maskValue) {
        return maskValue != null ? maskValue : 0;
    }
}
