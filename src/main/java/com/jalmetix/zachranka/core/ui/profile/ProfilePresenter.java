/*
 * Reads the current user from UserStore and shows the name and the formatted phone number on the
 * profile view. Attaching registers the presenter on the default EventBus and loads the user;
 * detaching unregisters it, so attach and detachView must be called in pairs. An OpenCommand
 * event, delivered on the main thread, asks the attached view to start verification.
 */
package com.jalmetix.zachranka.core.ui.profile;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.events.OpenCommand;

import formatting.PhoneFormatter;

import javax.inject.Inject;

import app.mvp.TrackedPresenter;

import org.greenrobot.eventbus.ThreadMode;

import profileview.ProfileView;

import app.storage.HawkStorage;

public class ProfilePresenter extends TrackedPresenter<ProfileView>
{
    @Inject UserStore userRepository;
    @Inject HawkStorage preferences;

    @Override
    public void detachView()
    {
        EventBus.getDefault().unregister(this);

        super.detachView();
    }


    /**
     * Assigns the view, registers for events and shows the user.
     *
     * @param view View reference.
     */
    public void attach(@Nullable ProfileView view)
    {
        super.attachView(view);

        // Calling attach twice without detachView in between makes EventBus reject the second
        // registration.
        EventBus.getDefault().register(this);

        loadUser();
    }

    /**
     * Loads and shows user.
     */
    public void loadUser()
    {
        // Get user.
        User user = userRepository.getUser();

        // Show user info.
        if (isViewAttached())
            getView().showUserInfo(user.name(), PhoneFormatter.format(user.phone()));
    }


    public void resetVerificationDate()
    {
        // Clear the verification request date.
        preferences.put("com.jalmetix.zachranka.at.verification.requestDate", null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(OpenCommand event)
    {
        if (isViewAttached())
            getView().requestVerification();
    }
}
