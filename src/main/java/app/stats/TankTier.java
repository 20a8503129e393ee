package app.stats;

import app.account.handlers.SerializerInitializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public enum TankTier {
  I,
  II,
  III,
  IV,
  V,
  VI,
  VII,
  VIII,
  IX,
  X,
  UNKNOWN;

  public static final TankTierSerializers Companion = new TankTierSerializers();
  /**
   * Lazy serializer, built on first use and shared.
   */
  public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(7));
}
