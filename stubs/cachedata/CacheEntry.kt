// Stand-in for the type of the static cacheEntry field of util/ViewUtils.kt (a merged shrunk
// class); nothing sets or reads it.
package cachedata

interface CacheEntry
