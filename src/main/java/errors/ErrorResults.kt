package errors

import api.exception.ApiExceptionDTO as ErrorResponse
import app.error.WrappedException

/** The exception an API error body stands for: its message. */
fun toErrorResult(response: ErrorResponse): WrappedException {
    val error = response.error
    return WrappedException(error.message)
}
