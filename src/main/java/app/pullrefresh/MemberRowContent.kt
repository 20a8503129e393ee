/*
 * Draws a ClanMemberRow from the b and c parts of the three-part p1, cast to CacheEntry and
 * ClanMember; p2 and p3 are only cast, so a wrong type still throws.
 */
package app.pullrefresh

import app.clan.ClanMember
import app.widgets.ClanMemberRow
import statistics.CacheEntry

object MemberRowContent : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val destruct = p1 as B6.k_2<*, *, *>
        p2 as O.p_2
        (p3 as Number).toInt()

        // Only the second and third components are passed.
        ClanMemberRow(null, destruct.b as CacheEntry, destruct.c as ClanMember)
        return Unit
    }
}
