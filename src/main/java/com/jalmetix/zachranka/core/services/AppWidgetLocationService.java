/*
 * Refreshes the emergency number shown by the home-screen widget from the device's current
 * location. Each start command runs one low-priority location-and-address lookup on the IO
 * scheduler and delivers the result on the main thread. The formatted third element of the result
 * is compared with the value kept in HawkStorage. Only a new or changed value is stored and
 * followed by a widget update request. The three collaborators are package-private fields filled
 * through AppWidgetLocationServiceInjector in initService, so they must be set before
 * onStartCommand runs.
 */
package com.jalmetix.zachranka.core.services;

import android.content.Intent;
import android.location.Address;
import android.os.IBinder;

import app.base.BaseService;
import app.deeplink.UpdatePriority;
import app.format.DefaultTextFormatter;
import app.location2.LocationTracker;
import app.main.BaseApplication;
import app.schedule.Schedulable;

import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetBase;

import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.storage.HawkStorage;
import util.Triple;

public class AppWidgetLocationService extends BaseService {
    DefaultTextFormatter addressFormatter;
    LocationTracker locationProvider;
    HawkStorage preferences;

    private void updateEmergencyPhoneNumber() {
        // Without location enabled and permission granted nothing is fetched, and the stored
        // number stays as it is.
        if (locationProvider.isLocationEnabled() && locationProvider.hasLocationPermission()) {
            locationProvider.fetchLocationWithAddress(UpdatePriority.LOW).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(
                    new ResultObserver<Triple<Location, Address, Schedulable>>() {
                        @Override
                        public void onSuccess(Triple<Location, Address, Schedulable> locationAddressEmergencyNumberTriple) {
                            super.onSuccess(locationAddressEmergencyNumberTriple);

                            String newNumber = addressFormatter.formatShort(locationAddressEmergencyNumberTriple.third);

                            String oldNumber = (String) preferences.get("com.jalmetix.zachranka.at.alarm.emergencyPhoneDisplayNumber");
                            // Null means no number was stored yet, so the first result always
                            // writes and refreshes the widget; an equal value skips both the write
                            // and the redraw.
                            if (oldNumber == null || !oldNumber.equals(newNumber)) {
                                preferences.put("com.jalmetix.zachranka.at.alarm.emergencyPhoneDisplayNumber", newNumber);
                                ZachrankaAppWidgetBase.requestUpdate(AppWidgetLocationService.this);
                            }
                        }
                    });
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateEmergencyPhoneNumber();
        // The lookup is asynchronous, so the parent's return value is given before any result
        // arrives.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void initService() {
        BaseApplication app = BaseApplication.getInstance();
        app.getAppComponent().backgroundServiceSubcomponent(new AppWidgetLocationServiceComponent.AppWidgetLocationServiceModule(this)).inject(this);
    }
}
