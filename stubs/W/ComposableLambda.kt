// Stand-in for the Compose runtime's ComposableLambdaImpl under its shrunk name: invoking it invokes
// the wrapped lambda.
package W

@Suppress("UNCHECKED_CAST")
class a_2(key: Int, private val block: Any?, tracked: Boolean) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Tracks no recompose scope, unlike Compose's ComposableLambdaImpl.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4)
}
