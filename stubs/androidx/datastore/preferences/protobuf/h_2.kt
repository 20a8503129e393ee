// Stand-in for DataStore's protobuf ByteString under its shrunk name: a = byteAt.
package androidx.datastore.preferences.protobuf

abstract class h_2 {
    abstract fun size(): Int
    abstract fun a(index: Int): Byte
}
