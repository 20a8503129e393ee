// Stand-in for Kotlin's Triple under its shrunk name, as lowered code reads it (fields a, b, c).
package B6

/**
 * toString gives k_2(a=…, b=…, c=…), unlike Triple's (a, b, c).
 */
data class k_2<out A, out B, out C>(@JvmField val a: A, @JvmField val b: B, @JvmField val c: C)
