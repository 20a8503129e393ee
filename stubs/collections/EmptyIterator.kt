// Stand-in for Kotlin's EmptyIterator under the name the code uses.
package collections

object EmptyIterator : Iterator<Nothing> {
    override fun hasNext(): Boolean = false

    override fun next(): Nothing = throw NoSuchElementException()
}
