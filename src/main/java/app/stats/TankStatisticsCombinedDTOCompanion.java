/*
 * serializer() returns ErrorResponse.INSTANCE as the serializer for TankStatisticsCombinedDTO.
 */
package app.stats;

import app.serial.StructSerializer;

public final class TankStatisticsCombinedDTOCompanion {
  public final StructSerializer serializer() {
    return ErrorResponse.INSTANCE;
  }
}
