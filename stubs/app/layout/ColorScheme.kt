// Stand-in for the colour scheme that app/layout/ColorResolver.java resolves colours from
// (Material3's, guess); compile-only.
package app.layout

abstract class ColorScheme
