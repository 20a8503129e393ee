package app.compose.view

/**
 * The search screen's sheet accepts every change of its value (kind 3).
 */
class SheetValueConfirm(private val kind: Int) : (Any?) -> Any? {
    /**
     * Always true, so no change of the sheet's value is refused, hiding included.
     */
    override fun invoke(value: Any?): Any? = true
}
