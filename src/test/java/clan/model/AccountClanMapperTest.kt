/*
 * Decodes clans-accountinfo.json and checks that toModel maps account 100200300 to its clan
 * fields. Account 100200302's key is present with a null value, which is how an account without a
 * clan appears.
 */
package clan.model

import clan.dto.AccountClanListDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import testdata.Samples

class AccountClanMapperTest {
    @Test
    fun clanOfAccountsGivesTagAndRoleAndNullForNoClan() {
        val clans = Samples.json.decodeFromString(AccountClanListDTO.serializer(), Samples.read("clans-accountinfo.json")).data
        assertEquals(
            AccountClanModel(100200300, "Tanker_One", Clan(4000, 1450000000, "commander", 12, "Steel Wall", "STEEL")),
            clans.getValue("100200300")!!.toModel()
        )
        assertNull(clans.getValue("100200302"))
    }
}
