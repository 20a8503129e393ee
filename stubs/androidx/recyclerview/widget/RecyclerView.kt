// Stand-in for AndroidX RecyclerView and its LinearLayoutManager (members under shrunk names);
// compile-only.
package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Abstract here, unlike the concrete RecyclerView, whose layoutManager is also settable.
 */
abstract class RecyclerView(context: Context) : ViewGroup(context) {
    abstract val layoutManager: LayoutManager?
    abstract fun smoothScrollBy(dx: Int, dy: Int)
    public abstract override fun computeHorizontalScrollRange(): Int
    public abstract override fun computeHorizontalScrollOffset(): Int
    public abstract override fun computeVerticalScrollRange(): Int
    public abstract override fun computeVerticalScrollOffset(): Int

    /** LayoutManager: V = getItemCount. */
    abstract class LayoutManager {
        abstract fun V(): Int
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val NO_POSITION = -1
    }
}

/** p orientation, P child count, l1 findOneVisibleChild, i1/j1 first/last visible positions. */
abstract class LinearLayoutManager : RecyclerView.LayoutManager() {
    abstract val p: Int
    abstract fun P(): Int
    abstract fun l1(fromIndex: Int, toIndex: Int, completelyVisible: Boolean, acceptPartiallyVisible: Boolean): View?
    abstract fun i1(): Int
    abstract fun j1(): Int
}

/** b0 = the adapter position of a child view. */
abstract class e0_2 {
    companion object {
        @JvmStatic
        fun b0(child: View): Int = throw UnsupportedOperationException("stand-in")
    }
}
