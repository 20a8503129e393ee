package app.http;

import com.google.android.gms.internal.measurement.u1;

public abstract class HexDigits {
    /**
     * Lowercase digits indexed by nibble value, so 10 maps to 'a'.
     */
    public static final char[] HEX_DIGITS = u1.M("0123456789abcdef");
}
