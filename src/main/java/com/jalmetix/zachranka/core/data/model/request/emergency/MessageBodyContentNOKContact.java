/*
 * Converts one contact person into a contact entry with tel, name and email, in that order. The
 * phone number is copied as is and always written. Name and email are sanitized and left out when
 * they are null or empty after sanitizing.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import app.util.text.TextSanitizer;

@Root
@Order(
        elements = {
                "tel",
                "name",
                "email"
        }
)
public class MessageBodyContentNOKContact {

    @Element
    private String tel;

    @Element(required = false)
    private String name;

    @Element(required = false)
    private String email;

    public static MessageBodyContentNOKContact init(ContactPerson person) {
        MessageBodyContentNOKContact instance = new MessageBodyContentNOKContact();
        instance.withTel(person.phone());
        instance.withName(person.name());
        instance.withEmail(person.email());
        return instance;
    }

    // Returns early for null or input that is empty after sanitizing, leaving the field null so
    // the optional element is omitted. Sanitize runs twice, once to test and once to store.
    public MessageBodyContentNOKContact withEmail(String email) {
        if (email == null || TextSanitizer.sanitize(email).isEmpty()) return this;
        this.email = TextSanitizer.sanitize(email);
        return this;
    }

    public MessageBodyContentNOKContact withName(String name) {
        if (name == null || TextSanitizer.sanitize(name).isEmpty()) return this;
        this.name = TextSanitizer.sanitize(name);
        return this;
    }

    public MessageBodyContentNOKContact withTel(String tel) {
        this.tel = tel;
        return this;
    }
}
