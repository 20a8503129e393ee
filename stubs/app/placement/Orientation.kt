// Stand-in for DivKit's DivContainer.Orientation (its three values) under the name
// app/layout/OrientationMap.java uses.
package app.placement

enum class Orientation { VERTICAL, HORIZONTAL, OVERLAP }
