/*
 * Serializable wrapper around one int tank id, compared and hashed by that value alone, with
 * static helpers that compare or print raw ints exactly as the wrapper would.
 */
package data.valueclass;

import kotlinx.serialization.Serializable;

@Serializable
public final class TankIDDTO
{
	public static final TankIDDTOCompanion Companion = new TankIDDTOCompanion();

	public final int tankID;

	public TankIDDTO(int tankID)
	{
		this.tankID = tankID;
	}

	@Override
	public final boolean equals(Object other)
	{
		return other instanceof TankIDDTO && this.tankID == ((TankIDDTO) other).tankID;
	}

	@Override
	public final int hashCode()
	{
		return Integer.hashCode(tankID);
	}

	@Override
	public final String toString()
	{
		return toStringImpl(tankID);
	}

	/**
	 * Lets callers compare unwrapped ids without allocating wrappers.
	 */
	public static boolean equalsImpl(int tankID, int other)
	{
		return tankID == other;
	}

	public static String toStringImpl(int tankID)
	{
		return "TankIDDTO(tankID=" + tankID + ')';
	}
}
