package sequences;

import filtering.FilterIterator;

import functions.Mapper;

import java.util.Iterator;

/**
 * Holds a source, a predicate and an inverted flag. FilterIterator does the walking over this
 * object.
 */
public final class FilteredSequence implements Sequence {
    public final boolean inverted;
    public final Mapper predicate;
    public final Sequence source;

    public FilteredSequence(Sequence source, boolean inverted, Mapper predicate) {
        this.source = source;
        this.inverted = inverted;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilterIterator(this);
    }
}
