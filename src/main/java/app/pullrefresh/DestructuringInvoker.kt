package app.pullrefresh

import app.clan.ClanMember
import com.google.android.gms.internal.measurement.w1_2
import statistics.CacheEntry

object DestructuringInvoker : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val destruct = p1 as B6.k_2<*, *, *>
        val composer = p2 as O.p_2
        (p3 as Number).toInt()

        // Only the second and third components are passed, and the trailing flags argument is
        // always 0.
        w1_2.e(null, destruct.b as CacheEntry, destruct.c as ClanMember, composer, 0)
        return Unit
    }
}
