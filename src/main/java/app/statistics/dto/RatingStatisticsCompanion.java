package app.statistics.dto;

import kotlinx.serialization.KSerializer;

/**
 * Companion that exposes the RatingStatisticsSerializer instance.
 */
public final class RatingStatisticsCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return RatingStatisticsSerializer.INSTANCE;
    }
}
