package app.statistics.dto;

import app.di2.StructSerializer;

/**
 * Companion that exposes the AccountStatisticsDTOSerializer instance.
 */
public final class OverallStatsSerializers {
    /**
     * Always returns the same shared serializer instance.
     */
    public final StructSerializer serializer() {
        return AccountStatisticsDTOSerializer.INSTANCE;
    }
}
