package api.exception

import app.statistics.dto.AccountStatisticsDataDTO
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import testdata.Samples

class ApiExceptionDTOTest {
    @Test
    fun errorBodyFailsAsAResponseAndDecodesAsTheErrorDto() {
        val body = Samples.read("api-error.json")
        // The missing "data" is what sends the app to read the body as an API error.
        assertThrows(MissingFieldException::class.java) {
            Samples.json.decodeFromString(AccountStatisticsDataDTO.serializer(), body)
        }
        // The same body decodes as ApiExceptionDTO; its error holds the numeric code and the
        // message text.
        assertEquals(ErrorDTO(407, "INVALID_SEARCH"), Samples.json.decodeFromString(ApiExceptionDTO.serializer(), body).error)
    }
}
