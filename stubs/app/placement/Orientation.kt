// Stand-in for a DivKit container orientation under the name app/layout/OrientationMap.java uses
// (three values; their names are a guess).
package app.placement

enum class Orientation { VERTICAL, HORIZONTAL, OVERLAP }
