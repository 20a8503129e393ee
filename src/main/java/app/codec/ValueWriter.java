/*
 * Element-level writer that ValueEncoder.beginStructure returns: it writes elements by descriptor
 * index, and endStructure closes the structure.
 */
package app.codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueWriter {
    void endStructure(SerialDescriptor descriptor);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);
}
