// Stand-in for koin-android's ComponentCallbacks extensions (an AAR, not usable here): resolve from
// the global (real) Koin.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> ComponentCallbacks.get(): T = GlobalContext.get().get()
