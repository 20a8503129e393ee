package app.stats

/**
 * A vehicle of the encyclopedia: nation, tier, type, name, how it is bought and its images.
 */
data class Tank(
    val tankId: Int,
    val nation: Nation,
    val tier: TankTier,
    val type: VehicleType,
    val name: String,
    val purchaseType: PurchaseType,
    val images: TankImages?,
)

/**
 * Either image may be null, and Tank.images itself may be null too.
 */
data class TankImages(val preview: String?, val normal: String?)
