// Stand-in for Compose UI's IntSize (source form).
package androidx.compose.ui.unit

data class IntSize(val width: Int, val height: Int)
