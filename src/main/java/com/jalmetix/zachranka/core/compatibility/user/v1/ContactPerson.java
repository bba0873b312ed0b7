package com.jalmetix.zachranka.core.compatibility.user.v1;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * A contact as the first user schema stored it. Only read back from storage to be migrated.
 */
public class ContactPerson {
    private String name;
    private String phone;
    private String email;

    /**
     * The class has no adapter of its own: this skips the app's adapter factories and reads the
     * fields by reflection.
     */
    public static TypeAdapter<ContactPerson> typeAdapter(final Gson gson) {
        return gson.getDelegateAdapter(null, TypeToken.get(ContactPerson.class));
    }

    public String name() {
        return name;
    }

    public String phone() {
        return phone;
    }

    @Nullable
    public String email() {
        return email;
    }
}
