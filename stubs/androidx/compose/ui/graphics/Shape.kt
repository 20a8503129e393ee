// Stand-in for Compose UI's Shape (source form); nothing is drawn here.
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
