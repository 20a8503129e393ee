// Stand-in for Compose's rememberComposableLambda under the name the code uses; compile-only.
package lambdas

import runtime.GroupComposer

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: GroupComposer): Any? = throw UnsupportedOperationException("stand-in")
}
