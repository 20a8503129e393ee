/*
 * Pairs a descriptor with deserialize from a Decoder and serialize to an Encoder.
 */
package app.serial;

import app.codec.Decoder;
import app.codec.Encoder;
import app.descriptor.Descriptor;

public interface StructSerializer {

	Descriptor getDescriptor();

	Object deserialize(Decoder decoder);

	void serialize(Encoder encoder, Object value);
}
