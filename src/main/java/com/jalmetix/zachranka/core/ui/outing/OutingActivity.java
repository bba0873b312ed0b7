/*
 * Hosts the outing flow: a ViewPager2 whose pages come from the injected adapter, with a title and
 * toolbar above it. setupViews reads an optional outing id and region from the launch intent,
 * builds the outing component with them and injects resources, adapter and presenter. That
 * injection must have happened before onCreate runs initPager and attachView, which use those
 * fields; onDestroy detaches the view again. The presenter drives navigation through showPage,
 * setToolbarVisible and closeActivity, while system back, the toolbar back layout and proceed
 * forward to its goBack and next. Swiping is off, so animated page changes fake-drag the pager
 * with a ValueAnimator.
 */
package com.jalmetix.zachranka.core.ui.outing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.main.BaseApplication;
import app.outing.flow.ContactsStore;
import app.outing.flow.OutingPagerAdapter;
import app.outing.flow.IxroZa;
import app.resources.ResourceHelper;

import butterknife.BindView;
import butterknife.OnClick;

import eu.jalmetix.notruf.R;

public class OutingActivity extends BaseAppCompatActivity implements IxroZa
{
    @BindView(R.id.layout_outing_toolbar) Toolbar toolbar;
    @BindView(R.id.textview_outing_title) TextView titleTextView;
    @BindView(R.id.viewpager_outing) ViewPager2 pager;

    ResourceHelper resources;
    OutingPagerAdapter pagerAdapter;
    ContactsStore presenter;

    /**
     * Animated pixel value already applied by the running fake drag; showPage resets it to 0 so
     * updatePagerOffset can drag by the difference since the last frame.
     */
    private int scrollOffset;


    /**
     * Intent for a new outing: with no outingId extra, setupViews passes null to the module and
     * isNew reports true.
     */
    public static Intent createIntent(final Context context)
    {
        return new Intent(context, OutingActivity.class);
    }

    /**
     * Intent for updating an existing outing; setupViews reads both extras back under the same
     * keys.
     */
    public static Intent createIntent(final Context context, final int outingId, final AppRegion region)
    {
        final Intent intent = new Intent(context, OutingActivity.class);
        intent.putExtra("outingId", outingId);
        intent.putExtra("region", region);
        return intent;
    }


    private void initPager()
    {
        // Back is handed to the presenter's goBack instead of finishing the activity directly.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                presenter.goBack();
            }
        });

        pager.setAdapter(pagerAdapter);
        // With user input off, pages change only through showPage; fake drags still move the
        // pager.
        pager.setUserInputEnabled(false);
    }

    // Drags the pager by the distance animated since the previous frame.
    private void updatePagerOffset(ValueAnimator animator)
    {
        // The view may already be unbound when a late animation frame arrives.
        if (pager == null) {
            return;
        }

        // Example: width 1080 and one page forward gives an animator from 0 to 1080; if the last
        // frame was 400 and this one is 700, the pager is dragged by -300, negated because a
        // leftward drag moves to the next page.
        final int current = (Integer) animator.getAnimatedValue();
        final float delta = (current - scrollOffset);

        pager.fakeDragBy(-delta);
        scrollOffset = current;
    }


    @Override
    public void setToolbarVisible(final boolean visible)
    {
        toolbar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // A visible toolbar gives the pager a top-rounded bordered background; a hidden one leaves
        // it transparent.
        pager.setBackgroundResource((visible ? R.drawable.general_sectionroundedwhiteborderedtop : android.R.color.transparent));
    }

    @Override
    protected void onConfigChanged(Configuration config)
    {
        super.onConfigChanged(config);
        // titleTextView is null after the view binding is unbound. Example: with fontScale 1.5 and
        // the second dimension at 60 px, that term is 40 px, and the smaller of it and the first
        // dimension becomes the size.
        if (titleTextView != null) {
            // Title size is capped so that large font scales do not enlarge it further.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimensionPixelSize(2131100767), resources.getDimensionPixelSize(2131100768) / config.fontScale));
        }
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_outing;
    }

    @Override
    public void setupViews()
    {
        // Integer rather than int so a missing extra stays null, which the module treats as a new
        // outing.
        Integer outingId = null;
        if (getIntent().hasExtra("outingId")) {
            outingId = (Integer) getIntent().getSerializableExtra("outingId");
        }

        AppRegion region = null;
        if (getIntent().hasExtra("region")) {
            region = (AppRegion) getIntent().getSerializableExtra("region");
        }

        // The module carries this activity, the optional id and the region into the outing
        // subcomponent, where the IsNew, OutingId and Region providers read them.
        final OutingComponent component = BaseApplication.getInstance().getAppComponent().outingSubcomponent(new OutingComponent.OutingModule(this, outingId, region));
        component.inject(this);
        this.component = component;

        // Same rule as isNew: an id means updating, none means a new outing.
        setTitle(resources.getString((outingId != null ? R.string.outing_titleupdate : R.string.outing_titlenew)));
    }

    public void proceed()
    {
        presenter.next();
    }

    @Override
    public void closeActivity()
    {
        finishAfterTransition();
    }

    /**
     * position is an absolute page index; the animator spans width times the page distance, so a
     * jump of two pages back on a 1080 px pager runs 0 to -2160.
     */
    @Override
    public void showPage(final int position, final String title, final boolean animate)
    {
        if (animate) {
            scrollOffset = 0;

            // Scrolls to the target page with a fake drag so the transition can be animated.
            final ValueAnimator animator = ValueAnimator.ofInt(0, pager.getWidth() * (position - pager.getCurrentItem()));
            animator.addUpdateListener(animation -> {
                updatePagerOffset(animation);
            });
            animator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);

                    if (pager == null) {
                        return;
                    }

                    // The drag is ended before the jump so setCurrentItem lands on the exact page;
                    // the title changes only after the animation has finished.
                    pager.endFakeDrag();

                    pager.setCurrentItem(position, false);

                    titleTextView.setText(title);
                }

                @Override
                public void onAnimationStart(Animator animation)
                {
                    super.onAnimationStart(animation);

                    if (pager == null) {
                        return;
                    }

                    // fakeDragBy in each frame needs a drag begun first, so it starts here.
                    pager.beginFakeDrag();
                }
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(350L);
            animator.start();
        }
        else {
            // Without animation the page and title change at once.
            pager.setCurrentItem(position, false);
            titleTextView.setText(title);
        }
    }


    @OnClick(R.id.layout_outing_back)
    public void onBack()
    {
        presenter.goBack();
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // initPager runs before attachView so the pager has its adapter before the presenter gets
        // this view.
        initPager();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

}
