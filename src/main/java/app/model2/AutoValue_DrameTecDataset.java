/*
 * Wraps one GuardianAngel2 as ResponseHolder data. Unlike the other value holders here, it stores
 * null without complaint.
 */
package app.model2;

import guardian.GuardianAngel2;

/**
 * Exposes the guardian angel as ResponseHolder data. toString reports it as DrameTecDataset.
 */
abstract class AutoValue_DrameTecDataset extends ResponseHolder {
  AutoValue_DrameTecDataset(
      GuardianAngel2 drameTec) {
    this.drameTec = drameTec;
  }

  private final GuardianAngel2 drameTec;

  @Override
  public GuardianAngel2 getData() {
    return drameTec;
  }

  @Override
  public String toString() {
    // A null value prints as drameTec=null.
    return "DrameTecDataset{"
        + "drameTec=" + drameTec
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponseHolder) {
      ResponseHolder that = (ResponseHolder) o;
      // Two holders with null data are equal; otherwise GuardianAngel2.equals decides, and it is
      // never called on null.
      return (this.drameTec == null ? that.getData() == null : this.drameTec.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only drameTec feeds the hash, matching equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (drameTec == null) ? 0 : this.drameTec.hashCode();
    return h$;
  }

}
