/*
 * Runs the multi-step verification flow in a ViewPager2 with swiping turned off, so the page
 * changes only when code calls one of the show…Step methods. Each of these passes a step number to
 * setTabEnabled, which maps it to a page and hands it to animateToPage. setupPager reads presenter
 * and pagerAdapter, so both must be injected before onCreate runs it. The email and phone are kept
 * in memory by setRegistrationData until saveRegistrationData writes them to the UserStore. During
 * an animated page change, the animator and scrollPagerBy share pageOffset to fake a drag one
 * frame at a time.
 */
package com.jalmetix.zachranka.core.ui.verification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseAppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;

import app.deeplink.DeepLink;

import eu.jalmetix.notruf.R;

import formatting.PhoneFormatter;

import app.resources.ResourceHelper;

import app.util.text.TextSanitizer;

import ui.verification.VerificationPagerAdapter;
import ui.verification.VerificationPresenter;
import ui.verification.VerificationView;

public abstract class BaseVerificationActivity extends BaseAppCompatActivity implements VerificationView {

    /**
     * Intent extra key that createIntent writes and VerificationActivity.setupViews reads back,
     * with false when it is absent.
     */
    static final String INTENT_KEY_REREGISTERING = "reregistering";

    @BindView(R.id.layout_verification_toolbar) Toolbar toolbar;
    @BindView(R.id.textview_verification_title) TextView titleTextView;
    @BindView(R.id.viewpager_verification) ViewPager2 pager;

    /**
     * Filled by the injector; it chooses step 0 or step 1 in showRegisterOrActivateStep.
     */
    boolean reregistering;

    ResourceHelper resources;

    VerificationPresenter presenter;
    VerificationPagerAdapter pagerAdapter;
    UserStore store;

    /**
     * Pixel offset the current fake drag has already applied. It is reset to 0 when an animated
     * change starts and advanced in scrollPagerBy, so each frame drags only by the new difference.
     */
    private int pageOffset;
    /**
     * Held only in memory; null means saveRegistrationData leaves that store value untouched.
     */
    private String pendingEmail = null;
    private String phoneNumber  = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter and back handling are in place before the presenter is attached.
        setupPager();
        presenter.attach(this);
    }

    @OnClick(R.id.layout_verification_back) public void onBack() {
        closeScreen();
    }

    private void setupPager() {
        // System back and the toolbar back button both end in closeScreen, so back never steps to
        // an earlier page.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeScreen();
            }
        });

        setupEnterTransition();
        clearReturnTransition();

        pager.setAdapter(pagerAdapter);
        // Swiping is disabled; pages change only through animateToPage.
        pager.setUserInputEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter stays attached for the whole life of the activity and detaches only after
        // super.onDestroy.
        presenter.detachView();
    }

    public void closeScreen() {
        // Reverses a running scene transition before finishing, or just finishes when there is
        // none.
        finishAfterTransition();
    }

    public void showErrorStep() {
        setTabEnabled(6, true);
    }

    public void showActivateStep() {
        setTabEnabled(2, true);
    }

    public void showResultStep() {
        // presenter.onStart runs before the pager moves to page 2.
        presenter.onStart();
        setTabEnabled(3, true);
    }

    public void showPermissionsStep() {
        setTabEnabled(4, true);
    }

    /**
     * Ends the verification of a registered user: the screen closes.
     */
    public void closeVerification() {
        closeScreen();
    }

    /**
     * Goes on from the result page to the steps after the verification.
     */
    public void finishVerification() {
        showPermissionsStep();
    }

    public void showRegisterOrActivateStep() {
        // Steps 0 and 1 both lead to page 0, so the flag changes the step number passed but not
        // the page shown.
        setTabEnabled(reregistering ? 0 : 1, true);
    }

    @Override
    public void setRegistered(boolean registered) {
        // The toolbar is bound as optional, so the layout may lack it and the field may be null.
        if (toolbar != null) {
            toolbar.setVisibility(registered ? View.VISIBLE : View.GONE);
        }
    }

    public static Intent createIntent(Context context, boolean reregistering) {
        Intent intent = new Intent(context, VerificationActivity.class);
        intent.putExtra(INTENT_KEY_REREGISTERING, reregistering);
        // Only first-time registration clears the activities above an existing
        // VerificationActivity in the task; re-registration is started on top.
        if (!reregistering) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    // Drags the pager by the distance the animation moved since the previous frame.
    private void scrollPagerBy(ValueAnimator animator) {
        // Animator frames can still arrive after unbind has cleared the pager.
        if (pager == null) {
            return;
        }
        int offset = (Integer) animator.getAnimatedValue();

        // Only the change since the last frame is dragged, negated so a growing value scrolls
        // toward later pages. For example, values 0, 120 and 300 give drags of -120 and then -180,
        // which together equal the animator's end value.
        final float delta = -(offset - pageOffset);
        pager.fakeDragBy(delta);
        pageOffset = offset;
    }

    /**
     * Maps step numbers to pages: 0 and 1 to page 0, 2 to 1, 3 to 2, 4 to 3, and 5 and 6 to page
     * 4. Any other number does nothing. The enabled flag is passed on as whether to animate.
     */
    @Override
    public void setTabEnabled(int tab, boolean enabled) {
        switch (tab) {
            case 0:
                animateToPage(0, enabled);
                break;
            case 1:
                animateToPage(0, enabled);
                break;
            case 2:
                animateToPage(1, enabled);
                break;
            case 3:
                animateToPage(2, enabled);
                break;
            case 4:
                animateToPage(3, enabled);
                break;
            case 5:
                animateToPage(4, enabled);
                break;
            case 6:
                animateToPage(4, enabled);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);

        // Takes the smaller of the first dimension and the second dimension divided by the font
        // scale, so at fontScale 2.0 a 40px second value gives 20px. Setting the size in pixels
        // keeps the system from applying the font scale a second time.
        if (titleTextView != null) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                      Math.min(resources.getDimensionPixelSize2(2131100767),
                                               resources.getDimensionPixelSize2(2131100768) /
                                               configuration.fontScale));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification;
    }

    public void setRegistrationData(String email, String phoneNumber) {
        this.pendingEmail = email;
        this.phoneNumber = phoneNumber;
    }

    /**
     * The email goes to setName with line breaks removed and the ends trimmed; the phone is
     * normalized before storing.
     */
    public void saveRegistrationData() {
        if (pendingEmail != null) {
            store.setName(TextSanitizer.stripLineBreaks(pendingEmail).trim());
        }
        if (this.phoneNumber != null) {
            store.setPhone(PhoneFormatter.normalize(this.phoneNumber));
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The drag distance is the pager width times the page difference; for example, a 1080px pager
     * going from page 1 to page 3 drags 2160px over 350 ms. At the end the drag stops and
     * setCurrentItem places the pager exactly on the target page. When animated is false the pager
     * jumps directly.
     */
    protected void animateToPage(int page, boolean animated) {
        if (animated) {
            pageOffset = 0;
            // Scrolls the pager with a fake drag so the page change gets a custom duration and interpolator.
            ValueAnimator animator = ValueAnimator.ofInt(0, pager.getWidth() * (page - pager.getCurrentItem()));
            animator.addUpdateListener(animator1 -> {
                scrollPagerBy(animator1);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);

                    if (pager == null) return;

                    // The fake drag must begin before the first update frame calls fakeDragBy.
                    pager.beginFakeDrag();
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);

                    if (pager == null) return;

                    pager.endFakeDrag();
                    pager.setCurrentItem(page, false);
                }
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(350);
            animator.start();
        } else {
            pager.setCurrentItem(page, false);
        }
    }

    public void openTabBarAndFinish(DeepLink deepLink) {
        startActivity(BaseTabBarActivity.createIntent(this, deepLink, null, true), getActivityHelper().toBundle());

        // Uses the calling thread's looper if it has one, otherwise the main looper; this activity
        // finishes 1.5 s after the tab bar activity is started.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            finish();
        }, 1500);
    }
}
