// Compose UI's IntrinsicMeasurable under its real name, for app/flow (the stand-in is x0.E_2).
package androidx.compose.ui.layout

typealias IntrinsicMeasurable = x0.E_2
