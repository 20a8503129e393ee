// Stand-in for Compose UI's TextAlign under its shrunk name (the value; nothing is laid out here).
package U0

@JvmInline
value class g_2(val value: Int)
