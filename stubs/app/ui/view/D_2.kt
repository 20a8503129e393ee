// Stand-in for kotlinx.serialization's SerializersModule under the shrunk name app/codec uses;
// compile-only.
package app.ui.view

abstract class D_2
