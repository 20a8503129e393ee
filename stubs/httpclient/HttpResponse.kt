// Stand-in for Ktor's HttpResponse under the name the code uses; compile-only.
package httpclient

interface HttpResponse {
    fun status(): Any?
    fun call(): Call
    fun headers(): Headers

    interface Call {
        fun request(): Request
    }

    interface Request {
        val url: Any?
        fun method(): Any?
    }

    interface Headers {
        fun entries(): Set<Map.Entry<String, List<String>>>
    }
}
