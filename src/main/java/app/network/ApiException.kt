package app.network

/**
 * A request the statistics API refused: its error body (WrappedException), or a feature that its
 * toggle switched off (ApiDisabledException).
 */
open class ApiException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
