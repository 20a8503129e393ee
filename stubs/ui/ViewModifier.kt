// Stand-in: Compose's Modifier (a0.o_2) under the name the code uses.
package ui

typealias ViewModifier = a0.o_2
