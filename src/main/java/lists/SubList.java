/*
 * Read-only window onto an indexed source, defined by a start offset and a length; nothing is
 * copied and reads go to the source.
 */
package lists;

import checks.IndexChecks;

import java.util.List;

import sources.IndexedSource;

public final class SubList extends BaseList
{
	public final IndexedSource source;

	public final int offset;

	public final int size;

	/**
	 * Arguments are checked against the source size before the length is worked out; e.g. from 3
	 * to 8 gives size 5.
	 */
	public SubList(final IndexedSource list, final int fromIndex, final int toIndex)
	{
		this.source = list;
		this.offset = fromIndex;
		IndexChecks.checkRange(fromIndex, toIndex, list.getSize());
		this.size = toIndex - fromIndex;
	}

	@Override
	public final /* override */ int getSize()
	{
		return this.size;
	}

	@Override
	public final /* override */ Object get(final int index)
	{
		// The index is checked against this window's size, not the source's, and then shifted;
		// with offset 3, index 2 reads source index 5.
		IndexChecks.checkElementIndex(index, this.size);
		int sourceIndex = this.offset + index;
		return this.source.get(sourceIndex);
	}

	@Override
	public final /* override */ List subList(final int fromIndex, final int toIndex)
	{
		IndexChecks.checkRange(fromIndex, toIndex, this.size);
		// Nested windows point back at the original source with added offsets instead of chaining;
		// e.g. a window from 3 to 8, narrowed to 1 to 4, becomes a window from 4 to 7 on the
		// source.
		return new SubList(this.source, this.offset + fromIndex, this.offset + toIndex);
	}
}
