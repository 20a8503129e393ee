// Stand-in for Compose foundation's Image internals under shrunk names: its measure policy and its
// restart lambda.
package t

object W_2 {
    @JvmField
    val a: Any = Any()
}

class X_2(
    painter: Any?,
    contentDescription: String?,
    modifier: Any?,
    alignment: Any?,
    contentScale: Any?,
    alpha: Float,
    changed: Int,
    defaults: Int,
)
