package app.stats;

import app.account.handlers.SerializerInitializer;
import app.di2.SerializedWith;
import app.kotlin.LazyThreadSafetyMode;
import app.kotlin.Results;

/**
 * Keep the order stable if the serializer encodes purchase types by ordinal.
 */
@SerializedWith
public enum PurchaseType {
  DEFAULT,
  PREMIUM,
  COLLECTIBLE;

  public static final PurchaseTypeSerializers Companion = new PurchaseTypeSerializers();
  /**
   * Lazy serializer, built on first use and shared.
   */
  public static final Object lazySerializer = Results.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(6));
}
