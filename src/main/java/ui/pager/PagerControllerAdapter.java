/*
 * Puts one set of paging operations in front of two kinds of pager view. The constructor used
 * fixes kind, 0 for the recycler-based view and 1 for the adapter-based one, and every method
 * switches on it and casts owner to the matching type. Display metrics are read once from the
 * owner's resources when the object is built. The paging methods read the page count through t
 * before they move, and both variants follow the same rules.
 */
package ui.pager;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.V_2;

import com.google.android.gms.internal.measurement.Z1_2;

import paging.PageAdapter;

import widgets.AdapterPagerView;
import widgets.RecyclerPagerView;

public final class PagerControllerAdapter extends Z1_2
{
	public final int kind;

	public final ViewGroup owner;

	public final DisplayMetrics displayMetrics;

	public PagerControllerAdapter(final RecyclerPagerView pagerController)
	{
		super();
		this.kind = 0;
		this.owner = pagerController;
		this.displayMetrics = pagerController.getResources().getDisplayMetrics();
	}

	public PagerControllerAdapter(final AdapterPagerView pagerController)
	{
		super();
		this.kind = 1;
		this.owner = pagerController;
		this.displayMetrics = pagerController.getResources().getDisplayMetrics();
	}

	@Override
	public final DisplayMetrics u()
	{
		// Both branches return the metrics captured at construction, so later configuration
		// changes on the owner are not seen here.
		switch (this.kind)
		{
			case 0:
			{
				return this.displayMetrics;
			}

			default:
			{
				return this.displayMetrics;
			}
		}
	}

	@Override
	public final int s()
	{
		switch (this.kind)
		{
			case 0:
			{
				// Returns the pager's current page index for whichever view type this instance
				// wraps.
				return ((RecyclerPagerView) this.owner)
					.getViewPager()
					.getCurrentItem();
			}

			default:
			{
				return ((AdapterPagerView) this.owner)
					.getViewPager()
					.getCurrentItem();
			}
		}
	}

	@Override
	public final int t()
	{
		switch (this.kind)
		{
			case 0:
			{
				final V_2 adapter = ((RecyclerPagerView) this.owner)
					.getViewPager()
					.getAdapter();

				// A view with no adapter yet counts as 0 pages, so the range checks in F and G
				// reject every position.
				if (adapter != null)
				{
					return adapter.getItemCount();
				}

				return 0;
			}

			default:
			{
				final PageAdapter adapter = ((AdapterPagerView) this.owner)
					.getViewPager()
					.getAdapter();

				if (adapter != null)
				{
					return adapter.getCount();
				}

				return 0;
			}
		}
	}

	/**
	 * Animated jump to a page; out-of-range positions are ignored silently, e.g. with 4 pages,
	 * position 4 or -1 does nothing.
	 */
	@Override
	public final void F(int position)
	{
		switch (this.kind)
		{
			case 0:
			{
				// The count is read again on each call, so pages added since the last call are
				// accepted.
				int count = t();
				if (position >= 0 && position < count)
				{
					((RecyclerPagerView) this.owner)
						.getViewPager()
						.showPage(position, true);
				}
				return;
			}

			default:
			{
				int count = t();
				if (position >= 0 && position < count)
				{
					((AdapterPagerView) this.owner)
						.getViewPager()
						.goToPage(position, true);
				}
				return;
			}
		}
	}

	/**
	 * Goes to the final page, index count minus one; the caller chooses whether to animate.
	 */
	@Override
	public final void E(final boolean animated)
	{
		switch (this.kind)
		{
			case 0:
			{
				((RecyclerPagerView) this.owner)
					.getViewPager()
					.showPage(t() - 1, animated);
				return;
			}

			default:
			{
				((AdapterPagerView) this.owner)
					.getViewPager()
					.goToPage(t() - 1, animated);
				return;
			}
		}
	}

	/**
	 * Same bounds rule as F, but the move happens without animation.
	 */
	@Override
	public final void G(final int position)
	{
		switch (this.kind)
		{
			case 0:
			{
				final int pagesCount = t();
				if (position >= 0 && position < pagesCount)
				{
					((RecyclerPagerView) this.owner)
						.getViewPager()
						.showPage(position, false);
				}
				return;
			}

			default:
			{
				final int pagesCount = t();
				if (position >= 0 && position < pagesCount)
				{
					((AdapterPagerView) this.owner)
						.getViewPager()
						.goToPage(position, false);
				}
				return;
			}
		}
	}
}
