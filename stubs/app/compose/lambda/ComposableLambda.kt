// Stand-in for Compose's ComposableLambda under the name the app's theme adapter uses: running it
// runs the wrapped `(composer, changed)` lambda.
package app.compose.lambda

class ComposableLambda(private val block: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = block(composer, changed)
}
