package app.stats3;

public final class TankStatisticsCompanion {

    /**
     * Always returns the shared TankStatisticsSerializer instance.
     */
    public final n7.a_2 serializer() {
        return TankStatisticsSerializer.INSTANCE;
    }
}
