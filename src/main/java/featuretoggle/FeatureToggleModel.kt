package featuretoggle

/**
 * One toggle state for a screen. The message and description may be absent.
 */
data class FeatureToggleModel(
    val state: ToggleState,
    val message: String?,
    val description: String?,
) {
    /** Whether the feature may be used: a warning still lets it run. */
    val enabled: Boolean get() = state != ToggleState.DISABLED
}
