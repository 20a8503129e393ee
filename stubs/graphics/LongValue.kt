// Stand-in: a packed value (a timestamp held in a state) as the app's Java code names it.
package graphics

data class LongValue(val value: Long)
