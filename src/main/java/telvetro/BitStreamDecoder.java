/*
 * Decodes text from a BitArray, most significant bit first, in three modes: alphanumeric, symbol
 * and numeric. All readers share one BitCursor, which holds the read position and the mode, and
 * one StringBuilder that collects the current segment's characters. decode calls decodeSegment
 * repeatedly from the last position, passes each segment's text through SegmentTextMapper and
 * appends it to the caller's builder. A digit left over from a numeric segment is carried into the
 * start of the next segment. Because the cursor and the buffer are fields, one instance decodes
 * one stream at a time.
 */
package telvetro;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.common.BitArray;

final class BitStreamDecoder {

  private final BitArray bits;

  private final BitCursor cursor;

  /**
   * Cleared at the start of every decodeSegment call and seeded with any carried digit.
   */
  private final StringBuilder result;

  BitStreamDecoder(BitArray bits) {
    this.cursor = new BitCursor();
    this.result = new StringBuilder();
    this.bits = bits;
  }

  /**
   * Reads five bits first: 5 to 14 map to '0' through '9' (code 7 gives '2'), and 15 maps to '$'.
   * Otherwise it reads six bits: 32 to 57 map to 'A' through 'Z' by adding 33 (32 gives 'A'), 58
   * to 62 map to five punctuation marks, and any other value throws IllegalStateException.
   */
  private DecodedChar readAlphanumericChar(int position) {
    int code;

    // test the simple case
    code = this.readBitsAt(position, 5);
    if (code == 15) {
      return new DecodedChar(position + 5, '$');
    }
    if (code >= 5 && code < 15) {
      return new DecodedChar(position + 5, (char) (code + '0' - 5));
    }

    // otherwise read 6 bits
    code = this.readBitsAt(position, 6);

    if (code >= 32 && code < 58) { // A-Z
      return new DecodedChar(position + 6, (char) (code + 33));
    }
    switch (code) {
      case 58:
        code = '*';
        break;
      case 59:
        code = ',';
        break;
      case 60:
        code = '-';
        break;
      case 61:
        code = '.';
        break;
      case 62:
        code = '/';
        break;
      default:
        throw new IllegalStateException("Decoding invalid alphanumeric value: " + code);
    }
    return new DecodedChar(position + 6, (char) code);
  }

  /**
   * Uses the same five-bit digits and '$' as the alphanumeric reader. Then it reads seven bits: 64
   * to 89 give 'A' through 'Z' by adding 1, and 90 to 115 give 'a' through 'z' by adding 7 (90
   * gives 'a'). Finally it reads eight bits, where 232 to 252 map to punctuation and space. Any
   * other value throws FormatException.
   */
  private DecodedChar readSymbolChar(int position) throws FormatException {
    int subModeInfo;

    // test the simple case
    subModeInfo = this.readBitsAt(position, 5);
    if (subModeInfo == 15) {
      return new DecodedChar(position + 5, '$');
    }
    if (subModeInfo >= 5 && subModeInfo < 15) {
      return new DecodedChar(position + 5, (char) (subModeInfo + '0' - 5));
    }

    // read 7 bits
    subModeInfo = this.readBitsAt(position, 7);
    if (subModeInfo >= 64 && subModeInfo < 90) { // A-Z
      return new DecodedChar(position + 7, (char) (subModeInfo + 1));
    }
    if (subModeInfo >= 90 && subModeInfo < 116) { // a-z
      return new DecodedChar(position + 7, (char) (subModeInfo + 7));
    }

    // otherwise read 8 bits
    subModeInfo = this.readBitsAt(position, 8);
    int code;
    switch (subModeInfo) {
      case 232:
        code = '!';
        break;
      case 233:
        code = '\"';
        break;
      case 234:
        code = '%';
        break;
      case 235:
        code = '&';
        break;
      case 236:
        code = '\'';
        break;
      case 237:
        code = '(';
        break;
      case 238:
        code = ')';
        break;
      case 239:
        code = '*';
        break;
      case 240:
        code = '+';
        break;
      case 241:
        code = ',';
        break;
      case 242:
        code = '-';
        break;
      case 243:
        code = '.';
        break;
      case 244:
        code = '/';
        break;
      case 245:
        code = ':';
        break;
      case 246:
        code = ';';
        break;
      case 247:
        code = '<';
        break;
      case 248:
        code = '=';
        break;
      case 249:
        code = '>';
        break;
      case 250:
        code = '?';
        break;
      case 251:
        code = '_';
        break;
      case 252:
        code = ' ';
        break;
      default:
        throw FormatException.getFormatInstance();
    }
    return new DecodedChar(position + 8, (char) code);
  }

  /**
   * When seven bits are available, the value minus 8 splits into two base-11 parts. For example,
   * bits 0100010 are 34, and 34 minus 8 is 26, giving 26 / 11 = 2 and 26 % 11 = 4. Near the end,
   * four bits are read instead and the position jumps to the end of the array: 0 yields 10 for
   * both parts, and any n yields n - 1 and 10.
   */
  private NumericGroup readNumericGroup(int position) throws FormatException {
    int next = position + 7;
    if (next > bits.getSize()) {
      // not enough bits left for a 7-bit group, read 4 bits instead
      int numDigits = this.readBitsAt(position, 4);
      if (numDigits == 0) {
        return new NumericGroup(bits.getSize(), 10, 10);
      }
      return new NumericGroup(bits.getSize(), numDigits - 1, 10);
    }

    // otherwise it is a 7-bit number
    int numeric = readBitsAt(position, 7) - 8;
    return new NumericGroup(next, numeric / 11, numeric % 11);
  }

  /**
   * Packs numBits bits starting at offset into an int, first bit highest: bits 1, 0, 1 give 5.
   */
  static int readBits(BitArray startOfBits, int offset, int numBits) {
    int result = 0;
    // most significant bit first
    for (int i = 0; i < numBits; i++) {
      if (startOfBits.get(offset + i)) {
        result |= 1 << (numBits - i - 1);
      }
    }
    return result;
  }

  /**
   * True only when three bits remain and all of them are zero.
   */
  private boolean isTerminator(int position) {
    int next = position + 3;
    if (next > bits.getSize()) {
      return false;
    }
    for (int i = position; i < next; i++) {
      if (bits.get(i)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Matches the pattern 00100 over whatever part of the next five bits exists, so near the end a
   * shorter prefix that matches also counts. It returns false only when no bit remains or a bit
   * differs.
   */
  private boolean isNumericStart(int position) {
    if (position + 1 > bits.getSize()) {
      return false;
    }
    for (int i = 0; i < 5; i++) {
      if (i + position >= bits.getSize()) {
        break;
      }

      if (i == 2) {
        if (!bits.get(position + 2)) {
          return false;
        }
      } else if (bits.get(i + position)) {
        return false;
      }
    }
    return true;
  }

  /**
   * True when at least one bit remains and the next bits, up to four, are all zero.
   */
  private boolean isPaddingAhead(int position) {
    if (position + 1 > bits.getSize()) {
      return false;
    }
    for (int i = 0; i < 4; i++) {
      if (i + position >= bits.getSize()) {
        break;
      }
      if (bits.get(i + position)) {
        return false;
      }
    }
    return true;
  }

  /**
   * The six-bit branch only sees values whose first five bits fall outside 5 to 15, that is 32 to
   * 62, so any position accepted here decodes in readAlphanumericChar without throwing.
   */
  private boolean isAlphanumericStart(int position) {
    if ((position + 5) > bits.getSize()) {
      return false;
    }
    int firstFiveBits = readBitsAt(position, 5);
    if (firstFiveBits >= 5 && firstFiveBits < 16) {
      return true;
    }
    if ((position + 6) > bits.getSize()) {
      return false;
    }
    int firstSixBits = readBitsAt(position, 6);
    return firstSixBits >= 16 && firstSixBits < 63; // 63 not included
  }

  private boolean isSymbolStart(int position) {
    if ((position + 5) > bits.getSize()) {
      return false;
    }
    int firstFiveBits = readBitsAt(position, 5);
    if (firstFiveBits >= 5 && firstFiveBits < 16) {
      return true;
    }
    if ((position + 7) > bits.getSize()) {
      return false;
    }
    int firstSevenBits = readBitsAt(position, 7);
    if (firstSevenBits >= 64 && firstSevenBits < 116) {
      return true;
    }
    if ((position + 8) > bits.getSize()) {
      return false;
    }
    int firstEightBits = readBitsAt(position, 8);
    return firstEightBits >= 232 && firstEightBits < 253;
  }

  /**
   * Serves as the numeric loop condition. With seven or more bits left, it is true when any of the
   * next four bits is set; with fewer, it is true when at least four bits remain. So four zero
   * bits end a numeric run.
   */
  private boolean isEciStart(int position) {
    if ((position + 7) > bits.getSize()) {
      return (position + 4) <= bits.getSize();
    }
    for (int i = position; i < position + 3; ++i) {
      if (bits.get(i)) {
        return true;
      }
    }
    return bits.get(position + 3);
  }

  /**
   * Reads characters until one marks the end or the next bits no longer fit the mode. After that,
   * three zero bits are skipped as a terminator. A numeric start pattern instead has its five
   * header bits skipped, or moves the cursor to the end if five or fewer bits remain. In either
   * case the cursor is updated before the next pass.
   */
  private ModeResult readAlphanumericSegment() {
    // Read one character at a time
    while (isAlphanumericStart(cursor.position())) {
      DecodedChar firstChar = this.readAlphanumericChar(cursor.position());
      cursor.seek(firstChar.position());
      if (firstChar.isEnd()) {
        return new ModeResult(new SegmentResult(cursor.position(), result.toString()), true);
      }
      result.append(firstChar.character());
    }

    if (this.isTerminator(cursor.position())) {
      // Data is over if terminator bits are found
      cursor.skip(3);
      cursor.endSegmentHeader();
    } else if (this.isNumericStart(cursor.position())) {
      // a 5-bit header follows, unless the data ends first
      if (cursor.position() + 5 < bits.getSize()) {
        cursor.skip(5); // header
      } else {
        cursor.seek(bits.getSize());
      }
      cursor.endAlphanumericSegment();
    }

    return new ModeResult(false);
  }

  /**
   * Runs the reader for the cursor's current mode repeatedly. It returns when a reader reports
   * done, or when a pass leaves the position unchanged; decodeSegment checks the returned segment
   * for null.
   */
  private SegmentResult decodeSegments() throws FormatException {
    while (true) {
      SegmentResult segmentResult;
      boolean isEnd;

      int initialPos = cursor.position();
      if (cursor.isAlphanumeric()) {
        ModeResult modeResult = this.readAlphanumericSegment();
        isEnd = modeResult.done();
        segmentResult = modeResult.segment();
      } else if (cursor.isSymbol()) {
        ModeResult modeResult = this.readSymbolSegment();
        isEnd = modeResult.done();
        segmentResult = modeResult.segment();
      } else {
        ModeResult modeResult = this.readNumericSegment();
        isEnd = modeResult.done();
        segmentResult = modeResult.segment();
      }

      if ((initialPos == cursor.position()) && !isEnd) {
        // Prevent infinite loops
        return segmentResult;
      }

      if (isEnd) {
        return segmentResult;
      }
    }
  }

  /**
   * Same loop as readAlphanumericSegment, except that after a numeric start pattern it aligns the
   * cursor to a byte.
   */
  private ModeResult readSymbolSegment() throws FormatException {
    // Read one character at a time
    while (isSymbolStart(cursor.position())) {
      DecodedChar firstChar = this.readSymbolChar(cursor.position());
      cursor.seek(firstChar.position());
      if (firstChar.isEnd()) {
        return new ModeResult(new SegmentResult(cursor.position(), result.toString()), true);
      }
      result.append(firstChar.character());
    }

    if (this.isTerminator(cursor.position())) {
      // Data is over if terminator bits are found
      cursor.skip(3);
      cursor.endSegmentHeader();
    } else if (this.isNumericStart(cursor.position())) {
      // a 5-bit header follows, unless the data ends first
      if (cursor.position() + 5 < bits.getSize()) {
        cursor.skip(5); // header
      } else {
        cursor.seek(bits.getSize());
      }
      cursor.alignToByte();
    }

    return new ModeResult(false);
  }

  /**
   * Each group appends its text and then its extra, unless the group has a single digit, which
   * ends the segment. A terminal group also ends the segment, keeping its extra as the segment's
   * extra unless the group has a single digit. When four zero bits stop the loop with padding
   * ahead, the cursor aligns to a byte and skips four bits.
   */
  private ModeResult readNumericSegment() throws FormatException {
    // Read two digits at a time
    while (isEciStart(cursor.position())) {
      NumericGroup firstGroup = this.readNumericGroup(cursor.position());
      cursor.seek(firstGroup.position());

      if (firstGroup.isTerminal()) {
        if (firstGroup.hasSingleDigit()) {
          return new ModeResult(new SegmentResult(cursor.position(), result.toString()), true);
        } else {
          return new ModeResult(
              new SegmentResult(cursor.position(), result.toString(), firstGroup.extra()),
              true);
        }
      }

      result.append(firstGroup.text());

      if (firstGroup.hasSingleDigit()) {
        return new ModeResult(new SegmentResult(cursor.position(), result.toString()), true);
      }

      result.append(firstGroup.extra());
    }

    if (this.isPaddingAhead(cursor.position())) {
      cursor.alignToByte();
      cursor.skip(4);
    }
    return new ModeResult(false);
  }

  /**
   * Returns the whole builder as a string, including anything it held before the call. A call that
   * ends at its starting position stops the loop, but its text is still translated and appended
   * first.
   */
  String decode(StringBuilder resultString,
                int initialPosition) throws NotFoundException, FormatException {
    String lastGroup;
    String current = null;
    int position = initialPosition;
    while (true) {
      SegmentResult decodedSegmentResult = this.decodeSegment(position, current);
      String encodedResult = SegmentTextMapper.translate(decodedSegmentResult.text());
      if (encodedResult != null) {
        resultString.append(encodedResult);
      }

      lastGroup = null;
      if (decodedSegmentResult.hasExtra()) {
        // The carried extra becomes the start of the next segment's text.
        lastGroup = String.valueOf(decodedSegmentResult.extra());
      }
      current = lastGroup;

      if (position != decodedSegmentResult.position()) {
        current = lastGroup;
        position = decodedSegmentResult.position();
      } else {
        break;
      }
    }

    return resultString.toString();
  }

  /**
   * The returned position and text come from the cursor and the buffer, not from the segment. The
   * segment's extra is kept only when the segment is non-null and has one.
   */
  SegmentResult decodeSegment(int position, String current) throws FormatException {
    result.setLength(0); // clean previous results
    if (current != null) {
      result.append(current);
    }

    cursor.seek(position);

    SegmentResult segmentResult = this.decodeSegments();
    if ((segmentResult != null) && segmentResult.hasExtra()) {
      return new SegmentResult(cursor.position(), result.toString(), segmentResult.extra());
    } else {
      return new SegmentResult(cursor.position(), result.toString());
    }
  }

  int readBitsAt(int position, int len) {
    return readBits(bits, position, len);
  }

}
