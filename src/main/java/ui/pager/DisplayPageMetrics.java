/*
 * Immutable bundle of paging measurements together with the display metrics they were taken under.
 */
package ui.pager;

import android.util.DisplayMetrics;

public final class DisplayPageMetrics
{
	public final int offscreenLimit;
	public final int pageSize;
	public final int peekWidth;
	public final int leftMargin;
	public final int rightMargin;
	public final int pageSpacing;
	public final DisplayMetrics displayMetrics;

	/**
	 * Arguments arrive in a different order from the fields: peek width, page size, right margin,
	 * spacing, display metrics, and offscreen limit last, so callers must pass them in this order
	 * and not in field order.
	 */
	public DisplayPageMetrics(int peekWidth, int pageSize, int rightMargin, int pageSpacing, DisplayMetrics displayMetrics, int offscreenLimit)
	{
		this.offscreenLimit = offscreenLimit;
		this.peekWidth = peekWidth;
		this.leftMargin = pageSize;
		this.rightMargin = rightMargin;
		this.pageSize = pageSize;
		this.pageSpacing = pageSpacing;
		this.displayMetrics = displayMetrics;
	}
}
