// Coil's DiskCache.Builder under its shrunk name (a_5 directory, c maxSizePercent, a build); the
// image-loader stand-in only keeps the settings.
package e2

class a_2 {
    @JvmField
    var a_5: Any? = null

    @JvmField
    var c: Double = 0.0

    /**
     * Returns the builder itself, not a DiskCache as Coil's build does.
     */
    fun a(): a_2 = this
}
