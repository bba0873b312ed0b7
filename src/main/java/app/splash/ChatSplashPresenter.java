/*
 * Splash presenter that marks a URL as pending only for the CHAT route and supplies the rounded
 * app icon.
 */
package app.splash;

import com.jalmetix.zachranka.core.ui.splash.BaseSplashPresenter;

import eu.jalmetix.notruf.R;

import app.deeplink.DeepLink;

public class ChatSplashPresenter extends BaseSplashPresenter<SplashView> {

    public ChatSplashPresenter(DeepLink route) {
        this.route = route;
        urlPending = (this.route == DeepLink.CHAT);
    }

    @Override
    protected int getAppIconResource() {
        return R.drawable.general_appiconrounded;
    }
}
