package app.statistics.dto;

import kotlinx.serialization.KSerializer;

/**
 * Companion that exposes the StatisticsSerializer instance.
 */
public final class StatisticsCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        // Reads a static field, so no serializer is built per call.
        return StatisticsSerializer.INSTANCE;
    }
}
