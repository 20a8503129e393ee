package app.details

import app.stats.Tank
import app.statistics.changes.MessageInfo
import app.statistics.dto.StatisticsCard
import statistics.CacheEntry

/*
 * The transforms of the view model's combined flows (AccountStatisticsViewModel). The constructors keep the
 * compiled form's arguments: the arity of the suspend lambda, its continuation (unused) and the
 * kind that picks the body.
 */

/**
 * Two flows: 0 and 2 the first value, or the second when the first is null; 1 both true; 3 the
 * differences current minus picked session (BookDiffer 0); 4 the rating change (BookDiffer 1);
 * 5 the statistics card; 6 the row comparing the picked session with now; 7 the number of saved
 * sessions.
 */
class PairTransform(arity: Int, continuation: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Both values must be exactly true. Null or any value that is not a Boolean counts as
        // false.
        1 -> first == true && second == true
        // first is the picked session and second the current entry, as the view model wires them.
        3 -> BookDiffer(0, first as CacheEntry?, second as CacheEntry?)()
        4 -> BookDiffer(1, first as CacheEntry?, second as CacheEntry?)()
        @Suppress("UNCHECKED_CAST")
        5 -> (first as CacheEntry?)?.let { StatisticsCard(it, second as List<Tank>) }
        6 -> if (first != null && second != null) MessageInfo(first as CacheEntry, second as CacheEntry) else null
        // Precondition: first is a List and never null. A picked session alone does not change the
        // count.
        7 -> (first as List<*>).size
        else -> first ?: second
    }
}

/** Three flows: the values that are not null. */
class VisibleItemsTransform(arity: Int, continuation: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * Order is kept and nulls are dropped, e.g. (null, a, b) gives [a, b], and three nulls give
     * [].
     */
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = listOfNotNull(first, second, third)
}

/** Three flows (kind 1): a value is present and both switches are on. */
class TripleStateTransform(arity: Int, continuation: Any?, private val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        first != null && second == true && third == true
}

/** Four flows: some values are present, both switches are on and nothing is refreshing. */
class SubmitStateTransform(arity: Int, continuation: Any?) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
        (first as List<*>).isNotEmpty() && second == true && third == true && fourth != true
}

/** Two flows: 1 nothing to show (no value, no items); 0 something to show. */
class QueryItemsTransform(arity: Int, continuation: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Empty only with no query and no items. With a null query and [], kind 1 gives true and
        // kind 0 false. A query with [] gives false and true.
        val empty = first == null && (second as List<*>).isEmpty()
        return if (kind == 1) empty else !empty
    }
}
