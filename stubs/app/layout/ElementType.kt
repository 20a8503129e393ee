// Stand-in for the kinds of style element that app/layout's defaults name.
package app.layout

enum class ElementType { PRIMARY, SECONDARY }
