// Stand-ins for Coil 3's request types under their shrunk names; compile-only.
package o2

/** ImageRequest: m/n the error and fallback factories, t the defaults (j, i_3 the same). */
interface g_2 {
    val m: (Any?) -> Any?
    val n: (Any?) -> Any?
    val t: Defaults

    interface Defaults {
        val j: (Any?) -> Any?
        val i_3: (Any?) -> Any?
    }
}

/** NullRequestDataException. */
abstract class m_2 : RuntimeException()

/** ErrorResult. */
class c_2(image: a2.j_2?, request: g_2, throwable: Throwable)
