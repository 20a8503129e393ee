package errors

import api.exception.ApiExceptionDTO as ErrorResponse
import app.error2.WrappedException

/**
 * The exception an API error body stands for (moved here from the library code of
 * util/ViewUtils.kt, where it was merged).
 */
fun toErrorResult(response: ErrorResponse): WrappedException {
    val error = response.error
    return WrappedException(error.message)
}
