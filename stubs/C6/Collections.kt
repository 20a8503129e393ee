// Stand-in for Kotlin collection helpers under their shrunk names.
package C6

/** EmptyList. */
object v_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}

/** c0 lastIndex, g0 throwCountOverflow (internal in the stdlib: its exception). */
object o_2 {
    @JvmStatic
    fun c0(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun g0(): Unit = throw ArithmeticException("Count overflow has happened.")
}

/** C0 first, R0 singleOrNull, W0 toList, S0 sortedWith, Q0 reversed. */
object n_2 {
    @JvmStatic
    fun W0(iterable: Iterable<*>): List<Any?> = iterable.toList()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun S0(iterable: Iterable<*>, comparator: Comparator<*>): List<Any?> = iterable.sortedWith(comparator as Comparator<Any?>)

    @JvmStatic
    fun Q0(iterable: Iterable<*>): List<Any?> = iterable.reversed()

    @JvmStatic
    fun C0(list: List<*>): Any? = list.first()

    @JvmStatic
    fun R0(list: List<*>): Any? = list.singleOrNull()
}

/** i0 collectionSizeOrDefault (internal in the stdlib: the size of a collection, else the default). */
object p_2 {
    @JvmStatic
    fun i0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
