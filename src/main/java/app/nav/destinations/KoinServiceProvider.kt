/*
 * Resolves a dependency from Koin on each call: index 0 gives LazyHolder, and any other index
 * gives LazyHolderAlt.
 */
package app.nav.destinations

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import app.lazy.LazyHolder
import app.lazy.LazyHolderAlt

class KoinServiceProvider(private val owner: ComponentCallbacks, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (index) {
            0 -> owner.get<LazyHolder>()
            else -> owner.get<LazyHolderAlt>()
        }
}
