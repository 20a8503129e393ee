// Stand-ins for library pieces under the names the code uses: the inspection-mode local and a
// record-operations builder (kind-switched lambda); compile-only.
package platform

object InspectionModeLocal {
    val key: Any get() = throw UnsupportedOperationException("stand-in")
}

class RecordOperationsBuilder(kind: Int, service: Any?, records: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
