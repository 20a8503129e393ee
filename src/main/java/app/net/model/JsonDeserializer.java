/*
 * Turns a JSON object into a value under a request context.
 */
package app.net.model;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonDeserializer {
   Object parse(RequestContext context, JSONObject raw) throws JSONException;
}
