// Stand-in for the type of util/cache/CacheHolder.java's CACHE, made with 16; nothing reads it.
package store

class ViewModelStoreHolder(capacity: Int)
