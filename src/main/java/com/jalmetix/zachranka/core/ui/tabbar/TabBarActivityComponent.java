/*
 * Declares the injection component for TabBarActivity. It inherits activity injection from
 * DataInjector and exposes factory methods that create a child component for each tab's screen,
 * each built from its own module or builder. The nested TabBarModule holds the activity's launch
 * arguments: the initial deep link, the extras map and the from-notification flag.
 * TabTypeProvider, ExtrasMapProvider and BooleanFlagProvider read these through its getters, and
 * FragmentManagerProvider calls getFragmentManager.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import modules.ActivityModule;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragmentComponent;
import com.jalmetix.zachranka.core.ui.locator.LocatorHungaryFragmentSubcomponent;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioScreen;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentComponent;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragmentSubcomponent;
import injection2.DataInjector;
import info.ui.InfoFragmentSubcomponent;
import locator.CzechiaLocatorSubcomponent;
import locator.SlovakiaZalreLioSubcomponent;

/**
 * Each create method takes the child's module or builder and returns a child component of this
 * one.
 */
public interface TabBarActivityComponent extends DataInjector<TabBarActivity> {
    PoiCategoryFragmentComponent createPoiCategoryComponent(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs module);

    SlovakiaZalreLioSubcomponent createOutingComponent(SlovakiaZalreLioSubcomponent.Builder builder);

    ZalreLioScreen createZalreLioComponent(ZalreLioScreen.ZalreLioFragmentScreen module);

    LocatorHungaryFragmentSubcomponent createLocatorComponent(LocatorHungaryFragmentSubcomponent.LocatorHungaryFragmentModule module);

    AlarmFragmentComponent createAlarmComponent(AlarmFragmentComponent.AlarmFragmentModule module);

    CzechiaLocatorSubcomponent createMapComponent(CzechiaLocatorSubcomponent.Builder builder);

    InfoFragmentSubcomponent createInfoComponent(InfoFragmentSubcomponent.FragmentInjectorBuilder module);

    ProfileFragmentSubcomponent createProfileComponent(ProfileFragmentSubcomponent.ProfileFragmentModule module);

    /**
     * Built once per activity from its launch arguments and passed to the providers in this
     * package.
     */
    class TabBarModule extends ActivityModule<TabBarActivity> {
        private final DeepLink presenter;
        private final HashMap<DeepLinkParam, Object> extras;
        /**
         * This field is not final, but nothing in this class writes it after the constructor.
         */
        private boolean fromNotification;

        /**
         * The constructor is package-private, so a TabBarModule can only be built from code in
         * this package.
         */
        TabBarModule(TabBarActivity activity, DeepLink presenter, HashMap<DeepLinkParam, Object> extras, boolean fromNotification) {
            super(activity);
            this.presenter = presenter;
            // A null map becomes an empty HashMap, so ExtrasMapProvider's not-null check passes
            // and readers need no null guard. The deep link gets no such default.
            this.extras = extras == null ? new HashMap<>() : extras;
            this.fromNotification = fromNotification;
        }

        /**
         * The activity comes in as an argument from FragmentManagerProvider instead of being read
         * from the super constructor's copy.
         */
        FragmentManager getFragmentManager(TabBarActivity activity) {
            return activity.getSupportFragmentManager();
        }

        boolean isFromNotification() {
            return fromNotification;
        }

        /**
         * This may return null, because the constructor stores the deep link unchecked.
         * TabTypeProvider then throws.
         */
        DeepLink getPresenter() {
            return presenter;
        }

        HashMap<DeepLinkParam, Object> getExtras() {
            return extras;
        }
    }
}
