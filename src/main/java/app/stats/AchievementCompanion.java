package app.stats;

import app.di2.StructSerializer;

/**
 * Companion giving the achievement serializer.
 */
public final class AchievementCompanion {
  public final StructSerializer serializer() {
    return AchievementSerializer.INSTANCE;
  }
}
