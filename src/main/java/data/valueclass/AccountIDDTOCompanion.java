package data.valueclass;

import app.di2.StructSerializer;

public final class AccountIDDTOCompanion
{
	/**
	 * Always returns the same shared serializer instance.
	 */
	public final StructSerializer serializer()
	{
		return AccountIDDTOSerializer.INSTANCE;
	}
}
