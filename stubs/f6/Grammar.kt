// Stand-ins for Ktor's HTTP grammar elements under their shrunk names.
package f6

/** Grammar. */
interface c_2

/** StringGrammar. */
interface h_2 : c_2 {
    val a: String
}

/** A digit grammar. */
interface f_2 : c_2

/** AtLeastOne. */
interface a_2 : c_2 {
    val a: c_2
}

/** RangeGrammar. */
interface e_2 : c_2 {
    val a: Char
    val b: Char
}

/** ComplexGrammar: a() its children. */
interface b_2 : c_2 {
    fun a(): List<Any?>
}

/** OrGrammar. */
interface d_2 : b_2
