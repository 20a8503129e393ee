// Kotlin's Function1 under the name the code uses.
package functions

interface Mapper : (Any?) -> Any?
