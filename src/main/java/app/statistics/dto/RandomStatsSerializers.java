package app.statistics.dto;

import app.di2.StructSerializer;

/**
 * Companion that exposes the RandomStatisticsSerializer instance.
 */
public final class RandomStatsSerializers {
    /**
     * Always returns the same shared serializer instance.
     */
    public final StructSerializer serializer() {
        return RandomStatisticsSerializer.INSTANCE;
    }
}
