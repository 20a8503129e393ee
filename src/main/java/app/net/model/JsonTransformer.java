/*
 * Builds a value from a JSON object and a Template under a request context.
 */
package app.net.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.template.Template;

public interface JsonTransformer {
   Object transform(RequestContext context, Template source, JSONObject raw) throws JSONException;
}
