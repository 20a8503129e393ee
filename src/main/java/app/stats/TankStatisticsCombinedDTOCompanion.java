package app.stats;

import kotlinx.serialization.KSerializer;

/**
 * Gives the serializer used for the combined tank statistics.
 */
public final class TankStatisticsCombinedDTOCompanion {
  public final KSerializer serializer() {
    return TankStatisticsCombinedDTOSerializer.INSTANCE;
  }
}
