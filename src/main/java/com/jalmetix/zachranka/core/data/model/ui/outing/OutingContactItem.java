/*
 * Declares a contact row item and gives its factory and Gson adapter, both backed by
 * OutingContactItemValue; callers use create rather than a constructor.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

/**
 * UI item showing a contact person.
 *
 */
@AutoValue
public abstract class OutingContactItem {

    /**
     * Throws NullPointerException when contact is null, through the value class's constructor.
     */
    public static OutingContactItem create(ContactPerson contact, boolean showsAction) {
        return new OutingContactItemValue(contact, showsAction);
    }

    public static TypeAdapter<OutingContactItem> typeAdapter(Gson gson) {
        return new OutingContactItemValue.OutingContactItemTypeAdapter(gson);
    }

    public abstract ContactPerson getContact();

    public abstract boolean isShowsAction();

}
