/*
 * Loads the stored user and upgrades older stored formats to the current User type. getUser
 * returns the current-format value under the user key when one exists. Otherwise loadUser tries
 * legacy schema codes from newest to oldest and converts the first one found. That copy is stamped
 * with the latest schema version, then cleaned by validate and written back under the same key. If
 * nothing is found, User.DEFAULT is returned and nothing is stored.
 */
package com.jalmetix.zachranka.core.compatibility.user;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.storage.HawkStorage;

import medicalinfo.MedicalInfoType;

import validation2.EmailValidationRule;
import validation2.LoosePhoneNumberValidator;
import validation2.MinLengthValidator;
import validation2.PhoneCharsValidator;

import validation.Validator;

public class UserMigration {

	/**
	 * Walks schema codes downward, so the newest readable legacy format wins. If the last type's
	 * code were 4 and INITIAL's were 1, the codes tried would be 3, 2, then 1.
	 */
	private User loadUser(HawkStorage storage) {
		for (long version = MedicalInfoType.getLastType().getCode() - 1; version >= MedicalInfoType.INITIAL.getCode(); --version) {
			User user = loadUserVersion(storage, version);
			if (user != null) {
				user = validate(user);
				// Writing back the migrated user lets the next getUser call take the direct path.
				storage.put("com.jalmetix.zachranka.at.data.model.user", user);
				return user;
			}
		}

		return User.DEFAULT;
	}

	/**
	 * Each known code reads the same key, the older ones through getText with that version's class
	 * name. A code with no branch, or a read that gives null, returns null and the loop moves on.
	 */
	private User loadUserVersion(HawkStorage storage, long version) {
		if (version == MedicalInfoType.MEDICAL_INFO_MENTAL_ISSUES_REGULAR_MEDICATION.getCode()) {
			User user = (User) storage.get("com.jalmetix.zachranka.at.data.model.user");
			if (user != null) {
				// This format already matches the current type, so it is returned as it is.
				return migrateUserMedicalInfoMentalIssues(user);
			}
		} else if (version == MedicalInfoType.MEDICAL_INFO_NEXT_OF_KIN.getCode()) {
			com.jalmetix.zachranka.core.compatibility.user.v3.User user = (com.jalmetix.zachranka.core.compatibility.user.v3.User) storage.getText("com.jalmetix.zachranka.at.data.model.user", "com.jalmetix.zachranka.core.compatibility.user.v3.AutoValue_User");
			if (user != null) {
				return migrateUserMedicalInfoNextOfKin(user);
			}
		} else if (version == MedicalInfoType.MEDICAL_INFO_EPILEPSY.getCode()) {
			com.jalmetix.zachranka.core.compatibility.user.v2.User user = (com.jalmetix.zachranka.core.compatibility.user.v2.User) storage.getText("com.jalmetix.zachranka.at.data.model.user", "com.jalmetix.zachranka.core.compatibility.user.v2.AutoValue_User");
			if (user != null) {
				return migrateUserMedicalInfoEpilepsy(user);
			}
		} else if (version == MedicalInfoType.INITIAL.getCode()) {
			com.jalmetix.zachranka.core.compatibility.user.v1.User user = (com.jalmetix.zachranka.core.compatibility.user.v1.User) storage.getText("com.jalmetix.zachranka.at.data.model.user", "com.jalmetix.zachranka.core.compatibility.user.v1.AutoValue_User");
			if (user != null) {
				return migrateUserInitial(user);
			}
		}
		return null;
	}

	/**
	 * Builds a current user from defaults and copies every field the oldest format has. Fields the
	 * old format lacks, such as epilepsy and next of kin, keep their default values. medicalInfo
	 * and temporaryInfo must be non-null on the old user, or the chained calls throw.
	 */
	private User migrateUserInitial(com.jalmetix.zachranka.core.compatibility.user.v1.User oldUser) {
		User user = User.DEFAULT.withSchemaVersion(MedicalInfoType.getLastType().getCode())
				.withIsRegistered(oldUser.isRegistered())
				.withName(oldUser.name())
				.withPhone(oldUser.phone())
				.withEmail(oldUser.email())
				.withBirthYear(oldUser.birthYear())
				.withWeight(oldUser.weight())
				.withHeight(oldUser.height())
				.withIdentificationNumber(oldUser.identificationNumber())
				.withPermanentResidence(oldUser.permanentResidence())
				.withPreferredLanguage(oldUser.preferredLanguage())
				.withIsEmailPublic(oldUser.isEmailPublic())
				.withFcmToken(oldUser.fcmToken())
				.withNotificationAreas(oldUser.notificationAreas());
		// Contacts are rebuilt one by one in their original order, from name, phone and email
		// only.
		List<ContactPerson> contacts = new ArrayList<>();
		for (com.jalmetix.zachranka.core.compatibility.user.v1.ContactPerson contact : oldUser.contacts()) {
			contacts.add(ContactPerson.DEFAULT.withName(contact.name())
					.withPhone(contact.phone())
					.withEmail(contact.email()));
		}
		user = user.withContacts(contacts);
		user = user.withMedicalInfo(MedicalInfo.DEFAULT.withBlind(oldUser.medicalInfo().blind())
				.withDiabetes(oldUser.medicalInfo().diabetes())
				.withDeaf(oldUser.medicalInfo().deaf())
				.withHeartIssues(oldUser.medicalInfo().heartIssues())
				.withLungsIssues(oldUser.medicalInfo().lungsIssues())
				.withSpeechIssues(oldUser.medicalInfo().speechIssues())
				.withOther(oldUser.medicalInfo().other()));
		user = user.withTemporaryInfo(TemporaryInfo.DEFAULT.withText(oldUser.temporaryInfo().text())
				.withValidUntil(oldUser.temporaryInfo().validUntil()));
		// The token is copied field by field into a new OAuthResponse only when one is present.
		// Otherwise the default's value stays.
		if (oldUser.intraOAuth() != null) {
			OAuthResponse response = new OAuthResponse();
			response.accessToken = oldUser.intraOAuth().accessToken;
			response.accessTokenExpiration = oldUser.intraOAuth().accessTokenExpiration;
			response.expiresIn = oldUser.intraOAuth().expiresIn;
			response.refreshToken = oldUser.intraOAuth().refreshToken;
			response.refreshTokenExpiration = oldUser.intraOAuth().refreshTokenExpiration;
			response.tokenType = oldUser.intraOAuth().tokenType;
			user = user.withIntraOAuth(response);
		}
		return user;
	}

	/**
	 * Same mapping as migrateUserInitial, with the epilepsy flag also copied.
	 */
	private User migrateUserMedicalInfoEpilepsy(com.jalmetix.zachranka.core.compatibility.user.v2.User oldUser) {
		User user = User.DEFAULT.withSchemaVersion(MedicalInfoType.getLastType().getCode())
				.withIsRegistered(oldUser.isRegistered())
				.withName(oldUser.name())
				.withPhone(oldUser.phone())
				.withEmail(oldUser.email())
				.withBirthYear(oldUser.birthYear())
				.withWeight(oldUser.weight())
				.withHeight(oldUser.height())
				.withIdentificationNumber(oldUser.identificationNumber())
				.withPermanentResidence(oldUser.permanentResidence())
				.withPreferredLanguage(oldUser.preferredLanguage())
				.withIsEmailPublic(oldUser.isEmailPublic())
				.withFcmToken(oldUser.fcmToken())
				.withNotificationAreas(oldUser.notificationAreas());
		List<ContactPerson> contacts = new ArrayList<>();
		for (com.jalmetix.zachranka.core.compatibility.user.v2.ContactPerson contact : oldUser.contacts()) {
			contacts.add(ContactPerson.DEFAULT.withName(contact.name())
					.withPhone(contact.phone())
					.withEmail(contact.email()));
		}
		user = user.withContacts(contacts);
		user = user.withMedicalInfo(MedicalInfo.DEFAULT.withBlind(oldUser.medicalInfo().blind())
				.withDiabetes(oldUser.medicalInfo().diabetes())
				.withDeaf(oldUser.medicalInfo().deaf())
				.withHeartIssues(oldUser.medicalInfo().heartIssues())
				.withLungsIssues(oldUser.medicalInfo().lungsIssues())
				.withSpeechIssues(oldUser.medicalInfo().speechIssues())
				.withEpilepsy(oldUser.medicalInfo().epilepsy())
				.withOther(oldUser.medicalInfo().other()));
		user = user.withTemporaryInfo(TemporaryInfo.DEFAULT.withText(oldUser.temporaryInfo().text())
				.withValidUntil(oldUser.temporaryInfo().validUntil()));
		if (oldUser.intraOAuth() != null) {
			OAuthResponse response = new OAuthResponse();
			response.accessToken = oldUser.intraOAuth().accessToken;
			response.accessTokenExpiration = oldUser.intraOAuth().accessTokenExpiration;
			response.expiresIn = oldUser.intraOAuth().expiresIn;
			response.refreshToken = oldUser.intraOAuth().refreshToken;
			response.refreshTokenExpiration = oldUser.intraOAuth().refreshTokenExpiration;
			response.tokenType = oldUser.intraOAuth().tokenType;
			user = user.withIntraOAuth(response);
		}
		return user;
	}

	private User migrateUserMedicalInfoMentalIssues(User oldUser) {
		return oldUser;
	}

	/**
	 * Same mapping as the epilepsy format, with the next-of-kin value also copied.
	 */
	private User migrateUserMedicalInfoNextOfKin(com.jalmetix.zachranka.core.compatibility.user.v3.User oldUser) {
		User user = User.DEFAULT.withSchemaVersion(MedicalInfoType.getLastType().getCode())
				.withIsRegistered(oldUser.isRegistered())
				.withName(oldUser.name())
				.withPhone(oldUser.phone())
				.withEmail(oldUser.email())
				.withBirthYear(oldUser.birthYear())
				.withWeight(oldUser.weight())
				.withHeight(oldUser.height())
				.withIdentificationNumber(oldUser.identificationNumber())
				.withPermanentResidence(oldUser.permanentResidence())
				.withPreferredLanguage(oldUser.preferredLanguage())
				.withIsEmailPublic(oldUser.isEmailPublic())
				.withFcmToken(oldUser.fcmToken())
				.withNotificationAreas(oldUser.notificationAreas());
		List<ContactPerson> contacts = new ArrayList<>();
		for (com.jalmetix.zachranka.core.compatibility.user.v3.ContactPerson contact : oldUser.contacts()) {
			contacts.add(ContactPerson.DEFAULT.withName(contact.name())
					.withPhone(contact.phone())
					.withEmail(contact.email()));
		}
		user = user.withContacts(contacts);
		user = user.withMedicalInfo(MedicalInfo.DEFAULT.withBlind(oldUser.medicalInfo().blind())
				.withDiabetes(oldUser.medicalInfo().diabetes())
				.withDeaf(oldUser.medicalInfo().deaf())
				.withHeartIssues(oldUser.medicalInfo().heartIssues())
				.withLungsIssues(oldUser.medicalInfo().lungsIssues())
				.withSpeechIssues(oldUser.medicalInfo().speechIssues())
				.withEpilepsy(oldUser.medicalInfo().epilepsy())
				.withNextOfKin(oldUser.medicalInfo().nextOfKin())
				.withOther(oldUser.medicalInfo().other()));
		user = user.withTemporaryInfo(TemporaryInfo.DEFAULT.withText(oldUser.temporaryInfo().text())
				.withValidUntil(oldUser.temporaryInfo().validUntil()));
		if (oldUser.intraOAuth() != null) {
			OAuthResponse response = new OAuthResponse();
			response.accessToken = oldUser.intraOAuth().accessToken;
			response.accessTokenExpiration = oldUser.intraOAuth().accessTokenExpiration;
			response.expiresIn = oldUser.intraOAuth().expiresIn;
			response.refreshToken = oldUser.intraOAuth().refreshToken;
			response.refreshTokenExpiration = oldUser.intraOAuth().refreshTokenExpiration;
			response.tokenType = oldUser.intraOAuth().tokenType;
			user = user.withIntraOAuth(response);
		}
		return user;
	}

	/**
	 * Returns a user already in the current format without validating it again.
	 */
	public User getUser(HawkStorage storage) {
		User u = (User) storage.get("com.jalmetix.zachranka.at.data.model.user");
		if (u != null) {
			return u;
		}
		return loadUser(storage);
	}

	/**
	 * Removes invalid data without rejecting the user. An invalid user email becomes null. A
	 * contact is dropped when its phone fails any of the three validators, and a kept contact with
	 * an invalid email loses only the email. Contacts keep their order. For example, [A with a
	 * valid phone and a bad email, B with a phone that fails a validator] becomes [A with a null
	 * email].
	 */
	public User validate(User user) {
		EmailValidationRule freeEmail = new EmailValidationRule(null);
		if (user.email() != null && !freeEmail.isValid(user.email())) {
			user = user.withEmail(null);
		}

		List<ContactPerson> validContacts = new ArrayList<>();
		for (ContactPerson contact : user.contacts()) {
			List<Validator> validators = Arrays.asList(new MinLengthValidator(1, null),
					new PhoneCharsValidator(null),
					new LoosePhoneNumberValidator(null));
			boolean phoneValid = true;
			// The validators run in order, and the first failure stops the checks for that
			// contact.
			for (Validator v : validators) {
				if (!v.isValid(contact.phone())) {
					phoneValid = false;
					break;
				}
			}
			if (!phoneValid) {
				continue;
			}

			// A null email is kept as it is. Only a non-null email is checked.
			if (contact.email() != null && !freeEmail.isValid(contact.email())) {
				validContacts.add(contact.withEmail(null));
			} else {
				validContacts.add(contact);
			}
		}
		return user.withContacts(validContacts);
	}
}
