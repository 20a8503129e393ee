/*
 * Serializable error body holding a numeric code and a message string.
 */
package api.exception

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.forblitz.data.api_exception.dto.ApiExceptionDTO.ErrorDTO")
data class ErrorDTO(val code: Int, val message: String)
