/*
 * Encodes and decodes the account id wrapper as an inline value, so the output carries just the
 * long rather than an object with a named field. One descriptor, built when the class loads, holds
 * the serial name and the single accountID element. Both serialize and deserialize first switch to
 * the inline encoder or decoder for that descriptor and then write or read the long, so the two
 * directions stay symmetric.
 */
package data.valueclass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AccountIDDTOSerializer implements GeneratedSerializer<AccountIDDTO>
{
	public static final AccountIDDTOSerializer INSTANCE = new AccountIDDTOSerializer();

	private static final SerialDescriptor descriptor;

	/**
	 * This block runs after INSTANCE is assigned, because the descriptor receives the serializer
	 * itself; placing it above that line would hand the descriptor null.
	 */
	static
	{
		InlineClassDescriptor classDesc = new InlineClassDescriptor("ru.forblitz.data.value_class.AccountIDDTO", INSTANCE);
		classDesc.addElement("accountID", false);

		descriptor = classDesc;
	}

	/**
	 * The single long child serializer matches the one element added to the descriptor.
	 */
	@Override
	public final /* override */ KSerializer[] childSerializers()
	{
		return new KSerializer[]{LongSerializer.INSTANCE};
	}

	@Override
	public final /* override */ AccountIDDTO deserialize(Decoder decoder)
	{
		long accountID;

		Decoder input = decoder.decodeInline(descriptor);
		accountID = input.decodeLong();

		return new AccountIDDTO(accountID);
	}

	@Override
	public final /* override */ SerialDescriptor getDescriptor()
	{
		return descriptor;
	}

	@Override
	public final /* override */ void serialize(Encoder encoder, AccountIDDTO toSerialize)
	{
		long accountID = toSerialize.accountID;

		Encoder output = encoder.encodeInline(descriptor);
		output.encodeLong(accountID);
	}

	@Override
	public final /* override */ KSerializer[] typeParametersSerializers()
	{
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
