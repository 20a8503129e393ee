// Stand-in for Compose UI's Painter under its real name (m0.b_2 under the shrunk one).
package androidx.compose.ui.graphics.painter

typealias Painter = m0.b_2
