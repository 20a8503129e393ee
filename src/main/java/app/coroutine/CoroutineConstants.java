/*
 * Holds one shared, reassignable cache entry and one fixed entry built from nulls.
 */
package app.coroutine;

import app.runtime.CacheEntry;

public abstract class CoroutineConstants {

   public static CacheEntry current;
   public static final CacheEntry empty = new CacheEntry(null, null, null);
}
