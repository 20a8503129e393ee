package app.template;

import org.json.JSONObject;

/** Something that can be represented as a {@link JSONObject}. */
public interface JsonSource {

    /** Returns this object as a {@link JSONObject}. */
    JSONObject asJsonObject();
}
