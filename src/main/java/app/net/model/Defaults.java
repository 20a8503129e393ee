/*
 * Creates two shared statics once, at class load: a MultiHolder built with 3 and a JsonCodec.
 */
package app.net.model;

import app.json.JsonCodec;
import app.shared.MultiHolder;

public abstract class Defaults {
   public static final MultiHolder REQUEST_POOL;
   public static final JsonCodec JSON_CODEC;

   static {
      REQUEST_POOL = new MultiHolder(3);
      JSON_CODEC = new JsonCodec();
   }
}
