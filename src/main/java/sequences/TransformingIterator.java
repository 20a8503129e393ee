/*
 * One iterator class with three behaviors, fixed in kind by the chosen constructor: mapping a
 * MappedSequence's elements, walking nested iterators depth-first, and mapping an HttpTransform's
 * sequence. The source field changes meaning with kind: it holds the mapper's owner for kinds 0
 * and 2, and a stack of parent iterators for kind 1. hasNext only asks current, so the depth-first
 * walk must leave current on an iterator with elements left after each next.
 */
package sequences;

import app.http.HttpTransform;

import app.kotlin.NestedIterator;

import collections.ListUtils;

import collections.MaxLinesTextView;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import providers.IteratorProviders;

import util.marker.IteratorMarker;

public final class TransformingIterator implements Iterator, IteratorMarker {
    public final Object source;
    public Iterator current;
    // 0: mapped sequence, 1: depth-first traversal of nested iterators, 2: transform sequence
    public final int kind;

    public TransformingIterator(MappedSequence mappedSequence) {
        this.kind = 0;
        this.source = mappedSequence;
        this.current = mappedSequence.source.iterator();
    }

    public TransformingIterator(NestedIterator nestedIterator) {
        this.kind = 1;
        // The stack of parents to resume starts empty, because the given iterator is the root
        // level.
        this.source = new ArrayList();
        this.current = nestedIterator;
    }

    public TransformingIterator(HttpTransform httpTransform) {
        this.kind = 2;
        this.source = httpTransform;
        this.current = httpTransform.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.current.hasNext();
            case 1:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((Function1) ((MappedSequence) this.source).mapper).invoke(this.current.next());
            case 1:
                Object next = this.current.next();
                ArrayList<Iterator> list = (ArrayList) this.source;
                // CHILD_ITERATOR maps the element just read to its children; a null or exhausted
                // result makes it a leaf.
                Iterator child = (Iterator) IteratorProviders.CHILD_ITERATOR.invoke(next);
                if (child != null && child.hasNext()) {
                    // Descend into the children, remembering where to resume.
                    list.add(this.current);
                    this.current = child;
                } else {
                    // Climb back up to the nearest parent that still has elements.
                    while (!this.current.hasNext() && (!list.isEmpty())) {
                        this.current = (Iterator) ListUtils.getLast(list);
                        MaxLinesTextView.removeLast(list);
                    }
                }

                // The element is returned after any descent, so each parent comes out before its
                // children.
                return next;
            default:
                return ((Function1) ((HttpTransform) this.source).mapper).invoke(this.current.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Only kind 2 supports removal, which it passes to the iterator over the
                // HttpTransform's sequence.
                this.current.remove();
        }
    }
}
