// Stand-in for Coil's ImageLoader (not served here): it builds its caches and loads no images.
package coil

import android.content.Context

class ImageLoader private constructor(memoryCache: Any?, diskCache: Any?) {
    class Builder(context: Context) {
        private var memoryCache: () -> Any? = { null }
        private var diskCache: () -> Any? = { null }

        fun memoryCache(initializer: () -> Any?): Builder = also { memoryCache = initializer }
        fun diskCache(initializer: () -> Any?): Builder = also { diskCache = initializer }
        /**
         * Runs both initializers at once; Coil defers them to first use.
         */
        fun build(): ImageLoader = ImageLoader(memoryCache(), diskCache())
    }
}
