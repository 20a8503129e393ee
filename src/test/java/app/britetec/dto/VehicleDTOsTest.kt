/*
 * Decodes two vehicle samples: the encyclopedia list, keyed by id strings, and the backend tank
 * list. It checks ids, names, tier, nation, type and the optional fields.
 */
package app.britetec.dto

import data.valueclass.TankIDDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import testdata.Samples

class VehicleDTOsTest {
    @Test
    fun encyclopediaGivesNameTierNationAndType() {
        val vehicles = Samples.json.decodeFromString(VehicleListResponse.serializer(), Samples.read("vehicles.json")).vehicles
        val first = vehicles.getValue("1")
        assertEquals(listOf<Any>(TankIDDTO(1), "T-34", 5, "ussr", "mediumTank"), listOf(first.tankId, first.name, first.tier, first.nation, first.type))
        assertEquals("images/1/preview.png", first.images?.preview)
        val second = vehicles.getValue("2")
        assertEquals(listOf<Any>("AT-SPG", true), listOf(second.type, second.isPremium))
        // A vehicle with no images decodes with images set to null.
        assertNull(second.images)
    }

    @Test
    fun backendTankListGivesBothNamesTierNationAndType() {
        val tanks = Samples.json.decodeFromString(LestaBritetecDTO.serializer(), Samples.read("tanks.json")).data
        val first = tanks[0]
        // A backend entry carries both an English name and a Russian name.
        assertEquals(listOf<Any>(TankIDDTO(1), "T-34", "Т-34", 5, "ussr", "mediumTank"), listOf(first.tankID, first.enName, first.ruName, first.tier, first.nation, first.type))
        assertEquals("collectible", tanks[1].rarity)
    }
}
