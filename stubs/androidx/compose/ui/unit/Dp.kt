// Stand-in for Compose UI's Dp. Lowered code passes dimensions as plain floats (the inline class is
// erased) and the app's Dimens holds floats, so here a Dp is a Float.
package androidx.compose.ui.unit

typealias Dp = Float
