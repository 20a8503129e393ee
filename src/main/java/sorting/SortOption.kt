package sorting

/** What the tank list is sorted by. */
enum class SortOption {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal().
     */
    BATTLES,
    WIN_RATE,
    AVERAGE_DAMAGE,
    TIER,
}
