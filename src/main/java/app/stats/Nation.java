/*
 * Serializable set of nations, with OTHER and UNKNOWN as catch-all values. Its serializer is built
 * lazily by SerializerInitializer(5) in PUBLICATION mode. Concurrent first reads may each run the
 * initializer, but all of them see one published value.
 */
package app.stats;

import app.account.handlers.SerializerInitializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public enum Nation {
  AUSTRALIA,
  CANADA,
  CHINA,
  CZECH,
  EUROPEAN,
  FINLAND,
  FRANCE,
  GERMANY,
  ITALY,
  JAPAN,
  OTHER,
  POLAND,
  SWEDEN,
  UK,
  USA,
  USSR,
  UNKNOWN;

  public static final NationSerializers Companion = new NationSerializers();
  public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(5));
}
