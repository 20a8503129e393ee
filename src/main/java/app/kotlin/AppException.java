/*
 * An unchecked exception whose four constructors pass an optional message and cause straight to
 * RuntimeException.
 */
package app.kotlin;

public class AppException extends RuntimeException {
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
