// Stand-in for a semantics lambda class (kind-switched) under its shrunk name; compile-only.
package C5

class a_2(captured: Any?, kind: Int) : P6.c_2 {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
