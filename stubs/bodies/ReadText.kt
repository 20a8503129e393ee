// Ktor's bodyAsText under the name the account reader uses (real Ktor).
package bodies

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.nio.charset.Charset

suspend fun HttpResponse.readText(fallbackCharset: Charset): String = bodyAsText(fallbackCharset)
