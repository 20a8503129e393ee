/*
 * Decodes the account-list sample and checks that the nicknames and account ids come out in the
 * file's order.
 */
package accountsearch

import data.valueclass.AccountIDDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import testdata.Samples

class AccountSearchDTOTest {
    @Test
    fun accountListGivesNicknamesAndAccountIds() {
        val accounts = Samples.json.decodeFromString(AccountSearchDTO.serializer(), Samples.read("account-list.json")).data
        assertEquals(listOf("Tanker_One", "Tanker_Two"), accounts.map { it.nickname })
        assertEquals(listOf(AccountIDDTO(100200300), AccountIDDTO(100200301)), accounts.map { it.accountId })
    }
}
