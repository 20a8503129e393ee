package app.statistics.dto;

import app.di2.StructSerializer;

/**
 * Companion that exposes the AccountStatisticsDataDTOSerializer instance.
 */
public final class TankStatsSerializers {
    /**
     * Always returns the same shared serializer instance.
     */
    public final StructSerializer serializer() {
        return AccountStatisticsDataDTOSerializer.INSTANCE;
    }
}
