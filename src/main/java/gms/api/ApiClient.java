/*
 * Contract for a client that connects and disconnects, reports connection, sign-in and ready
 * state, exposes its scopes, features, name and session id, and lets callers request more scopes,
 * set an account name and register listeners.
 */
package gms.api;

import app.analytics.TaggedHolder;
import client.ConnectionListener;
import client.RequestHost;
import java.util.Set;
import status.ApiFeature;

public interface ApiClient
{
	void connect();

	void disconnect();

	boolean isConnected();

	Set getScopes();

	boolean isSignedIn();

	boolean isReady();

	ApiFeature[] getFeatures();

	String getName();

	void setAccountName(String accountName);

	int getSessionId();

	void requestScopes(RequestHost activity, Set scopes);

	void setListener(ConnectionListener signInListener);

	void registerCallbacks(TaggedHolder listener);
}
