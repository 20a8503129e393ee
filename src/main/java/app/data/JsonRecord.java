/*
 * Exposes a record's JSON data together with its string identifier.
 */
package app.data;

import org.json.JSONObject;

public interface JsonRecord {

   JSONObject getData();

   String getId();

}
