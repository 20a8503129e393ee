// Stand-in for a kotlinx.serialization descriptor type under its shrunk name (app/codec/ValueDecoder.java);
// compile-only.
package r7

interface e0_2
