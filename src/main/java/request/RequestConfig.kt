package request

import config.ApiConfig

/**
 * What the app's requests are made with: the API's application ids.
 */
class RequestConfig(val config: ApiConfig = ApiConfig())
