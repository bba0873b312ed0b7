/*
 * Provides the concrete contact item and the JSON adapter that maps it to an object with contact
 * and showsAction keys. The adapter fetches the ContactPerson and Boolean adapters from its Gson
 * on first use and keeps them in volatile fields for later calls. read collects the keys in any
 * order and only then builds the item, so the constructor's contact check is what rejects input
 * without a contact.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.io.IOException;

/**
 * Concrete {@link OutingContactItem} with its Gson type adapter.
 */
final class OutingContactItemValue extends AutoValueOutingContactItem {

    OutingContactItemValue(ContactPerson contact, boolean showsAction) {
        super(contact, showsAction);
    }

    /**
     * Instances come from OutingContactItem.typeAdapter, one per Gson given.
     */
    static final class OutingContactItemTypeAdapter extends TypeAdapter<OutingContactItem> {
        private final Gson gson;
        private volatile TypeAdapter<ContactPerson> contactAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        OutingContactItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public OutingContactItem read(JsonReader jsonReader) throws IOException {
            // JSON null reads as a null item, not as an item with defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ContactPerson contact = null;
            // An absent or null showsAction key leaves this false.
            boolean showsAction = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped, so a null contact stays null and the construction below
                // throws NullPointerException; for example {"contact": null, "showsAction": true}
                // fails instead of reading.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "contact": {
                        TypeAdapter<ContactPerson> contactAdapter = this.contactAdapter;
                        if (contactAdapter == null) {
                            contactAdapter = gson.getAdapter(ContactPerson.class);
                            this.contactAdapter = contactAdapter;
                        }
                        contact = contactAdapter.read(jsonReader);
                        continue;
                    }
                    case "showsAction": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // The Boolean result is unboxed; this point is reached only for non-null
                        // values because of the null skip above.
                        showsAction = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    default:
                        // Unknown keys are skipped with their whole value, so extra input fields
                        // do not break the read.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new OutingContactItemValue(
                    contact,
                    showsAction);
        }

        @Override
        public void write(JsonWriter jsonWriter, OutingContactItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("contact");
            // The contact is checked for null even though the constructor forbids it, since write
            // takes any OutingContactItem and reads it through its getter.
            if (object.getContact() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ContactPerson> contactAdapter = this.contactAdapter;
                if (contactAdapter == null) {
                    contactAdapter = gson.getAdapter(ContactPerson.class);
                    this.contactAdapter = contactAdapter;
                }
                contactAdapter.write(jsonWriter, object.getContact());
            }
            jsonWriter.name("showsAction");
            // showsAction is a primitive, so it is always written as true or false, never as null.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isShowsAction());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "OutingContactItem" + ")");
        }
    }

}
