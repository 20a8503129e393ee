/*
 * Serializable vehicle kinds LIGHT, MEDIUM, HEAVY and AT, with UNKNOWN as fallback. The serializer
 * comes lazily from SerializerInitializer(8).
 */
package app.stats;

import app.account.handlers.SerializerInitializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public enum VehicleType {
  LIGHT,
  MEDIUM,
  HEAVY,
  AT,
  UNKNOWN;

  public static final VehicleTypeSerializers Companion = new VehicleTypeSerializers();
  public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(8));
}
