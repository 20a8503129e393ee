package app.codec;

import app.ui.view.D_2;

import app.serial.g_2;

import r7.e0_2;

/**
 * Reads the elements of one structure by descriptor and element index; endStructure closes it.
 */
public interface ValueDecoder {
    void endStructure(g_2 descriptor);

    D_2 getSerializersModule();

    boolean decodeBooleanElement(g_2 descriptor, int index);

    /**
     * Byte, char, short and inline element reads take an e0_2 descriptor, not g_2.
     */
    byte decodeByteElement(e0_2 descriptor, int index);

    char decodeCharElement(e0_2 descriptor, int index);

    int decodeCollectionSize(g_2 descriptor);

    double decodeDoubleElement(g_2 descriptor, int index);

    float decodeFloatElement(g_2 descriptor, int index);

    int decodeIntElement(g_2 descriptor, int index);

    long decodeLongElement(g_2 descriptor, int index);

    Object decodeNullableSerializableElement(g_2 descriptor, int index, n7.a_2 serializer, Object previousValue);

    Object decodeSerializableElement(g_2 descriptor, int index, n7.a_2 serializer, Object previousValue);

    short decodeShortElement(e0_2 descriptor, int index);

    String decodeStringElement(g_2 descriptor, int index);

    ValueReader decodeInlineElement(e0_2 descriptor, int index);
}
