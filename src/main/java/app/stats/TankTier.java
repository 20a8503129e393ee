package app.stats;

import app.account.handlers.SerializerInitializer;
import app.di2.SerializedWith;
import app.kotlin.LazyThreadSafetyMode;
import app.kotlin.Results;

@SerializedWith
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
  public static final Object lazySerializer = Results.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(7));
}
