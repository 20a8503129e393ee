package data.valueclass;

import app.di2.StructSerializer;
import codec.GeneratedStructSerializer;
import codec.InlineDescriptor;
import codec.LongStructSerializer;
import codec.SerializerArrays;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.StructDescriptor;

/**
 * Encodes an AccountIDDTO as its bare long, inline, with no surrounding structure.
 */
public final class AccountIDDTOSerializer implements GeneratedStructSerializer
{
	public static final AccountIDDTOSerializer INSTANCE = new AccountIDDTOSerializer();

	private static final StructDescriptor descriptor;

	static
	{
		// The serial name is the wire identity of this type; changing it breaks compatibility with
		// data already written.
		InlineDescriptor classDesc = new InlineDescriptor("ru.forblitz.data.value_class.AccountIDDTO", INSTANCE);
		// One required element, so the descriptor describes exactly one long.
		classDesc.addElement("accountID", false);

		descriptor = classDesc;
	}

	@Override
	public final /* override */ StructSerializer[] childSerializers()
	{
		// Must stay in step with the single element added in the static block.
		return new StructSerializer[]{LongStructSerializer.INSTANCE};
	}

	@Override
	public final /* override */ Object deserialize(ValueDecoder decoder)
	{
		long accountID;

		// Decoding must use the same inline descriptor that serialize passes to encodeInline, or
		// the two sides disagree.
		ValueDecoder input = decoder.decodeInline(descriptor);
		accountID = input.decodeLong();

		return new AccountIDDTO(accountID);
	}

	@Override
	public final /* override */ StructDescriptor getDescriptor()
	{
		return descriptor;
	}

	@Override
	public final /* override */ void serialize(ValueEncoder encoder, Object toSerialize)
	{
		// Throws ClassCastException if given anything other than an AccountIDDTO.
		long accountID = ((AccountIDDTO) toSerialize).accountID;

		ValueEncoder output = encoder.encodeInline(descriptor);
		output.encodeLong(accountID);
	}

	@Override
	public final /* override */ StructSerializer[] typeParametersSerializers()
	{
		return SerializerArrays.EMPTY;
	}
}
