// Stand-in for a compiler-generated helper under its shrunk name: g = a string resource read in
// its own group (startReplaceGroup(key); stringResource(id); endReplaceGroup()).
package M1

object a_2 {
    @JvmStatic
    fun g(composer: O.p_2, key: Int, id: Int, composer2: O.p_2, inserting: Boolean): String {
        // Composer2 and inserting are ignored; the group is always opened on composer.
        composer.R(key)
        val text = androidx.compose.ui.res.stringResource(id)
        composer.p(false)
        return text
    }
}
