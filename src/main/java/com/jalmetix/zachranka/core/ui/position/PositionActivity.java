/*
 * Fills the position screen in steps. The texts first read as unknown, then the location
 * permission is requested, and only a grant leads to a high-priority location fix. That fix is
 * formatted as coordinates and three words and reverse-geocoded into an address line. Every
 * subscription is observed on the main thread and kept in one disposable set that onDestroy
 * clears, so no result reaches the views after that.
 */
package com.jalmetix.zachranka.core.ui.position;

import android.location.Address;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import app.base.BaseAppCompatActivity;
import app.deeplink.UpdatePriority;
import app.location2.LocationTextProvider;
import app.location2.LocationTracker;
import app.main.BaseApplication;
import app.schedule.Schedulable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import locationformat.LocationFormatter;

import mainthread.MainScheduler;

import observers.ResultObserver;

import permissions.ActivityDisposable;

/**
 * "My position": the current coordinates, their what3words address and the postal address. The
 * location is asked for once, after the location permission; without it the screen shows that the
 * location is unknown.
 */
public class PositionActivity extends BaseAppCompatActivity {

    @BindView(R.id.textview_position_coordinates)
    TextView coordinatesTextView;

    @BindView(R.id.textview_position_what3words)
    TextView what3wordsTextView;

    @BindView(R.id.textview_position_address)
    TextView addressTextView;

    @BindView(R.id.layout_position_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;

    /**
     * Asks for the permission, gets the fix and reverse-geocodes it.
     */
    LocationTracker locationTracker;

    LocationFormatter locationFormatter;

    LocationTextProvider locationTextProvider;

    /**
     * Holds the permission, location and geocode subscriptions so onDestroy can end them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_position;
    }

    @Override
    public void setupViews() {
        PositionActivitySubcomponent component = BaseApplication.getInstance().getAppComponent()
                .positionSubcomponent(new PositionActivitySubcomponent.PositionActivitySubcomponentFactory(this));
        component.inject(this);
        presenter = component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.position_title);
        // Set up front because a refusal triggers no further update.
        showUnknown();

        disposables.add(locationTracker.requestLocationPermission(new ActivityDisposable(this))
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean granted) {
                        // Boolean.TRUE.equals also treats a null result as a refusal.
                        if (Boolean.TRUE.equals(granted)) {
                            fetchLocation();
                        }
                    }
                }));
    }

    private void fetchLocation() {
        // The indicator is hidden again on both success and error.
        loadingIndicator.setVisibility(View.VISIBLE);
        disposables.add(locationTracker.getLocationWithPriority(UpdatePriority.HIGH)
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        loadingIndicator.setVisibility(View.INVISIBLE);
                        showLocation(location);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingIndicator.setVisibility(View.INVISIBLE);
                        // A failed fix resets all three texts to the unknown state.
                        showUnknown();
                    }
                }));
    }

    private void showUnknown() {
        coordinatesTextView.setText(R.string.general_locationunknown);
        what3wordsTextView.setText(null);
        addressTextView.setText(null);
    }

    /**
     * The address comes later, from the geocoder; it stays empty when there is none.
     */
    private void showLocation(Location location) {
        coordinatesTextView.setText(locationFormatter.format(location));
        what3wordsTextView.setText(locationTextProvider.toThreeWords(location));

        // reverseGeocode takes the coreLocation form of the fix, and its result pairs an Address
        // with a Schedulable, of which only the Address is read.
        disposables.add(locationTracker.reverseGeocode(location.coreLocation())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<Pair<Address, Schedulable>>() {
                    @Override
                    public void onSuccess(Pair<Address, Schedulable> result) {
                        Address address = result.first;
                        // getMaxAddressLineIndex is -1 when the Address has no lines, so the first
                        // line is read only when it exists, and otherwise the address text stays
                        // empty.
                        if (address != null && address.getMaxAddressLineIndex() >= 0) {
                            addressTextView.setText(address.getAddressLine(0));
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending subscription, so a late permission, fix or geocode
        // result is not delivered to a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @OnClick(R.id.layout_position_back)
    public void onBack() {
        // Goes through the back dispatcher so that registered back callbacks still apply.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
