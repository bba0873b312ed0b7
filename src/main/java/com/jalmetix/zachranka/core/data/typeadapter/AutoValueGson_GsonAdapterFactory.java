/*
 * Picks a Gson TypeAdapter for a requested type by testing the type's raw class against a fixed
 * list of model classes and returning the adapter built by the first matching class's static
 * typeAdapter method. Gson calls create with a TypeToken, and each check passes along the same
 * Gson instance. Only the IntraListResponse branch also passes the token's type arguments, because
 * its adapter needs the element types. A type that matches nothing gets null, which tells Gson to
 * consult its other factories. The class keeps no state, so the result depends only on the two
 * arguments, and GsonAdapterFactory.newFactory creates instances of it.
 */
package com.jalmetix.zachranka.core.data.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.compatibility.user.v1.MedicalInfo;
import com.jalmetix.zachranka.core.compatibility.user.v1.TemporaryInfo;
import com.jalmetix.zachranka.core.compatibility.user.v1.User;
import com.jalmetix.zachranka.core.compatibility.user.v2.ContactPerson;
import com.jalmetix.zachranka.core.data.model.alarm.DeafOptions;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.AppMetadata;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.request.intra.AuthInfo;
import com.jalmetix.zachranka.core.data.model.request.intra.EducationUser;
import com.jalmetix.zachranka.core.data.model.request.intra.DrameTec;
import com.jalmetix.zachranka.core.data.model.request.intra.DrameTecUpdate;
import com.jalmetix.zachranka.core.data.model.request.intra.IntraEmergencyMessage;
import com.jalmetix.zachranka.core.data.model.request.intra.MapsGeocode;
import com.jalmetix.zachranka.core.data.model.request.intra.Outing;
import com.jalmetix.zachranka.core.data.model.request.intra.OutingContact;
import com.jalmetix.zachranka.core.data.model.request.intra.OutingRoutePoint;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncident;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentAppInfo;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCaller;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCallerContact;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCallerMedicalInfo;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCallerPermanentResidence;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCallerTemporaryInfo;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentClassification;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentDeviceInfo;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentPosition;
import com.jalmetix.zachranka.core.data.model.response.EmptyResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraEmergencyMessageResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;
import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;

import items.AreaListItem;

import app.suggestions.AutoCompleteSuggestion;

import app.configuration.Configurative;
import app.configuration.Languages;
import app.configuration.NetworkConfiguration;
import app.configuration.SmsConfiguration;

import app.model2.AlarmState;
import app.model2.DrameTecUpdate2;
import app.model2.MapsGeocode2;
import app.model2.NgSos;
import app.model2.OutingUpdate;
import app.model2.Registration;
import app.model2.ResponseHolder;
import app.model2.UserDetails;

import geocode.GeocodeResult;

import guardian.GuardianAngel2;

import java.lang.reflect.ParameterizedType;

import measurements.BirthYear;
import measurements.Height;
import measurements.Weight;

import app.medicalinfo.model.MedicalInfoItem;

import app.model.AreaInfo;
import app.model.IntraUser;
import app.model.Outing2;
import app.model.Pagination;

import app.permission.PermissionItem;


import app.poi.detail.AddressItem2;
import app.poi.detail.ClickableItem2;
import app.poi.detail.ImagesItem2;
import app.poi.detail.OpeningHoursItem2;
import app.poi.detail.TextItem2;

import position.PositionInfo;

import app.timeduration.TimeDuration;

/**
 * Package-private and final, so code outside this package cannot name it and reaches it as a plain
 * TypeAdapterFactory through GsonAdapterFactory.newFactory. It has no fields, so one instance can
 * serve several Gson objects, and calls to create do not affect each other.
 */
final class AutoValueGson_GsonAdapterFactory extends GsonAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw class drops any type arguments. A token for IntraListResponse<X> yields
    // IntraListResponse.class, so every check below tests the class alone, and only the list
    // branch reads the full generic type. Tokens for primitives or arrays yield classes that none
    // of these checks accept, so they fall through to null.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is AppMetadata itself or any subclass or implementor
    // of it. For example, a token for a subclass of AppMetadata also gets
    // AppMetadata.typeAdapter(gson) rather than an adapter of its own. Every check below works the
    // same way and returns at once, so the first listed class that rawType extends or implements
    // decides the adapter.
    boolean isTAppMetaData = AppMetadata.class.isAssignableFrom(rawType);
    if (isTAppMetaData) {
      // The cast to TypeAdapter<T> is unchecked. Because of erasure, nothing checks at runtime
      // that the adapter's type matches T, so a mismatch would only show up as a
      // ClassCastException where the value read is used. The method-level SuppressWarnings covers
      // this cast and each one like it below.
      return (TypeAdapter<T>) AppMetadata.typeAdapter(gson);
    }
    // To add a model to this factory, it needs both a check like this one and a static
    // typeAdapter(Gson) method on that class. Without the check, create returns null for it, and
    // Gson handles that type with its other factories instead.
    boolean isTAreaCode = AreaInfo.class.isAssignableFrom(rawType);
    if (isTAreaCode) {
      return (TypeAdapter<T>) AreaInfo.typeAdapter(gson);
    }
    boolean isTAuthInfo = AuthInfo.class.isAssignableFrom(rawType);
    if (isTAuthInfo) {
      return (TypeAdapter<T>) AuthInfo.typeAdapter(gson);
    }
    boolean isTAutoCompleteSuggestion = AutoCompleteSuggestion.class.isAssignableFrom(rawType);
    if (isTAutoCompleteSuggestion) {
      return (TypeAdapter<T>) AutoCompleteSuggestion.typeAdapter(gson);
    }
    boolean isTBirthYearRetainedValue = BirthYear.class.isAssignableFrom(rawType);
    if (isTBirthYearRetainedValue) {
      return (TypeAdapter<T>) BirthYear.typeAdapter(gson);
    }
    boolean isTConfigurative = Configurative.class.isAssignableFrom(rawType);
    if (isTConfigurative) {
      return (TypeAdapter<T>) Configurative.typeAdapter(gson);
    }
    // The unqualified ContactPerson resolves to the v2 compatibility class through the import. The
    // three checks after it name the v3, current user model and v1 classes in full, because Java
    // allows only one single-type import per simple name. All four are separate classes, so each
    // needs its own check and its own adapter.
    boolean isTContactPerson = ContactPerson.class.isAssignableFrom(rawType);
    if (isTContactPerson) {
      return (TypeAdapter<T>) ContactPerson.typeAdapter(gson);
    }
    boolean isTContactPerson2 = com.jalmetix.zachranka.core.compatibility.user.v3.ContactPerson.class.isAssignableFrom(rawType);
    if (isTContactPerson2) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.compatibility.user.v3.ContactPerson.typeAdapter(gson);
    }
    boolean isTContactPerson3 = com.jalmetix.zachranka.core.data.model.user.ContactPerson.class.isAssignableFrom(rawType);
    if (isTContactPerson3) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.user.ContactPerson.typeAdapter(gson);
    }
    boolean isTContactPerson4 = com.jalmetix.zachranka.core.compatibility.user.v1.ContactPerson.class.isAssignableFrom(rawType);
    if (isTContactPerson4) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.compatibility.user.v1.ContactPerson.typeAdapter(gson);
    }
    boolean isTDeafOptions = DeafOptions.class.isAssignableFrom(rawType);
    if (isTDeafOptions) {
      return (TypeAdapter<T>) DeafOptions.typeAdapter(gson);
    }
    boolean isTDevice = Device.class.isAssignableFrom(rawType);
    if (isTDevice) {
      return (TypeAdapter<T>) Device.typeAdapter(gson);
    }
    boolean isTEducationUser = EducationUser.class.isAssignableFrom(rawType);
    if (isTEducationUser) {
      return (TypeAdapter<T>) EducationUser.typeAdapter(gson);
    }
    boolean isTEmergencyCallAutoSubscriptionStatus = AlarmState.class.isAssignableFrom(rawType);
    if (isTEmergencyCallAutoSubscriptionStatus) {
      return (TypeAdapter<T>) AlarmState.typeAdapter(gson);
    }
    boolean isTEmptyResponse = EmptyResponse.class.isAssignableFrom(rawType);
    if (isTEmptyResponse) {
      return (TypeAdapter<T>) EmptyResponse.typeAdapter(gson);
    }
    boolean isTEmptyResponse2 = GuardianAngel2.class.isAssignableFrom(rawType);
    if (isTEmptyResponse2) {
      return (TypeAdapter<T>) GuardianAngel2.typeAdapter(gson);
    }
    // DrameTec, DrameTecUpdate and DrameTecUpdate2 are each tested on their own. A class that
    // extended more than one of them would get the adapter of whichever check comes first, so
    // reordering checks changes results only for such shared subtypes.
    boolean isTEmptyResponse3 = DrameTec.class.isAssignableFrom(rawType);
    if (isTEmptyResponse3) {
      return (TypeAdapter<T>) DrameTec.typeAdapter(gson);
    }
    boolean isTEmptyResponseHolder = ResponseHolder.class.isAssignableFrom(rawType);
    if (isTEmptyResponseHolder) {
      return (TypeAdapter<T>) ResponseHolder.typeAdapter(gson);
    }
    boolean isTDrameTecUpdate = DrameTecUpdate.class.isAssignableFrom(rawType);
    if (isTDrameTecUpdate) {
      return (TypeAdapter<T>) DrameTecUpdate.typeAdapter(gson);
    }
    boolean isTDrameTecUpdate2 = DrameTecUpdate2.class.isAssignableFrom(rawType);
    if (isTDrameTecUpdate2) {
      return (TypeAdapter<T>) DrameTecUpdate2.typeAdapter(gson);
    }
    boolean isTHeightRetainedValue = Height.class.isAssignableFrom(rawType);
    if (isTHeightRetainedValue) {
      return (TypeAdapter<T>) Height.typeAdapter(gson);
    }
    boolean isTIncident = Incident.class.isAssignableFrom(rawType);
    if (isTIncident) {
      return (TypeAdapter<T>) Incident.typeAdapter(gson);
    }
    boolean isTIntraEmergencyMessage = IntraEmergencyMessage.class.isAssignableFrom(rawType);
    if (isTIntraEmergencyMessage) {
      return (TypeAdapter<T>) IntraEmergencyMessage.typeAdapter(gson);
    }
    boolean isTIntraEmergencyMessageResponse = IntraEmergencyMessageResponse.class.isAssignableFrom(rawType);
    if (isTIntraEmergencyMessageResponse) {
      return (TypeAdapter<T>) IntraEmergencyMessageResponse.typeAdapter(gson);
    }
    boolean isTIntraOuting = Outing2.class.isAssignableFrom(rawType);
    if (isTIntraOuting) {
      return (TypeAdapter<T>) Outing2.typeAdapter(gson);
    }
    // This branch differs from all the others because the adapter gets the token's type arguments
    // as well as gson, since the raw class alone cannot tell it what the list holds.
    // type.getType() is cast to ParameterizedType, so the token must carry arguments. For example,
    // new TypeToken<IntraListResponse<X>>(){} passes the array [X]. A token built from
    // IntraListResponse.class alone, or from a non-generic subclass, gives a plain Class, and the
    // cast throws ClassCastException.
    boolean isTIntraPaginatedResponse = IntraListResponse.class.isAssignableFrom(rawType);
    if (isTIntraPaginatedResponse) {
      @SuppressWarnings({ "unchecked", "rawtypes" }) // the element types come from the parameterized type
      TypeAdapter<T> one = (TypeAdapter<T>)
      IntraListResponse.typeAdapter(gson, ((ParameterizedType) type.getType()).getActualTypeArguments());
      // Gson keys its adapter cache on the full generic type, so IntraListResponse<A> and
      // IntraListResponse<B> each reach this branch once and get separate adapters built for their
      // own arguments.
      return one;
    }
    boolean isTIntraUser = IntraUser.class.isAssignableFrom(rawType);
    if (isTIntraUser) {
      return (TypeAdapter<T>) IntraUser.typeAdapter(gson);
    }
    boolean isTLanguages = Languages.class.isAssignableFrom(rawType);
    if (isTLanguages) {
      return (TypeAdapter<T>) Languages.typeAdapter(gson);
    }
    boolean isTLocation = Location.class.isAssignableFrom(rawType);
    if (isTLocation) {
      return (TypeAdapter<T>) Location.typeAdapter(gson);
    }
    boolean isTMapsGeocode = MapsGeocode.class.isAssignableFrom(rawType);
    if (isTMapsGeocode) {
      return (TypeAdapter<T>) MapsGeocode.typeAdapter(gson);
    }
    boolean isTMapsGeocode2 = MapsGeocode2.class.isAssignableFrom(rawType);
    if (isTMapsGeocode2) {
      return (TypeAdapter<T>) MapsGeocode2.typeAdapter(gson);
    }
    boolean isTMapsGeocodeResult = GeocodeResult.class.isAssignableFrom(rawType);
    if (isTMapsGeocodeResult) {
      return (TypeAdapter<T>) GeocodeResult.typeAdapter(gson);
    }
    // Four MedicalInfo classes are tested here. The imported one is the v1 compatibility class,
    // and the next three, named in full, are v2, v3 and the current user model. The same versioned
    // pattern repeats for TemporaryInfo and User further down, so a new version of these models
    // needs its own check in each group.
    boolean isTMedicalInfo = MedicalInfo.class.isAssignableFrom(rawType);
    if (isTMedicalInfo) {
      return (TypeAdapter<T>) MedicalInfo.typeAdapter(gson);
    }
    boolean isTMedicalInfo2 = com.jalmetix.zachranka.core.compatibility.user.v2.MedicalInfo.class.isAssignableFrom(rawType);
    if (isTMedicalInfo2) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.compatibility.user.v2.MedicalInfo.typeAdapter(gson);
    }
    boolean isTMedicalInfo3 = com.jalmetix.zachranka.core.compatibility.user.v3.MedicalInfo.class.isAssignableFrom(rawType);
    if (isTMedicalInfo3) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.compatibility.user.v3.MedicalInfo.typeAdapter(gson);
    }
    boolean isTMedicalInfo4 = com.jalmetix.zachranka.core.data.model.user.MedicalInfo.class.isAssignableFrom(rawType);
    if (isTMedicalInfo4) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.user.MedicalInfo.typeAdapter(gson);
    }
    boolean isTMedicalInfoItem = MedicalInfoItem.class.isAssignableFrom(rawType);
    if (isTMedicalInfoItem) {
      return (TypeAdapter<T>) MedicalInfoItem.typeAdapter(gson);
    }
    boolean isTZalreLioAreaDalleZo = ZalreLioAreaDalleZo.class.isAssignableFrom(rawType);
    if (isTZalreLioAreaDalleZo) {
      return (TypeAdapter<T>) ZalreLioAreaDalleZo.typeAdapter(gson);
    }
    boolean isTZalreLioAreaWarningInfo = ZalreLioAreaWarningInfo.class.isAssignableFrom(rawType);
    if (isTZalreLioAreaWarningInfo) {
      return (TypeAdapter<T>) ZalreLioAreaWarningInfo.typeAdapter(gson);
    }
    boolean isTNetworkConfiguration = NetworkConfiguration.class.isAssignableFrom(rawType);
    if (isTNetworkConfiguration) {
      return (TypeAdapter<T>) NetworkConfiguration.typeAdapter(gson);
    }
    boolean isTNgSos = NgSos.class.isAssignableFrom(rawType);
    if (isTNgSos) {
      return (TypeAdapter<T>) NgSos.typeAdapter(gson);
    }
    // The incident and each of its parts (caller, caller contact, medical info, permanent
    // residence, temporary info, classification, device info, position and app info) have their
    // own checks. Serializing a part on its own, for example gson.toJson(position) with an
    // NgSosIncidentPosition, therefore still reaches that part's adapter.
    boolean isTNgSosIncident = NgSosIncident.class.isAssignableFrom(rawType);
    if (isTNgSosIncident) {
      return (TypeAdapter<T>) NgSosIncident.typeAdapter(gson);
    }
    boolean isTNgSosIncidentAppInfo = NgSosIncidentAppInfo.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentAppInfo) {
      return (TypeAdapter<T>) NgSosIncidentAppInfo.typeAdapter(gson);
    }
    boolean isTNgSosIncidentCaller = NgSosIncidentCaller.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentCaller) {
      return (TypeAdapter<T>) NgSosIncidentCaller.typeAdapter(gson);
    }
    boolean isTNgSosIncidentCallerContact = NgSosIncidentCallerContact.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentCallerContact) {
      return (TypeAdapter<T>) NgSosIncidentCallerContact.typeAdapter(gson);
    }
    boolean isTNgSosIncidentCallerMedicalInfo = NgSosIncidentCallerMedicalInfo.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentCallerMedicalInfo) {
      return (TypeAdapter<T>) NgSosIncidentCallerMedicalInfo.typeAdapter(gson);
    }
    boolean isTNgSosIncidentCallerPermanentResidence = NgSosIncidentCallerPermanentResidence.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentCallerPermanentResidence) {
      return (TypeAdapter<T>) NgSosIncidentCallerPermanentResidence.typeAdapter(gson);
    }
    boolean isTNgSosIncidentCallerTemporaryInfo = NgSosIncidentCallerTemporaryInfo.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentCallerTemporaryInfo) {
      return (TypeAdapter<T>) NgSosIncidentCallerTemporaryInfo.typeAdapter(gson);
    }
    boolean isTNgSosIncidentClassification = NgSosIncidentClassification.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentClassification) {
      return (TypeAdapter<T>) NgSosIncidentClassification.typeAdapter(gson);
    }
    boolean isTNgSosIncidentDeviceInfo = NgSosIncidentDeviceInfo.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentDeviceInfo) {
      return (TypeAdapter<T>) NgSosIncidentDeviceInfo.typeAdapter(gson);
    }
    boolean isTNgSosIncidentPosition = NgSosIncidentPosition.class.isAssignableFrom(rawType);
    if (isTNgSosIncidentPosition) {
      return (TypeAdapter<T>) NgSosIncidentPosition.typeAdapter(gson);
    }
    // Outing, OutingContact and OutingRoutePoint are the request.intra models, while
    // OutingContactItem, OutingRoutePointData and OutingRoutePointItem come from the ui.outing
    // package. Both sets get adapters here, so the same Gson can read and write the UI models as
    // JSON too.
    boolean isTOuting = Outing.class.isAssignableFrom(rawType);
    if (isTOuting) {
      return (TypeAdapter<T>) Outing.typeAdapter(gson);
    }
    boolean isTOutingContact = OutingContact.class.isAssignableFrom(rawType);
    if (isTOutingContact) {
      return (TypeAdapter<T>) OutingContact.typeAdapter(gson);
    }
    boolean isTOutingContactItem = OutingContactItem.class.isAssignableFrom(rawType);
    if (isTOutingContactItem) {
      return (TypeAdapter<T>) OutingContactItem.typeAdapter(gson);
    }
    boolean isTOutingContinueOptions = OutingUpdate.class.isAssignableFrom(rawType);
    if (isTOutingContinueOptions) {
      return (TypeAdapter<T>) OutingUpdate.typeAdapter(gson);
    }
    boolean isTRoutePoint = OutingRoutePoint.class.isAssignableFrom(rawType);
    if (isTRoutePoint) {
      return (TypeAdapter<T>) OutingRoutePoint.typeAdapter(gson);
    }
    boolean isTRoutePointData = OutingRoutePointData.class.isAssignableFrom(rawType);
    if (isTRoutePointData) {
      return (TypeAdapter<T>) OutingRoutePointData.typeAdapter(gson);
    }
    boolean isTRoutePointItem = OutingRoutePointItem.class.isAssignableFrom(rawType);
    if (isTRoutePointItem) {
      return (TypeAdapter<T>) OutingRoutePointItem.typeAdapter(gson);
    }
    boolean isTSimplePaginatedResponse = Pagination.class.isAssignableFrom(rawType);
    if (isTSimplePaginatedResponse) {
      return (TypeAdapter<T>) Pagination.typeAdapter(gson);
    }
    boolean isTSystemPermissionItem = PermissionItem.class.isAssignableFrom(rawType);
    if (isTSystemPermissionItem) {
      return (TypeAdapter<T>) PermissionItem.typeAdapter(gson);
    }
    // Each of the five app.poi.detail items returns its own adapter. A token for a supertype of
    // these classes, such as Object, matches none of these checks, because isAssignableFrom asks
    // whether rawType lies below the listed class, not above it.
    boolean isTTattooItem = AddressItem2.class.isAssignableFrom(rawType);
    if (isTTattooItem) {
      return (TypeAdapter<T>) AddressItem2.typeAdapter(gson);
    }
    boolean isTTattooItem2 = ClickableItem2.class.isAssignableFrom(rawType);
    if (isTTattooItem2) {
      return (TypeAdapter<T>) ClickableItem2.typeAdapter(gson);
    }
    boolean isTTattooItem3 = ImagesItem2.class.isAssignableFrom(rawType);
    if (isTTattooItem3) {
      return (TypeAdapter<T>) ImagesItem2.typeAdapter(gson);
    }
    boolean isTTattooItem4 = OpeningHoursItem2.class.isAssignableFrom(rawType);
    if (isTTattooItem4) {
      return (TypeAdapter<T>) OpeningHoursItem2.typeAdapter(gson);
    }
    boolean isTTattooItem5 = TextItem2.class.isAssignableFrom(rawType);
    if (isTTattooItem5) {
      return (TypeAdapter<T>) TextItem2.typeAdapter(gson);
    }
    boolean isTTattooItem6 = PositionInfo.class.isAssignableFrom(rawType);
    if (isTTattooItem6) {
      return (TypeAdapter<T>) PositionInfo.typeAdapter(gson);
    }
    boolean isTTattooItem7 = Registration.class.isAssignableFrom(rawType);
    if (isTTattooItem7) {
      return (TypeAdapter<T>) Registration.typeAdapter(gson);
    }
    boolean isTTattooItem8 = AreaListItem.class.isAssignableFrom(rawType);
    if (isTTattooItem8) {
      return (TypeAdapter<T>) AreaListItem.typeAdapter(gson);
    }
    boolean isTTattooListItem = SmsConfiguration.class.isAssignableFrom(rawType);
    if (isTTattooListItem) {
      return (TypeAdapter<T>) SmsConfiguration.typeAdapter(gson);
    }
    // As with MedicalInfo, the imported TemporaryInfo is the v1 class, and the next three checks
    // name v2, v3 and the current user model in full.
    boolean isTTemporaryInfo = TemporaryInfo.class.isAssignableFrom(rawType);
    if (isTTemporaryInfo) {
      return (TypeAdapter<T>) TemporaryInfo.typeAdapter(gson);
    }
    boolean isTTemporaryInfo2 = com.jalmetix.zachranka.core.compatibility.user.v2.TemporaryInfo.class.isAssignableFrom(rawType);
    if (isTTemporaryInfo2) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.compatibility.user.v2.TemporaryInfo.typeAdapter(gson);
    }
    boolean isTTemporaryInfo3 = com.jalmetix.zachranka.core.compatibility.user.v3.TemporaryInfo.class.isAssignableFrom(rawType);
    if (isTTemporaryInfo3) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.compatibility.user.v3.TemporaryInfo.typeAdapter(gson);
    }
    boolean isTTemporaryInfo4 = com.jalmetix.zachranka.core.data.model.user.TemporaryInfo.class.isAssignableFrom(rawType);
    if (isTTemporaryInfo4) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.user.TemporaryInfo.typeAdapter(gson);
    }
    boolean isTTimeDuration = TimeDuration.class.isAssignableFrom(rawType);
    if (isTTimeDuration) {
      return (TypeAdapter<T>) TimeDuration.typeAdapter(gson);
    }
    boolean isTTourMaskInfo = TourMaskInfo.class.isAssignableFrom(rawType);
    if (isTTourMaskInfo) {
      return (TypeAdapter<T>) TourMaskInfo.typeAdapter(gson);
    }
    // The imported User is the v1 compatibility class. The four checks after it cover v2, v3, the
    // current user model and the request.intra User. The request.intra User shares the simple name
    // with the others but is a separate class with its own adapter.
    boolean isTUser = User.class.isAssignableFrom(rawType);
    if (isTUser) {
      return (TypeAdapter<T>) User.typeAdapter(gson);
    }
    boolean isTUser2 = com.jalmetix.zachranka.core.compatibility.user.v2.User.class.isAssignableFrom(rawType);
    if (isTUser2) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.compatibility.user.v2.User.typeAdapter(gson);
    }
    boolean isTUser3 = com.jalmetix.zachranka.core.compatibility.user.v3.User.class.isAssignableFrom(rawType);
    if (isTUser3) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.compatibility.user.v3.User.typeAdapter(gson);
    }
    boolean isTUser4 = com.jalmetix.zachranka.core.data.model.user.User.class.isAssignableFrom(rawType);
    if (isTUser4) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.user.User.typeAdapter(gson);
    }
    boolean isTUser5 = com.jalmetix.zachranka.core.data.model.request.intra.User.class.isAssignableFrom(rawType);
    if (isTUser5) {
      return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.request.intra.User.typeAdapter(gson);
    }
    boolean isTUserDetails = UserDetails.class.isAssignableFrom(rawType);
    if (isTUserDetails) {
      return (TypeAdapter<T>) UserDetails.typeAdapter(gson);
    }
    boolean isTWeightRetainedValue = Weight.class.isAssignableFrom(rawType);
    if (isTWeightRetainedValue) {
      return (TypeAdapter<T>) Weight.typeAdapter(gson);
    }
    // Reached when rawType is neither a listed class nor a subtype of one, for example
    // String.class or Object.class. Gson treats null as this factory declining and moves on to its
    // other factories.
    return null;
  }
}
