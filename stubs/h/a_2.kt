// Stand-in for a merged library helper class under its shrunk name: r = Modifier.clipToBounds.
package h

object a_2 {
    @JvmStatic
    fun r(modifier: a0.o_2): a0.o_2 = modifier
}
