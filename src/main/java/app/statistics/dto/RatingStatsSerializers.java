package app.statistics.dto;

import app.di2.StructSerializer;

/**
 * Companion that exposes the RatingStatisticsSerializer instance.
 */
public final class RatingStatsSerializers {
    /**
     * Always returns the same shared serializer instance.
     */
    public final StructSerializer serializer() {
        return RatingStatisticsSerializer.INSTANCE;
    }
}
