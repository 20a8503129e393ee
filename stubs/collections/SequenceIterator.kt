// Stand-in for the iterator of Kotlin's DropSequence under the name the code uses; compile-only.
package collections

class SequenceIterator(sequence: Any) : Iterator<Any?> {
    override fun hasNext(): Boolean = throw UnsupportedOperationException("stand-in")

    override fun next(): Any? = throw UnsupportedOperationException("stand-in")
}
