/*
 * Lowercase hex digits indexed by value, so index 11 gives 'b'.
 */
package app.http;

public abstract class HexDigits {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
}
