// Stand-in for Compose UI's GraphicsLayerScope under its shrunk name (O_2: a = alpha).
package h0

interface O_2 {
    fun a(alpha: Float)
}
