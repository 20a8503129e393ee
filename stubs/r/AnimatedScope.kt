// Compose animation's AnimatedContentScope under its shrunk name.
package r

typealias h_2 = androidx.compose.animation.AnimatedContentScope
