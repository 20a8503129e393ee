package app.codec;

import app.serial.g_2;

/**
 * Reads top-level values; beginStructure returns the ValueDecoder that reads a structure's
 * elements.
 */
public interface ValueReader {
    ValueDecoder beginStructure(g_2 descriptor);

    Object decodeSerializableValue(n7.a_2 serializer);

    int decodeEnum(g_2 descriptor);

    ValueReader decodeInline(g_2 descriptor);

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
