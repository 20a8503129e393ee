/*
 * Two callbacks: one on connect and one on suspension with an int cause.
 */
package gms.api;

public interface ConnectionCallbacks
{
	void onConnected();

	void onConnectionSuspended(int cause);
}
