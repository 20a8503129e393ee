// Stand-ins for kotlinx.serialization's Decoder and Encoder under the names app/serial/StructSerializer.java
// uses; compile-only.
package app.codec

interface Decoder

interface Encoder
