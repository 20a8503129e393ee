// Stand-in for a merged lambda class under its shrunk name (kind-switched): kinds 7 and 9 are
// kotlinx.serialization descriptor builders; compile-only.
package C6

class a_2(kind: Int, captured: Any?) : (Any?) -> Unit {
    override fun invoke(receiver: Any?): Unit = throw UnsupportedOperationException("stand-in")
}
