/*
 * Serializes the tank id wrapper as an inline int, so only the number appears in the output and no
 * object or field name surrounds it. The descriptor is made once at class load and names the type
 * and its single tankID element. Encoding unwraps the field and writes it through the inline
 * encoder. Decoding reads the int from the inline decoder and wraps it again.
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

public final class TankIDDTOSerializer implements GeneratedSerializer<TankIDDTO>
{
	public static final TankIDDTOSerializer INSTANCE = new TankIDDTOSerializer();

	private static final SerialDescriptor descriptor;

	/**
	 * Relies on INSTANCE being assigned on the earlier line, because the descriptor is built
	 * around the serializer object itself.
	 */
	static
	{
		InlineClassDescriptor classDesc = new InlineClassDescriptor("ru.forblitz.data.value_class.TankIDDTO", INSTANCE);
		classDesc.addElement("tankID", false);

		descriptor = classDesc;
	}

	@Override
	public final /* override */ KSerializer[] childSerializers()
	{
		return new KSerializer[]{IntSerializer.INSTANCE};
	}

	@Override
	public final /* override */ TankIDDTO deserialize(Decoder decoder)
	{
		int tankID;

		Decoder input = decoder.decodeInline(descriptor);
		tankID = input.decodeInt();

		return new TankIDDTO(tankID);
	}

	@Override
	public final /* override */ SerialDescriptor getDescriptor()
	{
		return descriptor;
	}

	@Override
	public final /* override */ void serialize(Encoder encoder, TankIDDTO toSerialize)
	{
		int tankID = toSerialize.tankID;

		Encoder output = encoder.encodeInline(descriptor);
		output.encodeInt(tankID);
	}

	@Override
	public final /* override */ KSerializer[] typeParametersSerializers()
	{
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
