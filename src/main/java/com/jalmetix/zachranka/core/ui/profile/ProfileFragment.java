/*
 * Concrete profile fragment that injects its dependencies through the hosting activity's
 * component. It adds a report-problem tile that opens a feedback web page through the browser
 * launcher.
 */
package com.jalmetix.zachranka.core.ui.profile;

import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;

import eu.jalmetix.notruf.R;

import app.intent.ExternalIntents;

import javax.inject.Inject;

import app.enums.ProfileSection;

public class ProfileFragment extends BaseProfileFragment
{
    @Inject ExternalIntents browserLauncher;

    public static ProfileFragment newInstance()
    {
        return new ProfileFragment();
    }


    @Override
    public void initViews()
    {
        // Inject dependencies.
        TabBarActivityComponent presenter = (TabBarActivityComponent) getBaseActivity().getPresenter();
        // If the activity has no presenter component, injection is skipped and every injected
        // field stays null.
        if (presenter != null)
            presenter.createProfileComponent(new ProfileFragmentSubcomponent.ProfileFragmentModule(this)).inject(this);
    }

    @OnClick(R.id.layout_profile_reportproblem)
    public void onReportProblem()
    {
        analytics.getZalreLioAnalytics().trackProfileOpened(ProfileSection.REPORT_PROBLEM);

        // Tracks the section first, then hands the fixed feedback address and the activity to the
        // launcher.
        browserLauncher.openUrl("https://www.emergency-feedback.example/impressum/feedback-app", getBaseActivity());
    }
}
