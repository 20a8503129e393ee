// Stand-in for a kind-switched lambda class under its shrunk name: kind 8 is the semantics of
// Compose foundation's Image (content description, image role); compile-only.
package C5

class a_2(captured: Any?, kind: Int) : P6.c_2 {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
