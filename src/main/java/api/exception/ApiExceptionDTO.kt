/*
 * Serializable error wrapper that holds a single ErrorDTO under the error key.
 */
package api.exception

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.forblitz.data.api_exception.dto.ApiExceptionDTO")
data class ApiExceptionDTO(val error: ErrorDTO)
