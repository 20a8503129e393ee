package errors

import api.exception.ApiExceptionDTO
import app.error.WrappedException

/** The exception an API error body stands for: its message. */
fun toErrorResult(response: ApiExceptionDTO): WrappedException {
    // Only the error's message reaches the exception.
    val error = response.error
    return WrappedException(error.message)
}
