package app.stats;

import app.di2.StructSerializer;
import app.kotlin.Lazy;

/**
 * The serializer is created lazily on first call and reused.
 */
public final class TankClassSerializers {
  public final StructSerializer serializer() {
    return (StructSerializer) ((Lazy) TankClass.lazySerializer).getValue();
  }
}
