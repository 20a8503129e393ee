// Stand-in for a kind-switched lambda class under the name the code uses: kind 14 is the dismiss
// request of navigation-compose's DialogHost (the dialog navigator dismisses the entry); compile-only.
package actions

class EntryAction(kind: Int, first: Any?, second: Any?) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("stand-in")
}
