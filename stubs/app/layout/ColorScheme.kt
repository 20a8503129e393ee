// Stand-in for the colour scheme that app/layout/ColorResolver.java (first commit) resolves a colour
// from by index; nothing implements or calls it.
package app.layout

abstract class ColorScheme
