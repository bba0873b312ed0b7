/*
 * Holds one outing contact or partner as email, name and phone for the outing request body. init
 * builds it from an app Contact and runs only the name through TextSanitizer. typeAdapter gives
 * Gson the adapter that writes these three keys.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.outing3.Contact;

import app.util.text.TextSanitizer;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutingContact {
	//@formatter:off
	@SerializedName("email") public abstract String email();
	@SerializedName("name") public abstract String name();
	@SerializedName("phone") public abstract String phone();

	/**
	 * Each with- method returns a copy with that one property replaced.
	 */
	public abstract OutingContact withEmail(String value);
	public abstract OutingContact withName(String value);
	public abstract OutingContact withPhone(String value);
	//@formatter:on

	public static OutingContact create(String email, String name, String phone) {
		return new AutoValue_OutingContact(name, phone, email);
	}

	/**
	 * Only the name goes through TextSanitizer.sanitize. Email and phone are passed through
	 * exactly as stored on the contact.
	 */
	public static OutingContact init(Contact contact) {
		return create(contact.getEmail(),
				TextSanitizer.sanitize(contact.getName()),
				contact.getPhone());
	}

	/**
	 * Returns the AutoValue Gson adapter for the email, name and phone keys.
	 */
	public static TypeAdapter<OutingContact> typeAdapter(Gson gson) {
		return new $AutoValue_OutingContact.GsonTypeAdapter(gson);
	}
}
