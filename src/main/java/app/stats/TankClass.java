/*
 * Serializable class ranks in ascending order, from NONE through THIRD_CLASS to ACE_TANKER. The
 * serializer is created lazily by SerializerInitializer(4).
 */
package app.stats;

import app.account.handlers.SerializerInitializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public enum TankClass {
  NONE,
  THIRD_CLASS,
  SECOND_CLASS,
  FIRST_CLASS,
  ACE_TANKER;

  public static final TankClassSerializers Companion = new TankClassSerializers();
  public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(4));
}
