// Kotlin's Function0 under the name the Java action classes implement.
package functions

interface Action : () -> Any?
