package data.valueclass;

import app.di2.StructSerializer;

public final class TankIDDTOCompanion
{
	/**
	 * Always returns the shared serializer singleton.
	 */
	public final StructSerializer serializer()
	{
		return TankIDDTOSerializer.INSTANCE;
	}
}
