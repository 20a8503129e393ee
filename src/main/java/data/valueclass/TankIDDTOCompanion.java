/*
 * Hands callers the single shared serializer for the tank id wrapper.
 */
package data.valueclass;

import kotlinx.serialization.KSerializer;

public final class TankIDDTOCompanion
{
	public final KSerializer<TankIDDTO> serializer()
	{
		return TankIDDTOSerializer.INSTANCE;
	}
}
