/*
 * Declares the HTTP calls the app makes to its intra backend, as a Retrofit interface whose
 * implementation Retrofit builds at runtime. Every call returns a Single that emits one Result, so
 * a failed request arrives as a Result holding the error rather than as an error signal on the
 * Single, and callers must check it. The list endpoints share one page and page_size query pair
 * and answer with an IntraListResponse of the item type. The create, update and delete calls send
 * a request model as the JSON body or put an id in the path.
 */
package com.jalmetix.zachranka.core.data.api;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.request.intra.DrameTec;
import com.jalmetix.zachranka.core.data.model.request.intra.DrameTecUpdate;
import com.jalmetix.zachranka.core.data.model.request.intra.IntraEmergencyMessage;
import com.jalmetix.zachranka.core.data.model.request.intra.MapsGeocode;
import com.jalmetix.zachranka.core.data.model.request.intra.Outing;
import com.jalmetix.zachranka.core.data.model.request.intra.User;
import com.jalmetix.zachranka.core.data.model.response.EmptyResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraEmergencyMessageResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import geocode.GeocodeResult;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.model.AvalancheBulletin;
import app.model.IntraUser;
import app.model.LocalizedItem;
import app.model.PushNotification;

import app.outing3.Outing2;

import poi.PointOfInterest;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The relative paths are resolved against the base URL of the Retrofit instance that creates this
 * service. For the paged list calls, a null page or pageSize leaves that query parameter out of
 * the URL, so the request is sent without it.
 */
public interface BaseIntraService {

    /***** AREA *****/

    @GET("area/list")
    Single<Result<IntraListResponse<Area>>> getAreas(@Query("page") Integer page,
                                                   @Query("page_size") Integer pageSize);


    /***** POI *****/

    @GET("poi/list")
    Single<Result<IntraListResponse<PointOfInterest>>> getPoi(@Query("page") Integer page,
                                                            @Query("page_size") Integer pageSize);


    /***** INFO *****/

    @GET("info/list")
    Single<Result<IntraListResponse<LocalizedItem>>> getInfo(@Query("page") Integer page,
                                                           @Query("page_size") Integer pageSize);


    /***** OUTING *****/

    @GET("outing/list")
    Single<Result<IntraListResponse<Outing2>>> getOutings(@Query("page") Integer page,
                                                        @Query("page_size") Integer pageSize);

    /**
     * Sends the request Outing model and gets back the app.outing3.Outing2 form, the same type the
     * outing list returns.
     */
    @POST("outing/create")
    Single<Result<Outing2>> createOuting(@Body Outing outing);

    /**
     * A PUT with the outing id in the path and the full request model as the body.
     */
    @PUT("outing/update/{id}")
    Single<Result<Outing2>> updateOuting(@Path("id") int id,
                                       @Body Outing outing);

    /**
     * Answers with EmptyResponse, so callers learn only from the Result whether the delete
     * succeeded.
     */
    @DELETE("outing/delete/{id}")
    Single<Result<EmptyResponse>> deleteOuting(@Path("id") int id);


    /***** USER *****/

    @POST("user/sync")
    Single<Result<IntraUser>> postUser(@Body User user);


    /***** GUARDIAN ANGEL *****/

    @POST("drametec/create")
    Single<Result<app.model.Outing2>> createDrameTec(@Body DrameTec drameTec);

    /**
     * Both drametec calls return app.model.Outing2, written out in full because the simple name
     * Outing2 in this file means the imported app.outing3.Outing2. Retrofit binds parameters by
     * annotation, so putting the body before the path id works.
     */
    @PATCH("drametec/{id}/update")
    Single<Result<app.model.Outing2>> updateDrameTec(@Body DrameTecUpdate drameTecUpdate,
                                                         @Path("id") int id);


    /***** NOTIFICATION *****/

    @GET("notification/list")
    Single<Result<IntraListResponse<PushNotification>>> getNotifications(@Query("page") Integer page,
                                                                       @Query("page_size") Integer pageSize);


    /***** MOUNTAIN RESCUE *****/

    @GET("zalrelio/warning/list")
    Single<Result<IntraListResponse<ZalreLioWarning>>> getZalreLioWarnings(@Query("page") Integer page,
                                                                                     @Query("page_size") Integer pageSize);

    /**
     * Paged like the warning list above, with the same page and page_size parameters.
     */
    @GET("zalrelio/avalanche/list")
    Single<Result<IntraListResponse<AvalancheBulletin>>> getZalreLioAvalanches(@Query("page") Integer page,
                                                                                  @Query("page_size") Integer pageSize);


    /***** MESSAGING *****/

    @POST("message/create")
    Single<Result<IntraEmergencyMessageResponse>> postEmergencyMessage(@Body IntraEmergencyMessage emergencyMessage);


    /***** MAPS *****/

    @POST("maps/geocode")
    Single<Result<List<GeocodeResult>>> mapsGeocode(@Body MapsGeocode mapsGeocode);

}
