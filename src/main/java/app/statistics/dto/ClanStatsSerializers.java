package app.statistics.dto;

import app.di2.StructSerializer;

/**
 * Companion that exposes the StatisticsSerializer instance.
 */
public final class ClanStatsSerializers {
    /**
     * Always returns the same shared serializer instance.
     */
    public final StructSerializer serializer() {
        return StatisticsSerializer.INSTANCE;
    }
}
