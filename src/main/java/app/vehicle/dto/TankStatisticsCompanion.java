/*
 * serializer() returns the shared TankStatisticsSerializer.INSTANCE.
 */
package app.vehicle.dto;

public final class TankStatisticsCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return TankStatisticsSerializer.INSTANCE;
    }
}
