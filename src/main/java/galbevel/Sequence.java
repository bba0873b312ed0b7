package galbevel;

import java.util.ArrayList;
import java.util.List;

/**
 * List of frames with a length and a terminated flag.
 */
final class Sequence {

  private final List<Frame> frames;
  private final int length;
  private final boolean terminated;

  /**
   * Constructor
   *
   * @param frames List of frames. Defensive copy.
   * @param length Length of the sequence
   * @param terminated Sequence is flagged as terminated
   */
  Sequence(List<Frame> frames, int length, boolean terminated) {
    // Copies the list, so later changes to the caller's list do not reach this sequence.
    this.frames = new ArrayList<>(frames);
    this.length = length;
    this.terminated = terminated;
  }

  /**
   * Returns the internal copy itself, so changes made through it alter this sequence.
   */
  List<Frame> getFrames() {
    return frames;
  }

  int getLength() {
    return length;
  }

  /**
   * Compares frames only, ignoring length and terminated.
   */
  boolean matchesFrames(List<Frame> frames) {
    return this.frames.equals(frames);
  }

  @Override
  public boolean equals(Object o) {

    if (!(o instanceof Sequence)) {
      return false;
    }
    Sequence sequence = (Sequence) o;
    // length takes no part in equality or the hash, so sequences differing only in length are
    // equal.
    return  frames.equals(sequence.frames)
        && terminated == sequence.terminated;
  }

  @Override
  public int hashCode() {
    return frames.hashCode()
        ^  Boolean.valueOf(terminated).hashCode();
  }

  @Override
  public String toString() {
    return "{ " + frames + " }";
  }
}
