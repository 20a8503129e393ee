/*
 * Decodes the account-info.json sample with the Samples Json settings and checks the fields that
 * are read. It also checks that a decoded account encodes and decodes back equal, and that a
 * removed counter fails with that field's name.
 */
package app.statistics.dto

import data.valueclass.AccountIDDTO
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import testdata.Samples

class AccountStatisticsDataDTOTest {
    /**
     * The sample's data map is keyed by AccountIDDTO, and getValue throws if account 100200300 is
     * absent.
     */
    private fun account() = Samples.json
        .decodeFromString(AccountStatisticsDataDTO.serializer(), Samples.read("account-info.json"))
        .data.getValue(AccountIDDTO(100200300))

    @Test
    fun accountInfoGivesNicknameIdAndRandomAndRatingStatistics() {
        val account = account()
        assertEquals("Tanker_One", account.nickname)
        assertEquals(100200300L, account.accountId)
        val random = account.statistics.random
        assertEquals(listOf(5520L, 3050L, 6900000L), listOf(random.battles, random.wins, random.damageDealt))
        assertEquals(listOf(1, 2), listOf(random.maxFragsTankId, random.maxXpTankId))
        val rating = account.statistics.rating
        assertEquals(listOf(445L, 260L, 610000L), listOf(rating.battles, rating.wins, rating.damageDealt))
        assertEquals(54.3f, rating.mmRating)
    }

    @Test
    fun savedSnapshotReadsBackEqual() {
        val account = account()
        val text = Samples.json.encodeToString(AccountStatisticsDTO.serializer(), account)
        assertEquals(account, Samples.json.decodeFromString(AccountStatisticsDTO.serializer(), text))
    }

    @Test
    fun aMissingCounterIsReportedByName() {
        // Removing the field with its trailing comma and space keeps the JSON valid, so decoding
        // fails only on the missing battles field. If the sample were spaced differently, nothing
        // would be removed and no exception would be thrown.
        val body = Samples.read("account-info.json").replace("\"battles\": 5520, ", "")
        val error = assertThrows(MissingFieldException::class.java) {
            Samples.json.decodeFromString(AccountStatisticsDataDTO.serializer(), body)
        }
        assertEquals(listOf("battles"), error.missingFields)
    }
}
