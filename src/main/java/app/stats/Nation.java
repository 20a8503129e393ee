package app.stats;

import app.account.handlers.SerializerInitializer;
import app.di2.SerializedWith;
import app.kotlin.LazyThreadSafetyMode;
import app.kotlin.Results;

/**
 * UNKNOWN is last, so constants added before it shift its ordinal, which matters if ordinals are
 * stored or sent.
 */
@SerializedWith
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
  /**
   * PUBLICATION mode may build the serializer more than once under contention, but only one
   * instance is published.
   */
  public static final Object lazySerializer = Results.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(5));
}
