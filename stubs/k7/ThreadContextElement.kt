// Stand-in: kotlinx.coroutines' ThreadContextElement under its shrunk name.
package k7

typealias a_2 = kotlinx.coroutines.ThreadContextElement<*>
