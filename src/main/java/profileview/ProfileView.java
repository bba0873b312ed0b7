package profileview;

import androidx.annotation.NonNull;

import app.base.BaseAppCompatActivity;
import app.mvp.View;

/**
 * The profile tab as its presenter sees it. The presenter calls these only while the view is
 * attached.
 */
public interface ProfileView extends View
{
    /**
     * The activity hosting the profile fragment.
     */
    BaseAppCompatActivity getBaseActivity();

    void showUserInfo(@NonNull String userName, @NonNull String userPhone);

    /**
     * Opens the verification screen, so the user can register again.
     */
    void requestVerification();
}
