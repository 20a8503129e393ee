// Stand-in for navigation-compose's per-entry dispose effect (kind-switched) under the name the code uses.
package render

class DestinationRender(kind: Int, entry: Any?, entries: Any?, inspecting: Boolean) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
