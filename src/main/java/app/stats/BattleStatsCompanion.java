/*
 * serializer() returns the single shared BattleStatsSerializer instance.
 */
package app.stats;

import app.serial.StructSerializer;

public final class BattleStatsCompanion {
  public final StructSerializer serializer() {
    return BattleStatsSerializer.INSTANCE;
  }
};
