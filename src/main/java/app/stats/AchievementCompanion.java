/*
 * Gives callers the shared AchievementSerializer instance through serializer().
 */
package app.stats;

import app.serial.StructSerializer;

public final class AchievementCompanion {
  public final StructSerializer serializer() {
    return AchievementSerializer.INSTANCE;
  }
}
