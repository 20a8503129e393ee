/*
 * Attribute id array: three framework attributes followed by nine ids written as raw numbers.
 */
package res.attrs;

public abstract class AttrIds
{
	public static final int[] ATTRS =
	{
		android.R.attr.orientation,
		android.R.attr.clipToPadding,
		android.R.attr.descendantFocusability,
		2130968730,
		2130968731,
		2130968732,
		2130968733,
		2130968734,
		2130968771,
		2130968845,
		2130968860,
		2130968866,
	};
}
