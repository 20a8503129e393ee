package app.codec;

import app.ui.view.D_2;

import app.serial.g_2;

/**
 * Writes top-level values. beginStructure returns a ValueWriter for one structure's elements, and
 * encodeInline returns a nested encoder.
 */
public interface ValueEncoder {
    ValueWriter beginStructure(g_2 descriptor);

    D_2 getSerializersModule();

    void encodeBoolean(boolean z);

    void encodeByte(byte b);

    void encodeChar(char c);

    void encodeDouble(double d);

    void encodeElement(g_2 descriptor, int index);

    void encodeFloat(float f);

    void encodeInt(int i);

    void encodeLong(long j);

    ValueEncoder encodeInline(g_2 descriptor);

    void encodeNull();

    void encodeSerializableValue(n7.a_2 serializer, Object value);

    void encodeShort(short s);

    void encodeString(String str);
}
