package app.stats;

import app.account.handlers.SerializerInitializer;
import app.di2.SerializedWith;
import app.kotlin.LazyThreadSafetyMode;
import app.kotlin.Results;

/**
 * Keep UNKNOWN last so the ordinals of known types stay stable.
 */
@SerializedWith
public enum VehicleType {
  LIGHT,
  MEDIUM,
  HEAVY,
  AT,
  UNKNOWN;

  public static final VehicleTypeSerializers Companion = new VehicleTypeSerializers();
  /**
   * Lazy serializer, built on first use and shared.
   */
  public static final Object lazySerializer = Results.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(8));
}
