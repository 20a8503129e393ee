package gms.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception
{
	public final Status status;

	public ApiException(Status status)
	{
		// The message joins the status code and the status message with a colon; a null message
		// becomes empty rather than the text null.
		super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
		this.status = status;
	}
}
