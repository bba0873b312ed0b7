/*
 * Concrete value holder for DrameTecUpdate2. It stores the three constructor values, returns them
 * through the overridden getters and derives toString, equals and hashCode from all of them.
 */
package app.model2;

import guardian.GuardianAngel2;

/**
 * identifier and the archived flag are primitives and need no null check. Only drameTec is
 * required.
 */
abstract class $AutoValue_DrameTecUpdate extends DrameTecUpdate2 {
  $AutoValue_DrameTecUpdate(
      int identifier,
      boolean isArchived,
      GuardianAngel2 drameTec) {
    this.identifier = identifier;
    this.isArchived = isArchived;
    if (drameTec == null) {
      throw new NullPointerException("Null drameTec");
    }
    this.drameTec = drameTec;
  }

  private final int identifier;
  private final boolean isArchived;
  private final GuardianAngel2 drameTec;

  @Override
  public int getIdentifier() {
    return identifier;
  }

  @Override
  public boolean isArchived() {
    return isArchived;
  }

  @Override
  public GuardianAngel2 getDrameTec() {
    return drameTec;
  }

  @Override
  public String toString() {
    // The toString label is DrameTecUpdateDataset, not the class name.
    return "DrameTecUpdateDataset{"
        + "identifier=" + identifier + ", "
        + "isArchived=" + isArchived + ", "
        + "drameTec=" + drameTec
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DrameTecUpdate2, not only this class, and compares through its getters, so
    // another implementation with the same values is equal.
    if (o instanceof DrameTecUpdate2) {
      DrameTecUpdate2 that = (DrameTecUpdate2) o;
      return (this.identifier == that.getIdentifier())
           && (this.isArchived == that.isArchived())
           && (this.drameTec.equals(that.getDrameTec()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing. The boolean adds 1231 or
    // 1237, the values Boolean.hashCode uses. drameTec is never null here, because the constructor
    // rejects null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.identifier;
    h$ *= 1000003;
    h$ ^= this.isArchived ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.drameTec.hashCode();
    return h$;
  }

}
