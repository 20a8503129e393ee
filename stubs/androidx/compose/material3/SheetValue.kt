// Stand-in for Material3's SheetValue: the states of a bottom sheet.
package androidx.compose.material3

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }
