/*
 * Holds an immutable outing contact with a required name and phone and an optional email; equals
 * and hashCode cover all three values, and two null emails count as equal.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_OutingContact extends OutingContact {

    private final String name;
    private final String phone;
    private final String email;

    $$AutoValue_OutingContact(
            String name,
            String phone,
            String email) {
        // name is checked before phone, so when both are null the message is "Null name"; only
        // null is rejected, with no format check on the phone.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        this.email = email;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("phone")
    @Override
    public String phone() {
        return phone;
    }

    @SerializedName("email")
    @Override
    public String email() {
        return email;
    }

    @Override
    public String toString() {
        return "OutingContact{"
                + "name=" + name
                + ", phone=" + phone
                + ", email=" + email
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OutingContact) {
            OutingContact that = (OutingContact) o;
            return (this.name.equals(that.name()))
                    && (this.phone.equals(that.phone()))
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.phone.hashCode();
        h$ *= 1000003;
        // A null email contributes 0, so it hashes the same as an email whose own hash is 0, even
        // though equals still tells the two apart.
        h$ ^= (email == null) ? 0 : this.email.hashCode();
        return h$;
    }

}
