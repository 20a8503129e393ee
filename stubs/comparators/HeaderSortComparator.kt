// Stand-in for Ktor logging's header comparator (kind-switched) under the name the code uses; compile-only.
package comparators

class HeaderSortComparator(kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = throw UnsupportedOperationException("stand-in")
}
