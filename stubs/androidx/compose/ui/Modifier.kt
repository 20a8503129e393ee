// Compose UI's Modifier under its real name: the modifier stand-in of a0/Modifier.kt.
package androidx.compose.ui

typealias Modifier = a0.o_2
