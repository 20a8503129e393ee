// Stand-ins for Coil's singleton image loader internals under the names the code uses; compile-only.
package imageloader

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object LoaderHolder {
    val UPDATER: AtomicReferenceFieldUpdater<Any, Any?> get() = throw UnsupportedOperationException("stand-in")
}

object SingletonLoader {
    val holder: Any get() = throw UnsupportedOperationException("stand-in")
}

object LoaderKeys {
    val SINGLETON_KEY: Any get() = throw UnsupportedOperationException("stand-in")
}

/** ImageLoader. */
interface LoaderInstance

/** RealImageLoader: config.defaults.extras.values. */
interface LoaderImpl : LoaderInstance {
    val config: Config

    interface Config {
        val defaults: Defaults
    }

    interface Defaults {
        val extras: Extras
    }

    interface Extras {
        val values: Map<Any?, Any?>
    }
}
