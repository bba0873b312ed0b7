/*
 * Concrete final value type that both of and the Gson adapter instantiate.
 */
package app.medicalinfo.model;

final class MedicalInfoItemImpl
  extends MedicalInfoItemValue {
  MedicalInfoItemImpl(
      int identifier) {
    super(identifier);
  }
}
