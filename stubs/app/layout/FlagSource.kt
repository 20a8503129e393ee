// Stand-in for the source that app/layout/FlagValueProvider.java reads a value from by a flag.
package app.layout

interface FlagSource {
    fun resolve(inverted: Boolean): Long
}
