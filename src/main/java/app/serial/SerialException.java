/*
 * IllegalArgumentException subtype carrying a message and, optionally, a cause.
 */
package app.serial;

public class SerialException extends IllegalArgumentException {

	public SerialException(String str) {
		super(str);
	}

	public SerialException(String str, Throwable th) {
		super(str, th);
	}
}
