// Stand-in for kotlinx.coroutines' ScopeCoroutine under the name the code uses.
package scopes

interface ScopedCoroutine {
    fun makeCompleting(state: Any?): Any?
    fun afterCompletion()
}
