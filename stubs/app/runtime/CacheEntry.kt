// Stand-in for the Kotlin stdlib's ModuleNameRetriever.Cache (the three reflective methods of
// coroutine debug metadata) that app/coroutine/CoroutineConstants.java keeps; compile-only.
package app.runtime

class CacheEntry(first: Any?, second: Any?, third: Any?)
