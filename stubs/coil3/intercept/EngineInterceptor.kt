// Stand-in for Coil 3's engine interceptor result.
package coil3.intercept

import coil3.Image

abstract class EngineInterceptor {
    class ExecuteResult(val image: Image, val isSampled: Boolean, val dataSource: Any?, val diskCacheKey: String?)
}
