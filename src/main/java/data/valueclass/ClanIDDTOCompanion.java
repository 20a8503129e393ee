/*
 * Hands callers the single shared serializer for the clan id wrapper.
 */
package data.valueclass;

import kotlinx.serialization.KSerializer;

public final class ClanIDDTOCompanion
{
	public final KSerializer<ClanIDDTO> serializer()
	{
		return ClanIDDTOSerializer.INSTANCE;
	}
}
