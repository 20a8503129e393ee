// Stand-in for the iterator of Kotlin's DropSequence under the name the code uses: Kotlin's drop
// walks the source of sequences/CountedSequence.java.
package collections

import sequences.CountedSequence

class SequenceIterator(sequence: Any) : Iterator<Any?> by ((sequence as CountedSequence).let { counted ->
    Sequence { counted.source.iterator() }.drop(counted.count).iterator()
})
