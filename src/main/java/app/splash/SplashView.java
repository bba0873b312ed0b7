/*
 * Splash screen contract: progress visibility, error and message display, offline mode, and
 * navigation to a given route with its parameters or to the main screen.
 */
package app.splash;

import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;

import app.mvp.ActivityView;

import java.util.HashMap;

public interface SplashView extends ActivityView {
    void setProgressVisible(boolean visible);

    void openNextScreen(DeepLink route, HashMap<DeepLinkParam, Object> routeParams);

    void showErrorCode(int errorCode);

    void showDialog(String title, String message);

    void showMessage(String message);

    void navigateToMain();

    void setOfflineMode(boolean isOfflineMode);
}
