// Stand-in for Material3's SheetValue under the name the code uses; compile-only.
package app.dispatch3

enum class ConnectionState { Hidden, Expanded, PartiallyExpanded }
