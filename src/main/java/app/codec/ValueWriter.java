package app.codec;

import app.serial.g_2;

/**
 * Writes the elements of one open structure; endStructure closes it.
 */
public interface ValueWriter {
    void endStructure(g_2 descriptor);

    void encodeSerializableElement(g_2 descriptor, int index, n7.a_2 serializer, Object value);

    boolean shouldEncodeElementDefault(g_2 descriptor);
}
