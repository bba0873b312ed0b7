package com.jalmetix.zachranka.core.data.api;

import com.jalmetix.zachranka.core.data.model.request.emergency.MessageEnvelope;
import com.jalmetix.zachranka.core.data.model.request.emergency.RegistrationEnvelope;
import com.jalmetix.zachranka.core.data.model.response.EmergencyResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * SOAP endpoint of a regional emergency dispatch service. The envelope is written as XML; the
 * caller passes the full endpoint address, since it picks the regular, alternative or fallback
 * host per attempt.
 */
public interface EmergencyService {

    @POST
    Single<Result<EmergencyResponse>> postMessage(@Body MessageEnvelope messageEnvelope,
                                                  @Url String url);

    /**
     * Registers the user (registerUser); the service answers by sending the SMS code to the phone.
     */
    @POST
    Single<Result<EmergencyResponse>> postRegistration(@Body RegistrationEnvelope registrationEnvelope,
                                                       @Url String url);

}
