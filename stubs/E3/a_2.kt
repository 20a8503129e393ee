// Stand-in for Ktor's grammar regex result under its shrunk name: a the regex, b the group count.
package E3

class a_2(val a: String, val b: Int = 0, c: Boolean = false)
