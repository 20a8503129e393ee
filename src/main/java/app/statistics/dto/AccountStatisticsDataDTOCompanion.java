package app.statistics.dto;

import kotlinx.serialization.KSerializer;

/**
 * Companion that exposes the AccountStatisticsDataDTOSerializer instance.
 */
public final class AccountStatisticsDataDTOCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        // No allocation happens here. Each caller gets the single INSTANCE object.
        return AccountStatisticsDataDTOSerializer.INSTANCE;
    }
}
