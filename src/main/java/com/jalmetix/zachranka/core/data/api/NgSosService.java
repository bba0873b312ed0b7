package com.jalmetix.zachranka.core.data.api;

import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncident;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * NG-SOS incident endpoint of a regional emergency dispatch service.
 */
public interface NgSosService {

    /**
     * Creates the incident; the body of the answer is the identifier the server gave it.
     */
    @POST("incidents")
    Single<Result<String>> postIncident(@Body NgSosIncident incident);

    /**
     * Replaces the incident stored under the identifier.
     */
    @PUT("incidents/{identifier}")
    Completable putIncident(@Body NgSosIncident incident,
                            @Path("identifier") String identifier);

}
