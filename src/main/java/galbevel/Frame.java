package galbevel;

import app.barcode.rss.DetectionCandidate;
import app.barcode.rss.IntPair;

import java.util.Objects;

/**
 * <p>Frame represents left and right pairs and optional tag.</p>
 *
 * <p>Frame acts like an immutable tuple.</p>
 */
final class Frame {

  /**
   * Left side of frame.
   */
  private final IntPair first;
  /**
   * May be {@code null} for the last frame in a sequence.
   */
  private final IntPair second;
  /**
   * May be {@code null}.
   */
  private final DetectionCandidate tag;

  /**
   * Constructor
   *
   * @param first  Left pair as {@link IntPair}.
   * @param second Right pair as {@link IntPair}. May be {@code null}.
   * @param tag    Tag as {@link DetectionCandidate}. May be {@code null}.
   */
  Frame(IntPair first, IntPair second, DetectionCandidate tag) {
    // Stores references as given; a null second makes this frame single.
    this.first = first;
    this.second = second;
    this.tag = tag;
  }

  DetectionCandidate getTag() {
    return tag;
  }

  IntPair getFirst() {
    return first;
  }

  IntPair getSecond() {
    return second;
  }

  /**
   * True when the right pair is absent, which only the last frame of a packed list may be.
   */
  boolean isSingle() {
    return second == null;
  }

  @Override
  public boolean equals(Object o) {

    // instanceof also rejects null.
    if (!(o instanceof Frame)) {
      return false;
    }
    Frame frame = (Frame) o;
    return  Objects.equals(first   , frame.first)
        && Objects.equals(second  , frame.second)
        && Objects.equals(tag     , frame.tag);
  }

  @Override
  public int hashCode() {
    // XOR of the three field hashes, with null hashing to 0. It uses the same fields as equals, so
    // equal frames hash alike.
    return Objects.hashCode(first)
        ^  Objects.hashCode(second)
        ^  Objects.hashCode(tag);
  }

  @Override
  public String toString() {
    // A null tag prints as "null"; otherwise only the tag's value is shown.
    return new StringBuilder()
        .append("[ ")
        .append(first)
        .append(" , ")
        .append(second)
        .append(" : ")
        .append(tag == null ? "null" : tag.getValue())
        .append(" ]")
        .toString();
  }
}
