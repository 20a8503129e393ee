// Stand-in for the holder of a style element kind that app/layout's defaults build; compile-only.
package app.style

class StyleHolder(type: app.layout.ElementType)
