package api.exception

import app.network.ApiException

/**
 * A feature of the API is switched off by its feature toggle, so no request is made.
 */
class ApiDisabledException(val feature: String) : ApiException("$feature is switched off")
