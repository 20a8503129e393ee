/*
 * Supplies the shared ErrorDtoSerializer instance as this type's struct serializer.
 */
package api.exception;

import app.serial.StructSerializer;

public final class TankStatsSerializers {
  public final StructSerializer serializer() { return ErrorDtoSerializer.INSTANCE; }
}
