/*
 * Wraps a source sequence with a non-negative count and folds successive drop calls into one
 * wrapper over the same source by adding the amounts. Iteration is left to a SequenceIterator
 * built on this object.
 */
package sequences;

import collections.SequenceIterator;

import java.util.Iterator;

public final class CountedSequence implements Sequence, SkippableSequence {
    public final Sequence source;
    public final int count;

    public CountedSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
        if (count < 0) {
            StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
            sb.append(count);
            sb.append(".");
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public Sequence drop(int n) {
        // On overflow, wrap this sequence instead of folding the counts together.
        int newCount = this.count + n;
        // Example: count 3 and drop(2) give a wrapper on the same source with count 5. A sum past
        // Integer.MAX_VALUE turns negative and picks the nested form.
        return newCount < 0 ? new CountedSequence(this, n) : new CountedSequence(this.source, newCount);
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
