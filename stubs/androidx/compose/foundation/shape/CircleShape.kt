// Compose foundation's CircleShape under its real name: the same instance as C.e_2.a.
package androidx.compose.foundation.shape

val CircleShape: RoundedCornerShape get() = C.e_2.a
