/*
 * Turns a value into a JSON object under a request context.
 */
package app.net.model;

import org.json.JSONObject;

public interface JsonSerializer {
   JSONObject serialize(RequestContext context, Object value);
}
