// Stand-in for Ktor io's InsufficientSpaceException under its shrunk name.
package R7

class b_2(name: String, size: Int, available: Int) : Exception("Not enough free space to write $name of $size bytes, available $available bytes.")
