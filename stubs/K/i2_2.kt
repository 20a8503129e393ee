// Stand-in for Material3's SheetValue under its shrunk name.
package K

enum class i2_2 { Hidden, Expanded, PartiallyExpanded }
