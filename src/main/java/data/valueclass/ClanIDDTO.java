/*
 * Serializable wrapper around one int clan id, equal and hashed by that value only; toString goes
 * through the static toStringImpl so a raw int prints the same text as a wrapped one.
 */
package data.valueclass;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClanIDDTO
{
	public static final ClanIDDTOCompanion Companion = new ClanIDDTOCompanion();

	public final int clanID;

	public ClanIDDTO(int clanID)
	{
		this.clanID = clanID;
	}

	@Override
	public final boolean equals(Object other)
	{
		return other instanceof ClanIDDTO && this.clanID == ((ClanIDDTO) other).clanID;
	}

	@Override
	public final int hashCode()
	{
		return Integer.hashCode(clanID);
	}

	@Override
	public final String toString()
	{
		return toStringImpl(clanID);
	}

	public static String toStringImpl(int clanID)
	{
		return "ClanIDDTO(clanID=" + clanID + ')';
	}
}
