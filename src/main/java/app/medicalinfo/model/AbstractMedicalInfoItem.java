/*
 * Stores the entry's int identifier and bases equality, hashing and toString on it alone, so this
 * item equals any MedicalInfoItem with the same identifier.
 */
package app.medicalinfo.model;

abstract class AbstractMedicalInfoItem extends MedicalInfoItem {
  private final int identifier;

  AbstractMedicalInfoItem(
      int identifier) {
    this.identifier = identifier;
  }

  @Override
  public int getIdentifier() {
    return identifier;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MedicalInfoItem) {
      MedicalInfoItem that = (MedicalInfoItem) o;
      return (this.identifier == that.getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Identifier 3 hashes to 1000003 ^ 3 = 1000000.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= identifier;
    return h$;
  }

  @Override
  public String toString() {
    return "MedicalInfoItem{"
        + "identifier=" + identifier
        + "}";
  }

}
