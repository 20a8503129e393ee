package data.valueclass;

import app.di2.StructSerializer;
import codec.GeneratedStructSerializer;
import codec.InlineDescriptor;
import codec.IntStructSerializer;
import codec.SerializerArrays;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.StructDescriptor;

/**
 * Encodes a ClanIDDTO as a bare inline int; the same layout as the account id, but 32 bits wide.
 */
public final class ClanIDDTOSerializer implements GeneratedStructSerializer
{
	public static final ClanIDDTOSerializer INSTANCE = new ClanIDDTOSerializer();

	private static final StructDescriptor descriptor;

	static
	{
		// The serial name is the wire identity; renaming it breaks previously stored data.
		InlineDescriptor classDesc = new InlineDescriptor("ru.forblitz.data.value_class.ClanIDDTO", INSTANCE);
		classDesc.addElement("clanID", false);

		descriptor = classDesc;
	}

	@Override
	public final /* override */ StructSerializer[] childSerializers()
	{
		// Must match the single int element declared in the static block.
		return new StructSerializer[]{IntStructSerializer.INSTANCE};
	}

	@Override
	public final /* override */ Object deserialize(ValueDecoder decoder)
	{
		int clanID;

		// Must mirror encodeInline in serialize with the same descriptor.
		ValueDecoder input = decoder.decodeInline(descriptor);
		clanID = input.decodeInt();

		return new ClanIDDTO(clanID);
	}

	@Override
	public final /* override */ StructDescriptor getDescriptor()
	{
		return descriptor;
	}

	@Override
	public final /* override */ void serialize(ValueEncoder encoder, Object toSerialize)
	{
		// Throws ClassCastException for any other type.
		int clanID = ((ClanIDDTO) toSerialize).clanID;

		ValueEncoder output = encoder.encodeInline(descriptor);
		output.encodeInt(clanID);
	}

	@Override
	public final /* override */ StructSerializer[] typeParametersSerializers()
	{
		return SerializerArrays.EMPTY;
	}
}
