/*
 * Serializable wrapper around one long account id, equal and hashed by that value alone, whose
 * companion hands out the serializer that writes it as a bare inline long.
 */
package data.valueclass;

import kotlinx.serialization.Serializable;

@Serializable
public final class AccountIDDTO
{
	public static final AccountIDDTOCompanion Companion = new AccountIDDTOCompanion();

	public final long accountID;

	public AccountIDDTO(long accountID)
	{
		this.accountID = accountID;
	}

	@Override
	public final boolean equals(Object other)
	{
		return other instanceof AccountIDDTO && this.accountID == ((AccountIDDTO) other).accountID;
	}

	@Override
	public final int hashCode()
	{
		return Long.hashCode(accountID);
	}

	@Override
	public final String toString()
	{
		return toStringImpl(accountID);
	}

	/**
	 * Compares two raw ids directly, so callers need not box either one into a wrapper first.
	 */
	public static boolean equalsImpl(long accountID, long other)
	{
		return accountID == other;
	}

	public static String toStringImpl(long accountID)
	{
		return "AccountIDDTO(accountID=" + accountID + ')';
	}
}
