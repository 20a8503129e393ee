// Material3's ColorScheme and LocalColorScheme under their real names: the shrunk stand-ins
// (K/S_2.kt, K/U_2.kt).
package androidx.compose.material3

typealias ColorScheme = K.S_2

val LocalColorScheme: androidx.compose.runtime.ProvidableCompositionLocal<K.S_2> get() = K.U_2.a
