// Stand-in for Ktor's ContentType under the name the code uses.
package http

interface MediaType
