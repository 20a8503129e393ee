package app.uuid;

import charsets.Charsets;

import encoding.HexDigits;

import java.io.Serializable;

/**
 * An immutable universally unique identifier (UUID) that holds a 128-bit value.
 */
public final class Uuid implements Serializable {
  // Constructors and Definitions

  public static final Uuid NIL = new Uuid(0, 0);

  //Properties to make it "immutable".
  public final long mostSigBits;
  public final long leastSigBits;

  /**
   * Stores both halves exactly as given, with no checks on version or variant bits.
   */
  public Uuid(long most, long least) {
    super();
    mostSigBits = most;
    leastSigBits = least;
  }

  /**
   * @param uuid The UUID.
   * @return true if uuid is equal.
   */
  @Override
  public boolean equals(Object uuid) {
    if (this == uuid) {
      return true;
    }

    if (!(uuid instanceof Uuid)) {
      return false;
    }

    final Uuid u = (Uuid) uuid;

    if (mostSigBits != u.mostSigBits) {
      return false;
    }

    return leastSigBits == u.leastSigBits;
  }

  /**
   * @return hashCode of UUID.
   */
  @Override
  public int hashCode() {
    // Folds 128 bits into 32: XOR the two halves, then XOR the upper and lower 32 bits of that
    // result.
    final long hilo = mostSigBits ^ leastSigBits;
    return ((int) (hilo >> 32)) ^ (int) hilo;
  }

  /**
   * Outputs this UUID as hexadecimal digits in dashed 8-4-4-4-12 groups.
   *
   * @return The string.
   */
  @Override
  public String toString() {
    // 36 characters, 32 hex digits and 4 dashes, filled from the end backwards. Dashes (45) land
    // at indexes 23, 18, 13 and 8.
    final byte[] bytes = new byte[36];
    long bits;
    int pos = 24;

    bits = leastSigBits;
    HexDigits.writeHex(bits, bytes, pos, 6);
    pos -= 1;
    bytes[pos] = (byte) (45);
    bits = leastSigBits >>> 48;
    HexDigits.writeHex(bits, bytes, pos - 4, 2);
    pos -= 5;
    bytes[pos] = (byte) (45);

    bits = mostSigBits;
    HexDigits.writeHex(bits, bytes, pos - 4, 2);
    pos -= 5;
    bytes[pos] = (byte) (45);
    bits = mostSigBits >>> 16;
    HexDigits.writeHex(bits, bytes, pos - 4, 2);
    pos -= 5;
    bytes[pos] = (byte) (45);
    bits = mostSigBits >>> 32;
    HexDigits.writeHex(bits, bytes, pos - 8, 4);

    return new String(bytes, Charsets.STANDARD);
  }
}
