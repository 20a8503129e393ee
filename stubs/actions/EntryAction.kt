// Stand-in for a library lambda class (kind-switched) under the name the code uses; compile-only.
package actions

class EntryAction(kind: Int, first: Any?, second: Any?) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("stand-in")
}
