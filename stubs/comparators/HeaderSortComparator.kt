// Stand-in for Ktor logging's header comparator (kind-switched) under the name the code uses: kind 5,
// Ktor's sortedBy { it.key } on header entries, by Kotlin's compareValues.
package comparators

/**
 * kind is ignored, so every instance compares entries by key.
 */
class HeaderSortComparator(kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Map.Entry<String, *>).key, (b as Map.Entry<String, *>).key)
}
