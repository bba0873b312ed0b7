package com.jalmetix.zachranka.core.data.model.request.intra;

/**
 * Concrete value class. Each with-method builds a fresh instance from the current accessors with
 * one argument replaced, so the receiver itself is never modified.
 */
final class AutoValue_EducationUser extends $AutoValue_EducationUser {
	
	/**
	 * Eight Strings in a fixed order shared with the superclass constructor. A swapped pair still
	 * compiles and silently puts a value into the wrong field.
	 */
	AutoValue_EducationUser(
			String deviceId,
			String deviceName,
			String appVersion,
			String systemVersion,
			String platform,
			String language,
			String fcmToken,
			String activationCode) {
		super(
				deviceId, deviceName, appVersion, systemVersion, platform, language, fcmToken, activationCode);
	}

	/**
	 * Returns a new modified copy of this {@code EducationUser} object, with {@code activationCode} set to the passed value.
	 */
	@Override
	public final EducationUser withActivationCode(String activationCode) {
		// activationCode is last in the order. Every with-method below must pass the other seven
		// accessors in exactly the constructor's sequence, since the compiler cannot tell them
		// apart.
		return new AutoValue_EducationUser(
				this.deviceId(),
				this.deviceName(),
				this.appVersion(),
				this.systemVersion(),
				this.platform(),
				this.language(),
				this.fcmToken(),
				activationCode);
	}

	/**
	 * Returns a new modified copy of this {@code EducationUser} object, with {@code appVersion} set to the passed value.
	 */
	@Override
	public final EducationUser withAppVersion(String appVersion) {
		return new AutoValue_EducationUser(
				this.deviceId(),
				this.deviceName(),
				appVersion,
				this.systemVersion(),
				this.platform(),
				this.language(),
				this.fcmToken(),
				this.activationCode());
	}

	/**
	 * Returns a new modified copy of this {@code EducationUser} object, with {@code deviceId} set to the passed value.
	 */
	@Override
	public final EducationUser withDeviceId(String deviceId) {
		return new AutoValue_EducationUser(
				deviceId,
				this.deviceName(),
				this.appVersion(),
				this.systemVersion(),
				this.platform(),
				this.language(),
				this.fcmToken(),
				this.activationCode());
	}

	/**
	 * Returns a new modified copy of this {@code EducationUser} object, with {@code deviceName} set to the passed value.
	 */
	@Override
	public final EducationUser withDeviceName(String deviceName) {
		return new AutoValue_EducationUser(
				this.deviceId(),
				deviceName,
				this.appVersion(),
				this.systemVersion(),
				this.platform(),
				this.language(),
				this.fcmToken(),
				this.activationCode());
	}

	/**
	 * Returns a new modified copy of this {@code EducationUser} object, with {@code fcmToken} set to the passed value.
	 */
	@Override
	public final EducationUser withFcmToken(String fcmToken) {
		return new AutoValue_EducationUser(
				this.deviceId(),
				this.deviceName(),
				this.appVersion(),
				this.systemVersion(),
				this.platform(),
				this.language(),
				fcmToken,
				this.activationCode());
	}

	/**
	 * Returns a new modified copy of this {@code EducationUser} object, with {@code language} set to the passed value.
	 */
	@Override
	public final EducationUser withLanguage(String language) {
		return new AutoValue_EducationUser(
				this.deviceId(),
				this.deviceName(),
				this.appVersion(),
				this.systemVersion(),
				this.platform(),
				language,
				this.fcmToken(),
				this.activationCode());
	}

	/**
	 * Returns a new modified copy of this {@code EducationUser} object, with {@code platform} set to the passed value.
	 */
	@Override
	public final EducationUser withPlatform(String platform) {
		return new AutoValue_EducationUser(
				this.deviceId(),
				this.deviceName(),
				this.appVersion(),
				this.systemVersion(),
				platform,
				this.language(),
				this.fcmToken(),
				this.activationCode());
	}

	/**
	 * Returns a new modified copy of this {@code EducationUser} object, with {@code systemVersion} set to the passed value.
	 */
	@Override
	public final EducationUser withSystemVersion(String systemVersion) {
		return new AutoValue_EducationUser(
				this.deviceId(),
				this.deviceName(),
				this.appVersion(),
				systemVersion,
				this.platform(),
				this.language(),
				this.fcmToken(),
				this.activationCode());
	}

}
