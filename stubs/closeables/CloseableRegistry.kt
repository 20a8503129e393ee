// Stand-in for AndroidX lifecycle's ViewModelImpl (the closeables a view model owns) under the
// name the code uses.
package closeables

class CloseableRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val keyedCloseables = mutableMapOf<String, AutoCloseable>()

    @JvmField
    val closeables = mutableSetOf<AutoCloseable>()

    @Volatile
    @JvmField
    var cleared = false

    companion object {
        @JvmStatic
        fun close(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
