/*
 * Hands out the shared ClanSerializer instance from serializer().
 */
package app.stats;

import app.serial.StructSerializer;

public final class ClanCompanion {
  public final StructSerializer serializer() {
    return ClanSerializer.INSTANCE;
  }
}
