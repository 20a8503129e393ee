/*
 * Shared one-argument callbacks whose behaviour is picked by kind. Kinds 0 to 2 only check the
 * argument's type and return Unit, true or false. Kind 3 hands the argument to ValueMapper.map.
 * Any other kind accepts only null.
 */
package app.dispatch

import android.content.res.Configuration

class ConfigCallbacks(arity: Int, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
              0 -> {
                    p1 as Configuration?
                    Unit
              }
              1 -> {
                    p1 as f0.r_2?
                    true
              }
              2 -> {
                    p1 as v0.b_2?
                    false
              }
              3 ->
                    ValueMapper.map(p1)
              else -> {
                    // A non-null argument here ends in ClassCastException, while null yields Unit.
                    if (p1 != null) throw ClassCastException()
                    Unit
              }
        }
    }

    companion object {
        @JvmField val primaryProbe = ConfigCallbacks(1, 0)
        @JvmField val secondaryProbe = ConfigCallbacks(1, 1)
        @JvmField val tertiaryProbe = ConfigCallbacks(1, 2)
        @JvmField val quaternaryProbe = ConfigCallbacks(1, 3)
        @JvmField val quinaryProbe = ConfigCallbacks(1, 4)
    }
}
