/*
 * List iterator that holds its cursor as a plain index into a live list and sends every read and
 * write straight to that list. The cursor sits between elements: next reads at the index and then
 * moves right, while previous moves left and then reads. add, remove and set therefore depend on
 * which way the cursor last moved. hasNext reads the list size on each call, so changes made
 * through this iterator are seen at once.
 */
package lists;

import java.util.List;
import java.util.ListIterator;
import util.marker.MappedMarker;

public final class ListItr implements ListIterator, MappedMarker
{
	public final Object collection;

	public int index;

	public ListItr(List collection, int index)
	{
		this.collection = collection;
		this.index = index;
	}

	/**
	 * Inserts at the cursor and steps past the new element, so a following next still returns the
	 * element that was next before the insert.
	 */
	@Override
	public void add(Object element)
	{
		((List) this.collection).add(this.index, element);
		this.index++;
	}

	@Override
	public boolean hasNext()
	{
		return this.index < ((List) this.collection).size();
	}

	@Override
	public boolean hasPrevious()
	{
		return this.index > 0;
	}

	@Override
	public Object next()
	{
		// Post-increment reads at the old cursor, e.g. index 2 reads get(2) and leaves the cursor
		// at 3; an out-of-range index surfaces from the list's own get.
		int position = this.index++;
		return ((List) this.collection).get(position);
	}

	@Override
	public int nextIndex()
	{
		return this.index;
	}

	@Override
	public Object previous()
	{
		// Decrements before reading, so from index 3 this returns get(2) and leaves the cursor at
		// 2.
		this.index--;
		return ((List) this.collection).get(this.index);
	}

	@Override
	public int previousIndex()
	{
		return this.index - 1;
	}

	@Override
	public void remove()
	{
		// Steps back first, so the removed element is the one just before the cursor, and the
		// element after it moves into the cursor's slot.
		this.index--;
		((List) this.collection).remove(this.index);
	}

	@Override
	public void set(Object element)
	{
		// Replaces the element just before the cursor, which assumes the last move was next.
		((List) this.collection).set(this.index - 1, element);
	}
}
