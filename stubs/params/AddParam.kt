// Ktor's `parameter` under the name the account reader uses (real Ktor).
package params

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

fun HttpRequestBuilder.addParam(key: String, value: Any?) = parameter(key, value)
