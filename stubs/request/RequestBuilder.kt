// Ktor's HttpRequestBuilder under the name the account reader uses (real Ktor).
package request

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
