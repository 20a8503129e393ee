package app.stats;

import app.di2.StructSerializer;
import app.kotlin.Lazy;

/**
 * The serializer is created lazily on first call and reused.
 */
public final class PurchaseTypeSerializers {
  public final StructSerializer serializer() {
    return (StructSerializer) ((Lazy) PurchaseType.lazySerializer).getValue();
  }
}
