// Kotlin's Function2 under the name Ktor's header copy (app/http/Headers.java) uses.
package app.function

interface SuspendFunction2 : (Any?, Any?) -> Any?
