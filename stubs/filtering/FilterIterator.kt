// Stand-in for the iterator of Kotlin's FilteringSequence under the name the code uses;
// compile-only.
package filtering

class FilterIterator(sequence: Any) : Iterator<Any?> {
    override fun hasNext(): Boolean = throw UnsupportedOperationException("stand-in")

    override fun next(): Any? = throw UnsupportedOperationException("stand-in")
}
