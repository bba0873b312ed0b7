/*
 * Final subclass of $AutoValue_OutingContact whose three with methods each return a new contact
 * with only the named value replaced. name, phone and email are all Strings, so argument order
 * alone keeps them apart.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

final class AutoValue_OutingContact extends $AutoValue_OutingContact {

  AutoValue_OutingContact(
      String name,
      String phone,
      String email) {
    super(name, phone, email);
  }

  @Override public final OutingContact withEmail(String email) {
    return new AutoValue_OutingContact(name(), phone(), email);
  }

  @Override public final OutingContact withName(String name) {
    return new AutoValue_OutingContact(name, phone(), email());
  }

  @Override public final OutingContact withPhone(String phone) {
    return new AutoValue_OutingContact(name(), phone, email());
  }

}
