// Stand-in for Coil's ImageLoader (not served here): it keeps its caches' settings and loads no
// images.
package coil

import android.content.Context

class ImageLoader private constructor(val memoryCache: Any?, val diskCache: Any?) {
    class Builder(private val context: Context) {
        private var memoryCache: () -> Any? = { null }
        private var diskCache: () -> Any? = { null }

        fun memoryCache(initializer: () -> Any?): Builder = also { memoryCache = initializer }
        fun diskCache(initializer: () -> Any?): Builder = also { diskCache = initializer }
        fun build(): ImageLoader = ImageLoader(memoryCache(), diskCache())
    }
}
