package featuretoggle

/**
 * State of one toggle, sent lowercase in the toggle document ("enabled", "warning", "disabled").
 */
enum class ToggleState {
    /**
     * Names must match the uppercased document strings; renaming one breaks parsing of that state.
     */
    ENABLED,
    WARNING,
    DISABLED,
}
