// Stand-ins for Coil 3's extras keys under their shrunk names (i: d colorSpace, e premultipliedAlpha,
// c bitmapConfig, i allowRgb565; h_2.a maxBitmapSize); compile-only.
package o2

object i {
    @JvmField
    val c: Any = Any()

    @JvmField
    val d: Any = Any()

    @JvmField
    val e: Any = Any()

    @JvmField
    val i: Any = Any()
}

object h_2 {
    @JvmField
    val a: Any = Any()
}
