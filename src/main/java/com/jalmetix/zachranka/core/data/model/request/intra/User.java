/*
 * Builds the user request body from UserDetails, combining device data, account flags, contact
 * channels, the FCM token and area notifications. init always fills the device and account part
 * and applies the email-public rule. When withUserDetails is true, it then adds the personal
 * profile (name, email, identity, body data, residence, medical info, contacts and temporary info)
 * on top through with- copies. The result is immutable, and typeAdapter gives Gson the adapter
 * that writes each property.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;

import java.util.List;

import app.model.AreaInfo;

import com.google.gson.annotations.SerializedName;

import app.model2.UserDetails;

@AutoValue
public abstract class User {
	//@formatter:off
	@SerializedName("device_id") public abstract String deviceId();
	@SerializedName("device_name") public abstract String deviceName();
	@SerializedName("app_version") public abstract String appVersion();
	@SerializedName("system_version") public abstract String systemVersion();
	public abstract String platform();
	@SerializedName("registered") public abstract Boolean isRegistered();
	@SerializedName("email_public") public abstract Boolean isEmailPublic();
	public abstract String language();
	public abstract String name();
	public abstract String phone();
	public abstract String email();
	@SerializedName("birth_year") public abstract Integer birthYear();
	@SerializedName("height") public abstract Integer height();
	@SerializedName("weight") public abstract Integer weight();
	@SerializedName("identification_number") public abstract String identificationNumber();
	@SerializedName("permanent_residence") public abstract String permanentResidence();
	/**
	 * init copies this token directly from the user, with no empty-string check, unlike phone and
	 * email.
	 */
	@SerializedName("fcm_token") public abstract String fcmToken();
	@SerializedName("medical_info") public abstract MedicalInfo medicalInfo();
	@SerializedName("temporary_info") public abstract TemporaryInfo temporaryInfo();
	public abstract List<ContactPerson> contacts();
	/**
	 * Written under the key areas and filled from UserDetails.getAreaNotifications.
	 */
	@SerializedName("areas") public abstract List<AreaInfo> areaInfos();

	public abstract User withDeviceId(String value);
	public abstract User withDeviceName(String value);
	public abstract User withAppVersion(String value);
	public abstract User withSystemVersion(String value);
	public abstract User withPlatform(String value);
	public abstract User withIsRegistered(Boolean value);
	public abstract User withIsEmailPublic(Boolean value);
	public abstract User withLanguage(String value);
	public abstract User withName(String value);
	public abstract User withPhone(String value);
	public abstract User withEmail(String value);
	public abstract User withBirthYear(Integer value);
	public abstract User withHeight(Integer value);
	public abstract User withWeight(Integer value);
	public abstract User withIdentificationNumber(String value);
	public abstract User withPermanentResidence(String value);
	public abstract User withFcmToken(String value);
	public abstract User withMedicalInfo(MedicalInfo value);
	public abstract User withTemporaryInfo(TemporaryInfo value);
	public abstract User withContacts(List<ContactPerson> value);
	public abstract User withAreaInfos(List<AreaInfo> value);
	//@formatter:on

	public static User create(String deviceId,
							  String deviceName,
							  String appVersion,
							  String systemVersion,
							  String platform,
							  Boolean isRegistered,
							  Boolean isEmailPublic,
							  String language,
							  String name,
							  String phone,
							  String email,
							  Integer birthYear,
							  Integer height,
							  Integer weight,
							  String identificationNumber,
							  String permanentResidence,
							  String fcmToken,
							  MedicalInfo medicalInfo,
							  TemporaryInfo temporaryInfo,
							  List<ContactPerson> contacts,
							  List<AreaInfo> areaInfos) {
		// The arguments must keep the declaration order of the abstract accessors, because the
		// AutoValue constructor follows that order.
		return new AutoValue_User(deviceId,
				deviceName,
				appVersion,
				systemVersion,
				platform,
				isRegistered,
				isEmailPublic,
				language,
				name,
				phone,
				email,
				birthYear,
				height,
				weight,
				identificationNumber,
				permanentResidence,
				fcmToken,
				medicalInfo,
				temporaryInfo,
				contacts,
				areaInfos);
	}

	/**
	 * When withUserDetails is false, only device data, flags, language, phone, a public email, the
	 * FCM token and area notifications are set, and every personal profile field is passed as
	 * null.
	 */
	public static User init(UserDetails userDetails, boolean withUserDetails) {
		// Phone and email turn an empty string into null, so an empty value and a missing one look
		// the same in the request. The email is kept at this stage only when the user marked it
		// public.
		User result = User.create(  userDetails.getDevice().uuid(),
									userDetails.getDevice().model(),
									userDetails.getDevice().appVersion(),
									userDetails.getDevice().systemVersion(),
									userDetails.getDevice().platform().getName(),
									userDetails.getUser().isRegistered(),
									userDetails.getUser().isEmailPublic(),
									userDetails.getUser().preferredLanguage() != null ? userDetails.getUser().preferredLanguage().getCode() : userDetails.getDevice().language().getCode(),
									null,
									(userDetails.getUser().phone() != null && !userDetails.getUser().phone().isEmpty()) ? userDetails.getUser().phone() : null,
									(userDetails.getUser().isEmailPublic() && userDetails.getUser().email() != null && !userDetails.getUser().email().isEmpty()) ? userDetails.getUser().email() : null,
									null,
									null,
									null,
									null,
									null,
									userDetails.getUser().fcmToken(),
									null,
									null,
									null,
									userDetails.getAreaNotifications());

		// With details requested, the email is set again from the user without the public check,
		// which overrides the base value: a private, non-empty email is null after the base step
		// but is sent here.
		if (withUserDetails) {
			// Temporary info is sent only when its isValid() returns true and is null otherwise.
			// Name and email again turn empty strings into null, while the other profile fields
			// are copied as they are.
			return result.withName	((userDetails.getUser().name() != null && !userDetails.getUser().name().isEmpty()) ? userDetails.getUser().name() : null)
					.withEmail					((userDetails.getUser().email() != null && !userDetails.getUser().email().isEmpty()) ? userDetails.getUser().email() : null)
					.withIdentificationNumber	(userDetails.getUser().identificationNumber())
					.withBirthYear				(userDetails.getUser().birthYear())
					.withWeight					(userDetails.getUser().weight())
					.withHeight					(userDetails.getUser().height())
					.withPermanentResidence		(userDetails.getUser().permanentResidence())
					.withMedicalInfo			(userDetails.getUser().medicalInfo())
					.withContacts				(userDetails.getUser().contacts())
					.withTemporaryInfo			(userDetails.getUser().temporaryInfo().isValid() ? userDetails.getUser().temporaryInfo() : null);
		}

		return result;
	}

	/**
	 * Returns the AutoValue Gson adapter that writes each property under its key.
	 */
	public static TypeAdapter<User> typeAdapter(Gson gson) {
		return new $AutoValue_User.GsonTypeAdapter(gson);
	}
}
