package gms.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception
{
	public final Status status;

	public ApiException(Status status)
	{
		// The message joins the two status fields with a colon; a null second field becomes empty
		// rather than the text null.
		super(status.b + ": " + (status.c == null ? "" : status.c));
		this.status = status;
	}
}
