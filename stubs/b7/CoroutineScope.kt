// kotlinx.coroutines' CoroutineScope under its shrunk name (real kotlinx.coroutines underneath).
package b7

typealias B_2 = kotlinx.coroutines.CoroutineScope
