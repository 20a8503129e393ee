// Stand-in for Compose UI's Painter under its shrunk name.
package m0

abstract class b_2 : painter.Painter()
