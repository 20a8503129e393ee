/*
 * Reads the elements of one structure by descriptor and element index, with each typed method
 * returning that element's value. A ValueReader's beginStructure hands out this decoder, and
 * endStructure is the closing call once the elements are read. decodeInlineElement returns a
 * ValueReader for an inline element. The two serializable element reads take an existing value as
 * well as the serializer.
 */
package app.codec;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import r7.e0_2;

public interface ValueDecoder {
    void endStructure(SerialDescriptor descriptor);

    SerializersModule getSerializersModule();

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    /**
     * Byte, char, short and inline element reads take an e0_2 descriptor, not SerialDescriptor.
     */
    byte decodeByteElement(e0_2 descriptor, int index);

    char decodeCharElement(e0_2 descriptor, int index);

    int decodeCollectionSize(SerialDescriptor descriptor);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    short decodeShortElement(e0_2 descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    ValueReader decodeInlineElement(e0_2 descriptor, int index);
}
