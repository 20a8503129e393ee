/*
 * Checks that a search history entry writes its account id as a bare JSON number and decodes back
 * to an equal entry.
 */
package accounthistory

import app.region.Region
import data.valueclass.AccountIDDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testdata.Samples

class AccountSearchHistoryDTOTest {
    @Test
    fun storedEntryKeepsTheAccountIdAsABareNumber() {
        val entry = AccountSearchHistoryDTO("Tanker_One", AccountIDDTO(100200300), "STEEL", Region.EU, 1700000000)
        val text = Samples.json.encodeToString(AccountSearchHistoryDTO.serializer(), entry)
        // The JSON text is the failure message, so a mismatch prints what was written.
        assertTrue(text, "\"accountId\":100200300" in text)
        assertEquals(entry, Samples.json.decodeFromString(AccountSearchHistoryDTO.serializer(), text))
    }
}
