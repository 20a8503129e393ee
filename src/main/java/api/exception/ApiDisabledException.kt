package api.exception

/**
 * A feature of the API is switched off by its feature toggle, so no request is made.
 */
class ApiDisabledException(val feature: String) : Exception("$feature is switched off")
