// Stand-in for the Compose runtime's rememberComposableLambda under its shrunk name (b): the lambda
// wrapped as a ComposableLambdaImpl (W.a_2).
package W

object f_2 {
    /**
     * A new wrapper every call; Compose remembers it.
     */
    @JvmStatic
    fun b(key: Int, block: Any?, composer: O.p_2): a_2 = a_2(key, block, true)
}
