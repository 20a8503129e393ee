package app.stats;

import app.di2.StructSerializer;

/**
 * Companion giving the ship serializer.
 */
public final class ShipCompanion {
  public final StructSerializer serializer() {
    return ShipSerializer.INSTANCE;
  }
}
