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
 * Encodes a TankIDDTO as a bare inline int.
 */
public final class TankIDDTOSerializer implements GeneratedStructSerializer
{
	public static final TankIDDTOSerializer INSTANCE = new TankIDDTOSerializer();

	private static final StructDescriptor descriptor;

	static
	{
		// The serial name is the wire identity; keep it stable for stored data.
		InlineDescriptor classDesc = new InlineDescriptor("ru.forblitz.data.value_class.TankIDDTO", INSTANCE);
		classDesc.addElement("tankID", false);

		descriptor = classDesc;
	}

	@Override
	public final /* override */ StructSerializer[] childSerializers()
	{
		// Must match the single int element declared above.
		return new StructSerializer[]{IntStructSerializer.INSTANCE};
	}

	@Override
	public final /* override */ Object deserialize(ValueDecoder decoder)
	{
		int tankID;

		// Must mirror encodeInline in serialize using the same descriptor.
		ValueDecoder input = decoder.decodeInline(descriptor);
		tankID = input.decodeInt();

		return new TankIDDTO(tankID);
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
		int tankID = ((TankIDDTO) toSerialize).tankID;

		ValueEncoder output = encoder.encodeInline(descriptor);
		output.encodeInt(tankID);
	}

	@Override
	public final /* override */ StructSerializer[] typeParametersSerializers()
	{
		return SerializerArrays.EMPTY;
	}
}
