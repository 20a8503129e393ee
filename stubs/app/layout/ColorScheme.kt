// Stand-in for the colour scheme that app/layout/ColorResolver.java resolves a colour from by index;
// nothing implements or calls it.
package app.layout

abstract class ColorScheme
