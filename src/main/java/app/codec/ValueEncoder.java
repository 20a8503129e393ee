/*
 * Writes single values: one method per primitive, plus null, strings and serializer-driven values.
 * beginStructure returns a ValueWriter for a structure's elements, and encodeInline returns
 * another ValueEncoder for an inline value.
 */
package app.codec;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueEncoder {
    ValueWriter beginStructure(SerialDescriptor descriptor);

    SerializersModule getSerializersModule();

    void encodeBoolean(boolean z);

    void encodeByte(byte b);

    void encodeChar(char c);

    void encodeDouble(double d);

    void encodeElement(SerialDescriptor descriptor, int index);

    void encodeFloat(float f);

    void encodeInt(int i);

    void encodeLong(long j);

    ValueEncoder encodeInline(SerialDescriptor descriptor);

    void encodeNull();

    void encodeSerializableValue(KSerializer serializer, Object value);

    void encodeShort(short s);

    void encodeString(String str);
}
