// Stand-in for the three-part entry that app/coroutine2/CoroutineConstants.java keeps (a Kotlin
// coroutines internal, guess); compile-only.
package app.runtime

class CacheEntry(first: Any?, second: Any?, third: Any?)
