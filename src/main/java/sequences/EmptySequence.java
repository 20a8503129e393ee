/*
 * A stateless sequence with no elements: drop returns the shared EMPTY instance for any n, and
 * iteration uses the shared EmptyIterator.
 */
package sequences;

import collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, SkippableSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
