/*
 * Shows a presenter-driven sequence of guide fragments in a ViewPager2, with a title for each
 * step. setupViews builds the injection component from the intent extras; onCreate wires the pager
 * and binds the presenter. The presenter then drives the screen through showFragments,
 * showSupportMode, showStep and finishGuide. Swiping is disabled, so the page changes only through
 * showFragments and showStep, and showStep can animate by fake-dragging the pager. Both the
 * on-screen back control and system back call the presenter's previousStep.
 */
package com.jalmetix.zachranka.core.ui.telnorix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.main.BaseApplication;

import app.base.BaseAppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import eu.jalmetix.notruf.R;

import ui.item.ItemInfo;

import java.util.List;

import javax.inject.Inject;

import app.deeplink.AppRegion;

import app.resources.ResourceHelper;

import telnorix.PsychosocialPagerAdapter;
import telnorix.TelnoRixGuidePresenter;
import telnorix.TelnoRixGuideView;
import telnorix.SupportMode;

public class TelnoRixGuideActivity extends BaseAppCompatActivity implements TelnoRixGuideView
{
    @Inject TelnoRixGuidePresenter guidePresenter;
    @Inject PsychosocialPagerAdapter pagerAdapter;
    @Inject ResourceHelper resourceProvider;

    @BindView(R.id.viewpager_psychosocialsupportguide) ViewPager2 pager;
    @BindView(R.id.textview_psychosocialsupportguide_title) TextView titleTextView;


    /**
     * Holds the last animator value already applied as a drag, so each update drags only by the
     * difference from it.
     */
    private int lastAnimatedOffset;

    public static Intent createIntent(final Context source, ItemInfo itemInfo)
    {
        Intent intent = new Intent(source, TelnoRixGuideActivity.class);

        // The region extra is read back with getSerializableExtra and cast to AppRegion, so the
        // source value must be a Serializable AppRegion.
        intent.putExtra("poiCategoryId", itemInfo.getKind());
        intent.putExtra("region", itemInfo.getSource());

        return intent;
    }


    private void setupPager()
    {
        // Handle back press.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                guidePresenter.previousStep();
            }
        });

        pager.setAdapter(pagerAdapter);
        // With user input off, the pager moves only when code moves it.
        pager.setUserInputEnabled(false);
    }


    private void onPageAnimationUpdate(ValueAnimator animator)
    {
        // The animation can outlive the view binding; once unbound, pager is null and the update
        // is ignored.
        if (pager == null)
            return;

        int offset = (Integer) animator.getAnimatedValue();
        // Example: with a width of 1080 px moving forward one page, the values run from 0 to 1080.
        // Going from 300 to 420 gives a diff of 120, and fakeDragBy(-120) pulls the content 120 px
        // left, toward the next page.
        float diff = (float) (offset - lastAnimatedOffset);
        pager.fakeDragBy(-diff);
        lastAnimatedOffset = offset;
    }


    @Override
    protected void onConfigChanged(final Configuration newConfig)
    {
        super.onConfigChanged(newConfig);

        // Font size limit.
        float scale = newConfig.fontScale;
        if (titleTextView != null)
        {
            // Example: if the first dimension is 48 px and the second is 40 px, fontScale 1.25
            // gives min(48, 32) = 32, and fontScale 0.8 gives min(48, 50) = 48.
            float textSize = Math.min(resourceProvider.getDimensionPixelSize(2131100767), resourceProvider.getDimensionPixelSize(2131100768) / scale);
            // Pixel units are used so that the system font scale is not applied again on top of
            // the computed size.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_psychosocialsupportguide;
    }


    @Override
    public void showSupportMode(SupportMode supportMode)
    {
        pagerAdapter.setSupportMode(supportMode);
    }


    @Override
    public void showFragments(List<Fragment> fragments, int pagerIndex)
    {
        pagerAdapter.setFragments(fragments);

        // Jump to non-zero index.
        if (pagerIndex != 0)
        {
            // Jumps without animation; index 0 needs no jump.
            pager.setCurrentItem(pagerIndex, false);
        }
    }


    @Override
    public void setupViews()
    {
        // Inject dependencies.
        int poiCategoryId = getIntent().getIntExtra("poiCategoryId", 0);
        AppRegion region = (AppRegion) getIntent().getSerializableExtra("region");

        TelnoRixComponent component = BaseApplication.getInstance().getAppComponent()
            .telnoRixSubcomponent(new TelnoRixComponent.TelnoRixModule(this, poiCategoryId, region));
        component.inject(this);
        // Stores the component in the inherited presenter field.
        presenter = component;
    }


    public void loadContent()
    {
        // Starts the guide by asking the presenter for its next step.
        guidePresenter.nextStep();
    }


    @Override
    public void showStep(int pageIndex, String stepName, boolean animate)
    {
        if (animate)
        {
            // Reset because each animation starts its values again at 0.
            lastAnimatedOffset = 0;
            int pageWidth = pager.getWidth();

            // The distance is the width times the page difference, and it is negative when going
            // back. For example, going from page 3 to page 1 at 1080 px animates 0 to -2160.
            ValueAnimator animator = ValueAnimator.ofInt(0, pageWidth * (pageIndex - pager.getCurrentItem()));
            animator.addUpdateListener(this::onPageAnimationUpdate);
            animator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);

                    // End fake drag.
                    if (pager == null)
                        return;
                    // The drag may stop between pages, so after ending it the pager snaps exactly
                    // to pageIndex; the title changes only when the animation ends.
                    pager.endFakeDrag();

                    // Show.
                    pager.setCurrentItem(pageIndex, false);

                    // Text.
                    titleTextView.setText(stepName);
                }

                @Override
                public void onAnimationStart(Animator animation)
                {
                    super.onAnimationStart(animation);

                    // Start fake drag.
                    if (pager == null)
                        return;
                    // The fake drag must begin before the first update calls fakeDragBy.
                    pager.beginFakeDrag();
                }
            });

            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(350);
            animator.start();
        }
        else
        {
            // Without animation, the page and the title change at once.
            pager.setCurrentItem(pageIndex, false);
            titleTextView.setText(stepName);
        }
    }


    @OnClick(R.id.layout_psychosocialsupportguide_back)
    public void onBack()
    {
        guidePresenter.previousStep();
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Setup UI.
        setupPager();

        // Bound after setupPager so that presenter callbacks find the adapter already attached to
        // the pager.
        guidePresenter.bindView(this);
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Cleanup.
        guidePresenter.detachView();
    }


    @Override
    public void finishGuide()
    {
        // Finishes the activity and lets any shared-element exit transition run first.
        finishAfterTransition();
    }
}
