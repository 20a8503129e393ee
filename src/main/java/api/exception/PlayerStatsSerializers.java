/*
 * Supplies the shared ApiExceptionDtoSerializer instance as this type's struct serializer.
 */
package api.exception;

import app.serial.StructSerializer;

public final class PlayerStatsSerializers {
  public final StructSerializer serializer() { return ApiExceptionDtoSerializer.INSTANCE; }
}
