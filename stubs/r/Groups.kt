// Stand-in for the Compose runtime's group and key-hash helpers under their shrunk name.
package r

object c_2 {
    /** Sets the compound key hash on the node: here only the remembered slot is updated. */
    @JvmStatic
    fun m(key: Int, composer: O.p_2, value: Int, setter: Any?) {
        composer.b0(key)
    }
}
