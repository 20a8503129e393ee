package app.stats;

import app.di2.StructSerializer;
import app.kotlin.Lazy;

/**
 * The serializer is created lazily on first call and reused.
 */
public final class NationSerializers {
  public final StructSerializer serializer() {
    return (StructSerializer) ((Lazy) Nation.lazySerializer).getValue();
  }
}
