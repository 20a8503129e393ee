/*
 * serializer() exposes the shared ShipSerializer instance for this type.
 */
package app.stats;

import app.serial.StructSerializer;

public final class ShipCompanion {
  public final StructSerializer serializer() {
    return ShipSerializer.INSTANCE;
  }
}
