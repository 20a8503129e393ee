// Stand-in for Compose UI's TextFieldValue under its shrunk name: a text, b the packed selection.
package P0

abstract class w_2 {
    abstract val a: I0.f_2
    abstract val b: Long
}
