/*
 * Thin subclass of ApiException. In the three-argument constructor, bit 0 of i nulls the message
 * and bit 1 nulls the cause.
 */
package app.error;

public final class WrappedException extends app.network.ApiException {
    public WrappedException(String str, IllegalArgumentException illegalArgumentException, int i) {
        super((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : illegalArgumentException);
    }

    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
