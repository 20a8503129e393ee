// Stand-in for kotlinx.serialization's SerialDescriptor under the name app/serial/StructSerializer.java
// uses; compile-only.
package app.descriptor

interface Descriptor
