/*
 * Hands callers the single shared serializer for the account id wrapper.
 */
package data.valueclass;

import kotlinx.serialization.KSerializer;

public final class AccountIDDTOCompanion
{
	public final KSerializer<AccountIDDTO> serializer()
	{
		return AccountIDDTOSerializer.INSTANCE;
	}
}
