// Stand-in for the library type of util.ViewUtils.cacheEntry under the name the code uses.
package cachedata

interface CacheEntry
