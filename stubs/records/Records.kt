// Stand-ins for DivKit's storage errors under the names the code uses; compile-only.
package records

interface RecordError

object RecordStore {
    @JvmStatic
    fun collectErrors(errors: List<Any?>): List<RecordError> = throw UnsupportedOperationException("stand-in")
}
