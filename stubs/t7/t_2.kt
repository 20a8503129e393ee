// Stand-in for a library type under its shrunk name, the scope that app/kotlin/ResultContinuation.java
// keeps; compile-only.
package t7

abstract class t_2
