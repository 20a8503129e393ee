// Kotlin's Function2 under the name the app's Java lambdas (restart lambdas, coroutine bodies)
// implement.
package functions

interface SuspendFunction2 : (Any?, Any?) -> Any?
