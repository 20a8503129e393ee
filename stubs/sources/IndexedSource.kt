// Stand-in for the source list a library list view reads (size and get) under the name the code
// uses; compile-only.
package sources

interface IndexedSource {
    val size: Int

    fun get(index: Int): Any?
}
