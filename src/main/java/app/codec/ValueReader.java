/*
 * Reads single values, with one method per primitive plus enums, strings and serializer-driven
 * values. beginStructure returns a ValueDecoder for element reads, and decodeInline returns
 * another reader.
 */
package app.codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueReader {
    ValueDecoder beginStructure(SerialDescriptor descriptor);

    Object decodeSerializableValue(KSerializer serializer);

    int decodeEnum(SerialDescriptor descriptor);

    ValueReader decodeInline(SerialDescriptor descriptor);

    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    float readFloat();

    int readInt();

    long readLong();

    boolean readNotNullMark();

    short readShort();

    String readString();
}
