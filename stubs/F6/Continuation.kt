// Kotlin's Continuation under its shrunk name.
package F6

typealias c_2<T> = kotlin.coroutines.Continuation<T>
