/*
 * Single callback that receives the outcome of a failed connection.
 */
package gms.api;

import status.ConnectionOutcome;

public interface OnConnectionFailedListener
{
	void onConnectionFailed(ConnectionOutcome result);
}
