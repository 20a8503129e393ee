// Stand-in for kotlinx.serialization's SerialDescriptor under the name app/di2/StructSerializer.java
// uses; compile-only.
package app.descriptor

interface Descriptor
