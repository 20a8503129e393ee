// Stand-in for Compose foundation's lazy lists (source form): LazyColumn opens a node and composes
// every item at once, each in its own group (nothing is lazy, measured or scrolled here).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

inline fun <T> LazyListScope.itemsIndexed(
    items: Array<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size) { itemContent(it, items[it]) }

class LazyListState(firstVisibleItemIndex: Int = 0)

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex) }

/** Composes the items as they are declared, each in a group of its own. */
private class ComposingScope : LazyListScope, LazyItemScope {
    private var next = 0

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        val composer = currentComposer
        // Unlike Compose, which keys an item's state by the item's key when one is given, this
        // stub keys each group by its position in declaration order.
        composer.startReplaceableGroup(next++)
        try {
            content()
        } finally {
            composer.endReplaceableGroup()
        }
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        // Unlike Compose, which composes only the visible items, this stub ignores key and
        // contentType and composes every index from 0 to count - 1.
        for (index in 0 until count) item { itemContent(index) }
    }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    Composition.current!!.node(modifier) { ComposingScope().content() }
}
