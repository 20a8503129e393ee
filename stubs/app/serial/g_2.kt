// Stand-in for kotlinx.serialization's SerialDescriptor under the shrunk name app/codec uses;
// compile-only.
package app.serial

interface g_2
