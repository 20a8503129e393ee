/*
 * SerialException built either from a raw message or from a field index.
 */
package app.serial;

import app.text.StringUtils;

public class UnknownFieldException extends SerialException {

	public UnknownFieldException(int i) {
		super(StringUtils.concat(i, "An unknown field for index "));
	}

	public UnknownFieldException(String str) {
		super(str);
	}
}
