/*
 * Shows the current user's name and phone number on a profile screen, and opens a separate screen
 * for each profile tile. The presenter is attached once the view exists, reloads the user on every
 * resume and is detached when the view is destroyed. The presenter pushes data back through
 * showUserInfo and requestVerification. Each tile click records the opened section in analytics
 * and then starts the matching activity. When the configuration changes, the heights of the
 * grouped tile rows are rescaled with the font scale.
 */
package com.jalmetix.zachranka.core.ui.profile;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsActivity;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivity;
import com.jalmetix.zachranka.core.ui.settings.BaseSettingsActivity;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoActivity;
import com.jalmetix.zachranka.core.ui.verification.BaseVerificationActivity;

import eu.jalmetix.notruf.R;

import java.util.List;

import javax.inject.Inject;

import profileview.ProfileView;
import app.resources.ResourceHelper;
import app.enums.ProfileSection;

/**
 * Kept abstract. ProfileFragment is the concrete subclass: it injects presenter and
 * resourceProvider and adds the report-problem tile.
 */
public abstract class BaseProfileFragment extends BaseFragment implements ProfileView
{
    /**
     * Receives view callbacks only between attach in onViewCreated and detachView in
     * onDestroyView.
     */
    @Inject ProfilePresenter presenter;
    /**
     * Used here only to read the base tile height in onConfigChanged.
     */
    @Inject ResourceHelper resourceProvider;

    @BindView(R.id.textview_profile_headline) TextView headlineTextView;
    @BindView(R.id.textview_profile_username) TextView userNameTextView;
    @BindView(R.id.textview_profile_userphone) TextView userPhoneTextView;
    /**
     * The four row layouts are bound as one list so that onConfigChanged can give every row the
     * same scaled height.
     */
    @BindViews({R.id.layout_profile_user, R.id.layout_profile_personalinfonextofkincontact, R.id.layout_profile_medicalinfotemporaryinfo, R.id.layout_profile_reportproblemsettings})
    List<LinearLayout> gridTileLayouts;


    /**
     * Moves accessibility focus to the headline.
     */
    private void focusHeadline()
    {
        // The call runs 750 ms after onViewCreated, and by then unbinding may have set the field
        // to null, so the null check avoids a crash.
        if (headlineTextView != null)
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void showUserInfo(@NonNull String userName, @NonNull String userPhone)
    {
        userNameTextView.setText(userName);
        userPhoneTextView.setText(userPhone);
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads on every resume so that edits made in the opened sub-screens show on return.
        // Because attach also loads, the first display reads the user twice.
        presenter.loadUser();
    }


    @Override
    protected void onConfigChanged(Configuration newConfig)
    {
        super.onConfigChanged(newConfig);

        // The font scale is clamped to at least 1, so rows grow with larger fonts but never shrink
        // below the base height. For example, fontScale 1.3 gives 1.3 and fontScale 0.85 gives
        // 1.0.
        double scale = Math.max(newConfig.fontScale, 1.0);
        for (LinearLayout layout : gridTileLayouts)
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            // The cast truncates. For example, a 96 px base at scale 1.15 is 110.4, which becomes
            // 110 px.
            params.height = (int) (resourceProvider.getDimension(2131099858) * scale);
            // Setting the params back makes the row lay itself out again with the new height.
            layout.setLayoutParams(params);
        }
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_profile;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // attach also registers on EventBus and loads the user; detachView in onDestroyView must
        // undo it.
        presenter.attach(this);

        // Focus the headline for accessibility after a short delay.
        final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // The delayed post runs on the current thread's looper, or on the main looper if this
        // thread has none.
        handler.postDelayed(this::focusHeadline, 750);
    }


    @Override
    public BaseAppCompatActivity getBaseActivity()
    {
        return (BaseAppCompatActivity) getActivity();
    }


    @Override
    public void requestVerification()
    {
        startActivity(BaseVerificationActivity.createIntent(getActivity(), true));
    }


    @Override
    public void onDestroyView()
    {
        // Detaches before super so the presenter leaves EventBus and stops calling the view before
        // its views are torn down.
        presenter.detachView();
        super.onDestroyView();
    }


    @OnClick(R.id.layout_profile_user)
    public void onRegisteredUser()
    {
        analytics.getZalreLioAnalytics().trackProfileOpened(ProfileSection.USER);

        // Clears the stored verification request date before starting verification again.
        presenter.resetVerificationDate();
        requestVerification();
    }


    /**
     * This handler and the ones below follow the same pattern: track the section, then start that
     * section's activity.
     */
    @OnClick(R.id.layout_profile_personalinfo)
    public void onPersonalInfo()
    {
        analytics.getZalreLioAnalytics().trackProfileOpened(ProfileSection.PERSONAL_INFO);

        startActivity(PersonalInfoActivity.createIntent(getActivity()));
    }


    @OnClick(R.id.layout_profile_nextofkincontact)
    public void onNextOfKinContact()
    {
        analytics.getZalreLioAnalytics().trackProfileOpened(ProfileSection.NEXT_OF_KIN);

        startActivity(NextOfKinContactsActivity.createIntent(getActivity()));
    }


    @OnClick(R.id.layout_profile_medicalinfo)
    public void onHealthInfo()
    {
        analytics.getZalreLioAnalytics().trackProfileOpened(ProfileSection.MEDICAL_INFO);

        startActivity(MedicalInfoActivity.createIntent(getActivity()));
    }


    @OnClick(R.id.layout_profile_temporaryinfo)
    public void onTemporaryInfo()
    {
        analytics.getZalreLioAnalytics().trackProfileOpened(ProfileSection.TEMPORARY_INFO);

        startActivity(TemporaryInfoActivity.createIntent(getActivity()));
    }

    
    @OnClick(R.id.layout_profile_settings)
    public void onSettings()
    {
        analytics.getZalreLioAnalytics().trackProfileOpened(ProfileSection.SETTINGS);

        startActivity(BaseSettingsActivity.createIntent(getActivity()));
    }
}
