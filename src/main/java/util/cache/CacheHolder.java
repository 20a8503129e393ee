/*
 * Holds one shared, statically created ViewModelStoreHolder for the whole process.
 */
package util.cache;

import store.ViewModelStoreHolder;

public abstract class CacheHolder
{
	public static final ViewModelStoreHolder CACHE = new ViewModelStoreHolder(16);
}
