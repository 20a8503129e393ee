/*
 * Serializable purchase kinds DEFAULT, PREMIUM and COLLECTIBLE. The serializer comes lazily from
 * SerializerInitializer(6) and is published once.
 */
package app.stats;

import app.account.handlers.SerializerInitializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public enum PurchaseType {
  DEFAULT,
  PREMIUM,
  COLLECTIBLE;

  public static final PurchaseTypeSerializers Companion = new PurchaseTypeSerializers();
  public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(6));
}
