package galbevel;

import com.google.zxing.common.BitArray;

import java.util.List;

/**
 * Packs the values of a list of {@link Frame}s into bits.
 */
final class BitPacker {

  /**
   * Returns a {@link BitArray} representing given list
   * of {@link Frame} in a binary-packed format, 12 bits per pair, most significant bit first.
   */
  static BitArray encode(List<Frame> frames) {
    // Two 12-bit slots per frame, minus one for the unused left pair of the first frame. For
    // example, 3 frames with a full last frame give 5 slots and 60 bits. An empty list fails on
    // the next line.
    int frameCount = (frames.size() << 1) - 1;
    // If last frame has no right pair, then omit the last 12 bits.
    if (frames.get(frames.size() - 1).getSecond() == null) {
      frameCount--;
    }
    int bitLen = 12 * frameCount;
    BitArray bitArray = new BitArray(bitLen);
    int offset = 0;
    // Only the right pair of the first frame is packed.
    int valI = frames.get(0).getSecond().getFirst();
    // Only the low 12 bits are written, most significant first. Higher bits are dropped.
    for (int bit = 11; bit >= 0; bit--) {
      if ((valI & (1 << bit)) != 0) {
        bitArray.set(offset);
      }
      offset++;
    }

    for (int i = 1; i < frames.size(); i++) {
      Frame frame = frames.get(i);
      valI = frame.getFirst().getFirst();
      // Making sure 12 bits are allocated for each pair.
      for (int bit = 11; bit >= 0; bit--) {
        if ((valI & (1 << bit)) != 0) {
          bitArray.set(offset);
        }
        offset++;
      }
      if (frame.getSecond() != null) {
        valI = frame.getSecond().getFirst();
        for (int bit = 11; bit >= 0; bit--) {
          if ((valI & (1 << bit)) != 0) {
            bitArray.set(offset);
          }
          offset++;
        }
      }
    }
    return bitArray;
  }
}
