/*
 * Writes and reads the clan id wrapper as an inline int, so the serialized form is the bare number
 * with no surrounding object. The static descriptor carries the serial name and one clanID
 * element. serialize unwraps the field and passes it to the inline encoder for that descriptor.
 * deserialize takes the inline decoder, reads the int and builds a new wrapper. The element list
 * and the child serializer array must agree on having exactly one int entry.
 */
package data.valueclass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClanIDDTOSerializer implements GeneratedSerializer<ClanIDDTO>
{
	public static final ClanIDDTOSerializer INSTANCE = new ClanIDDTOSerializer();

	private static final SerialDescriptor descriptor;

	/**
	 * Needs INSTANCE already set, since the descriptor is given the serializer; static
	 * initializers run in source order, so moving this block above it would pass null.
	 */
	static
	{
		InlineClassDescriptor classDesc = new InlineClassDescriptor("ru.forblitz.data.value_class.ClanIDDTO", INSTANCE);
		classDesc.addElement("clanID", false);

		descriptor = classDesc;
	}

	@Override
	public final /* override */ KSerializer[] childSerializers()
	{
		return new KSerializer[]{IntSerializer.INSTANCE};
	}

	@Override
	public final /* override */ ClanIDDTO deserialize(Decoder decoder)
	{
		int clanID;

		Decoder input = decoder.decodeInline(descriptor);
		clanID = input.decodeInt();

		return new ClanIDDTO(clanID);
	}

	@Override
	public final /* override */ SerialDescriptor getDescriptor()
	{
		return descriptor;
	}

	@Override
	public final /* override */ void serialize(Encoder encoder, ClanIDDTO toSerialize)
	{
		int clanID = toSerialize.clanID;

		Encoder output = encoder.encodeInline(descriptor);
		output.encodeInt(clanID);
	}

	@Override
	public final /* override */ KSerializer[] typeParametersSerializers()
	{
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
