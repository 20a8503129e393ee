// Kotlin's Function1 under the name the app's Java converters implement.
package functions

interface UnaryFunction : (Any?) -> Any?
