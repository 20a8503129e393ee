// Stand-in for the iterator of Kotlin's FilteringSequence under the name the code uses: Kotlin's
// filter walks the source of sequences/FilteredSequence.java, sending the items whose predicate
// result equals its flag (as FilteringSequence's sendWhen).
package filtering

import sequences.FilteredSequence

class FilterIterator(sequence: Any) : Iterator<Any?> by ((sequence as FilteredSequence).let { filtered ->
    Sequence { filtered.source.iterator() }.filter { filtered.predicate(it) == filtered.inverted }.iterator()
})
