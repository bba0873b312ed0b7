/*
 * The concrete splash screen: it reads the launch route from its intent, injects its presenter
 * through a SplashSubcomponent, and animates the layout when setOfflineMode is called.
 * createIntentWithRoute adds the route and parameters, under the same extra keys that setupViews
 * reads, to the flags from BaseSplashActivity.createIntent. The base class's onCreate and
 * onDestroy reach the presenter through attachPresenter and getSplashPresenter.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.Space;

import app.main.BaseApplication;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.splash.ChatSplashPresenter;
import butterknife.BindView;

import com.jalmetix.zachranka.core.helpers.animation.AlphaAnimator;
import com.jalmetix.zachranka.core.helpers.animation.LayoutWeightAnimator;

import eu.jalmetix.notruf.R;
import injection2.DataInjector;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SplashActivity extends BaseSplashActivity {

    ChatSplashPresenter presenter;
    @BindView(R.id.space_splash_appnamebottom)
    Space appNameBottomSpace;
    @BindView(R.id.space_splash_appiconbottom)
    Space appIconBottomSpace;
    @BindView(R.id.space_splash_headlinetop)
    Space headlineTopSpace;
    @BindView(R.id.space_splash_loadingindicatorbottom)
    Space loadingIndicatorBottomSpace;
    @BindView(R.id.layout_splash_buttons)
    RelativeLayout buttonsLayout;

    /**
     * Creates an intent with parameters.
     * @return the intent
     */
    public static Intent createIntentWithRoute(Context context, DeepLink route, HashMap<DeepLinkParam, Object> routeParams) {
        Intent intent = BaseSplashActivity.createIntent(context);
        // The keys "route" and "routeParams" must match the ones read in setupViews.
        intent.putExtra("route", route);
        intent.putExtra("routeParams", routeParams);
        return intent;
    }

    @Override
    public void setupViews() {
        DeepLink deepLink = (DeepLink) getIntent().getSerializableExtra("route");
        // A missing route falls back to DeepLink.getDefault(). A missing parameter map stays null
        // here and is replaced with an empty map by SplashModule.
        if (deepLink == null) {
            deepLink = DeepLink.getDefault();
        }

        HashMap<DeepLinkParam, Object> routeParams = (HashMap<DeepLinkParam, Object>)
                getIntent().getSerializableExtra("routeParams");

        DataInjector injector = BaseApplication
            .getInstance()
            .getAppComponent()
            .splashSubcomponent(new SplashSubcomponent.SplashModule(this, deepLink, routeParams));
        injector.inject(this);
        // The injector is kept in component after injecting into this activity.
        component = injector;
    }

    @Override
    protected void attachPresenter() {
        getSplashPresenter().attach(this);
    }

    @Override
    protected ChatSplashPresenter getSplashPresenter() {
        return presenter;
    }

    @Override
    public void setOfflineMode(final boolean offlineMode) {
        // A set is enough because all the animators are played together, so their order does not
        // matter.
        Set<Animator> animatorSet = new HashSet<>();

        animatorSet.add(LayoutWeightAnimator.animator(headlineTopSpace, 800, 25));
        animatorSet.add(LayoutWeightAnimator.animator(appIconBottomSpace, 800, 20));
        animatorSet.add(LayoutWeightAnimator.animator(appNameBottomSpace, 800, 25));
        animatorSet.add(AlphaAnimator.fadeIn(headlineTextView, 300, 500, null));
        // When true, the loading-indicator spacer also animates and the user info panel fades in.
        // When false, the buttons fade in instead.
        if (offlineMode) {
            animatorSet.add(LayoutWeightAnimator.animator(loadingIndicatorBottomSpace, 800, 15));
            animatorSet.add(AlphaAnimator.fadeIn(userInfoLayout, 300, 500, null));
        } else {
            animatorSet.add(AlphaAnimator.fadeIn(buttonsLayout, 300, 500, null));
        }

        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(animatorSet);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The fields are null-checked because the animation can end after unbind has
                // cleared them. When true the loading indicator appears, and when false
                // accessibility focus moves to the headline.
                if (offlineMode) {
                    if (loadingIndicator != null) {
                        loadingIndicator.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (headlineTextView != null) {
                        headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }
}
