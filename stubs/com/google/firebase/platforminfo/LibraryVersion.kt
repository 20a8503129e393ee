// Stand-in for Firebase's library version info; compile-only.
package com.google.firebase.platforminfo

/**
 * Here create throws, whereas Firebase's returns a version.
 */
abstract class LibraryVersion {
    companion object {
        @JvmStatic
        fun create(name: String, version: String): LibraryVersion = throw UnsupportedOperationException("stand-in")
    }
}

abstract class LibraryVersionComponent {
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
