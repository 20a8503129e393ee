package data.valueclass;

import app.di2.StructSerializer;

public final class ClanIDDTOCompanion
{
	/**
	 * Always returns the shared serializer singleton.
	 */
	public final StructSerializer serializer()
	{
		return ClanIDDTOSerializer.INSTANCE;
	}
}
