/*
 * Bundles a source sequence, a predicate and an inverted flag without filtering anything itself;
 * each iterator call builds a new FilterIterator from this object.
 */
package sequences;

import filtering.FilterIterator;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilteredSequence implements Sequence {
    public final boolean inverted;
    public final Function1<Object, Object> predicate;
    public final Sequence source;

    public FilteredSequence(Sequence source, boolean inverted, Function1<Object, Object> predicate) {
        this.source = source;
        this.inverted = inverted;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilterIterator(this);
    }
}
