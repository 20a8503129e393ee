/*
 * Orders values by their own Comparable ordering: kind 0 compares a to b, any other kind swaps
 * them for descending order, and reversed() returns the opposite shared instance.
 */
package app.util

import java.util.Comparator

class ComparableOrder(val kind: Int) : Comparator<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any, b: Any): Int =
        when (kind) {
            0 -> (a as Comparable<Any>).compareTo(b as Comparable<Any>)
            else -> (b as Comparable<Any>).compareTo(a as Comparable<Any>)
        }

    override fun reversed(): Comparator<Any> = when (kind) {
        0 -> REVERSE
        else -> NATURAL
    }

    companion object {
        val NATURAL = ComparableOrder(0)

        val REVERSE = ComparableOrder(1)
    }
}
