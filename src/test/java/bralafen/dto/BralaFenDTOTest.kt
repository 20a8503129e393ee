/*
 * Decodes the clans-info.json sample as BralaFenDTO and checks clan 4000's tag, its member ids,
 * member names with their roles, its recruiting level and an absent old tag.
 */
package bralafen.dto

import data.valueclass.AccountIDDTO
import data.valueclass.ClanIDDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import testdata.Samples

class BralaFenDTOTest {
    @Test
    fun clanInfoGivesTagMembersAndRoles() {
        val clan = Samples.json.decodeFromString(BralaFenDTO.serializer(), Samples.read("clans-info.json"))
            .data.getValue(ClanIDDTO(4000))
        assertEquals("STEEL", clan.tag)
        assertEquals(listOf(AccountIDDTO(100200300), AccountIDDTO(100200301)), clan.membersIDs)
        assertEquals(
            mapOf("Tanker_One" to "commander", "Tanker_Two" to "private"),
            clan.members.values.associate { it.accountName to it.role }
        )
        assertEquals(AccountIDDTO(100200301), clan.members.getValue(AccountIDDTO(100200301)).accountID)
        assertEquals(8, clan.recruitingOptions.vehiclesLevel)
        assertNull(clan.oldTag)
    }
}
