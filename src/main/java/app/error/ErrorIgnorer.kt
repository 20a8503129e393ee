package app.error

/**
 * Handler that swallows any throwable passed to it; nothing is logged or rethrown.
 */
object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The error is deliberately ignored.
    }
}
