// Stand-in for a Material3 lambda class (kind-switched) under its shrunk name; compile-only.
package K

class k1_2(captured: Any?, kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Always throws when called.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
