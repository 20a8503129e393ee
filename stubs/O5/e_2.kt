// Ktor's HttpClient under its shrunk name (real Ktor).
package O5

typealias e_2 = io.ktor.client.HttpClient
