// EnumSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.handlers

import app.stats.Nation
import app.stats.PurchaseType
import app.stats.TankClass
import app.stats.TankTier
import app.stats.VehicleType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumSerializer

/**
 * Builds the serializer behind the lazy serializer field of a vehicle enum, by constant name:
 * kind 4 TankClass, 5 Nation, 6 PurchaseType, 7 TankTier, 8 VehicleType.
 */
class SerializerInitializer(private val kind: Int) : () -> KSerializer<*> {
    /**
     * Constants are encoded by name, so renaming an enum constant changes the JSON these read and
     * write. Kinds outside 4 to 8 throw.
     */
    override fun invoke(): KSerializer<*> = when (kind) {
        4 -> EnumSerializer("app.stats.TankClass", TankClass.values())
        5 -> EnumSerializer("app.stats.Nation", Nation.values())
        6 -> EnumSerializer("app.stats.PurchaseType", PurchaseType.values())
        7 -> EnumSerializer("app.stats.TankTier", TankTier.values())
        8 -> EnumSerializer("app.stats.VehicleType", VehicleType.values())
        else -> throw IllegalArgumentException("No enum serializer of kind $kind")
    }
}
