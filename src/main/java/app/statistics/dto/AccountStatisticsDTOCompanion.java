package app.statistics.dto;

import kotlinx.serialization.KSerializer;

/**
 * Companion that exposes the AccountStatisticsDTOSerializer instance.
 */
public final class AccountStatisticsDTOCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        // Reads a static field, so no serializer is built per call.
        return AccountStatisticsDTOSerializer.INSTANCE;
    }
}
