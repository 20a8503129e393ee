// Ktor's HttpStatement under the name the account reader uses (real Ktor).
package statement

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

class RequestExecutor(private val builder: HttpRequestBuilder, private val client: HttpClient) {
    suspend fun execute(): HttpResponse = HttpStatement(builder, client).execute()
}
