// Stand-in for two DivKit value subtypes under their shrunk names; compile-only.
package J4

interface D_2 {
    val a: Any?
}

interface E_2 {
    val a: Any?
}
