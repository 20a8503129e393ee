// Stand-in: Compose's ComposableLambdaImpl as the app's Java code names it: running it runs the
// wrapped composable (source form, with its receiver when it has one, or lowered form).
package composition

class ComposableLambda(key: Int, private val block: Any?, tracked: Boolean) : (Any?, Any?) -> Any? {
    /** Runs it as a composable lambda of (composer, changed). */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // changed is dropped and 0 passed on, unlike Compose, which forwards it.
        run(null, composer)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun run(receiver: Any?, composer: Any?) {
        when (block) {
            is Function0<*> -> block()
            is Function1<*, *> -> (block as (Any?) -> Any?)(receiver)
            is Function2<*, *, *> -> (block as (Any?, Any?) -> Any?)(composer, 0)
            is Function3<*, *, *, *> -> (block as (Any?, Any?, Any?) -> Any?)(receiver, composer, 0)
        }
    }
}

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: Any?): ComposableLambda = ComposableLambda(key, block, true)
}
