// Kotlin's Function2 under the name the app's theme adapter implements.
package app.functions

interface SuspendFunction2 : (Any?, Any?) -> Any?
