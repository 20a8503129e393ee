// Stand-in for Kotlin's AbstractList (size and get) as the source of lists/SubList.java, a copy of the
// stdlib's AbstractList.SubList; compile-only.
package sources

interface IndexedSource {
    val size: Int

    fun get(index: Int): Any?
}
