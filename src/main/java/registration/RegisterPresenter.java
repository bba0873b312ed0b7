package registration;

import android.content.Context;

import api.ApiServiceFactory;

import app.configuration.Configurative;
import app.configuration.RegionConfigs;
import app.configuration.RegionRules;
import app.location2.LocationTracker;
import app.model2.Registration;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.schedule.Schedulable;
import app.storage.HawkStorage;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.request.emergency.RegistrationEnvelope;
import com.jalmetix.zachranka.core.data.model.response.EmergencyResponse;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import datetime.util.DateTimeConversions;

import eu.jalmetix.notruf.R;

import formatting.PhoneFormatter;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import mainthread.MainScheduler;

import observers.ResultObserver;

import playservices.PlayServicesUtils;

import schedulers.IoScheduler;

import ui.verification.VerificationBasePresenter;

/**
 * Registration step: sends the user's name and phone to the emergency service of the default
 * region (the registerUser SOAP envelope). The service then sends the SMS code, which the
 * activation step checks against the code derived from the request date stored here. A user whose
 * number is verified already needs no code.
 */
public class RegisterPresenter extends VerificationBasePresenter<RegisterView> {

    static final String KEY_REQUEST_DATE = "com.jalmetix.zachranka.at.verification.requestDate";

    private final UserStore store;
    private final HawkStorage preferences;
    private final ApiServiceFactory serviceFactory;
    private final DeviceInfo deviceInfo;
    private final NetworkManager networkManager;
    private final LocationTracker locationTracker;
    private final ResultBodyTransformer bodyTransformer;
    private final NetworkResponseTransformer responseTransformer;
    private final Context context;

    private boolean termsAccepted;
    private Disposable request;

    @Inject
    public RegisterPresenter(UserStore store, HawkStorage preferences, ApiServiceFactory serviceFactory, DeviceInfo deviceInfo,
                             NetworkManager networkManager, LocationTracker locationTracker, ResultBodyTransformer bodyTransformer,
                             NetworkResponseTransformer responseTransformer, Context context) {
        this.store = store;
        this.preferences = preferences;
        this.serviceFactory = serviceFactory;
        this.deviceInfo = deviceInfo;
        this.networkManager = networkManager;
        this.locationTracker = locationTracker;
        this.bodyTransformer = bodyTransformer;
        this.responseTransformer = responseTransformer;
        this.context = context;
    }

    /**
     * A registered user finds the form filled with the stored name and phone, the terms accepted.
     */
    @Override
    public void attachView(RegisterView view) {
        super.attachView(view);
        view.startValidation();

        User user = store.getUser();
        if (Boolean.TRUE.equals(user.isRegistered())) {
            termsAccepted = true;
            view.fillForm(user.name(), user.phone() != null ? user.phone() : "", true);
        }
    }

    @Override
    public void detachView() {
        if (request != null) {
            request.dispose();
        }
        if (isViewAttached()) {
            getView().unsubscribe();
        }
        super.detachView();
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void toggleTermsOfUse() {
        termsAccepted = !termsAccepted;
        if (isViewAttached()) {
            getView().setTermsAccepted(termsAccepted);
        }
    }

    /**
     * A device located in a country the app does not serve is told so, and nothing is sent. While
     * a request runs, further taps are ignored.
     */
    public void register(String name, String phone) {
        if (!isViewAttached() || isLoading()) {
            return;
        }
        Schedulable region = locationTracker.getRegion();
        if (region != null && !RegionConfigs.isInSupportedCountry(region)) {
            getView().showOutOfRegionAlert();
            return;
        }

        final String normalizedPhone = PhoneFormatter.normalize(phone);
        final User stored = store.getUser();
        final boolean verified = Boolean.TRUE.equals(stored.isRegistered()) && normalizedPhone.equals(stored.phone());
        final Device device = Device.init(deviceInfo, networkManager.getNetworkType(),
                                          PlayServicesUtils.isPlayServicesAvailable(context) ? "GMS" : "HMS");
        final Registration registration = Registration.create(stored.withName(name.trim()).withPhone(normalizedPhone), device,
                                                              DateTimeConversions.now());

        setLoading(true);
        getView().showLoading();

        final Configurative configuration = registration.toRequest();
        final String url = configuration.network().emergencyServiceHost() + "/" + configuration.network().emergencyServicePath();
        request = serviceFactory.emergencyService(configuration, false, false, false)
                                .postRegistration(RegistrationEnvelope.init(registration), url)
                                .compose(bodyTransformer.<EmergencyResponse>bodyTransformer())
                                .compose(responseTransformer.<EmergencyResponse>checkResponseTransformer())
                                .subscribeOn(IoScheduler.get())
                                .observeOn(MainScheduler.get())
                                .subscribeWith(new ResultObserver<EmergencyResponse>() {
                                    @Override
                                    public void onSuccess(EmergencyResponse response) {
                                        super.onSuccess(response);
                                        onRegistered(registration, verified);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        onRegistrationFailed();
                                    }
                                });
    }

    /**
     * The request date is the registration's sent time, from which the expected SMS code is derived.
     * A user who is not registered yet keeps the number the code went to, so the activation step
     * can name it when the verification is opened again; a registered user's verified number stays
     * until the new one is verified.
     */
    private void onRegistered(Registration registration, boolean verified) {
        setLoading(false);
        if (!verified) {
            preferences.put(KEY_REQUEST_DATE, registration.getDate());
            if (!Boolean.TRUE.equals(store.getUser().isRegistered())) {
                store.setPhone(registration.getUser().phone());
            }
        }
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().playSound(R.raw.alarm_success);
        if (verified) {
            getView().onRegistrationCompleted();
        } else {
            getView().openActivation();
        }
    }

    private void onRegistrationFailed() {
        setLoading(false);
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().playSound(R.raw.alarm_error);
        getView().showRegistrationFailureAlert();
    }
}
