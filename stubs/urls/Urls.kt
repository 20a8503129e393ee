// Ktor's URLBuilder.takeFrom and HttpMethod under the names the account reader uses (real Ktor).
package urls

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

fun URLBuilder.setUrl(url: String): URLBuilder = takeFrom(url)

object HttpMethod {
    val GET = io.ktor.http.HttpMethod.Get
}
