/*
 * Returns the VehicleType serializer, forcing the lazy holder once and then reusing its value.
 */
package app.stats;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class VehicleTypeSerializers {
  public final KSerializer serializer() {
    return (KSerializer) ((Lazy) VehicleType.lazySerializer).getValue();
  }
}
