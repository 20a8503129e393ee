/*
 * Returns the TankClass serializer. The first call triggers the lazy initializer, and later calls
 * reuse the result.
 */
package app.stats;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class TankClassSerializers {
  public final KSerializer serializer() {
    return (KSerializer) ((Lazy) TankClass.lazySerializer).getValue();
  }
}
