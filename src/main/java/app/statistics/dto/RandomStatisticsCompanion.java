package app.statistics.dto;

import kotlinx.serialization.KSerializer;

/**
 * Companion that exposes the RandomStatisticsSerializer instance.
 */
public final class RandomStatisticsCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        // Reads a static field, so no serializer is built per call.
        return RandomStatisticsSerializer.INSTANCE;
    }
}
