// Stand-in for Compose UI's ImageVector under its shrunk name (f_2): the drawable resource it was
// read from.
package n0

class f_2(@JvmField val id: Int)
