/*
 * Wraps a stored callback as a no-argument function. Kinds 0 and 1 pass the inverse of checked to
 * a Boolean callback. Kind 2, set by the two-argument constructor, calls a plain callback only
 * when checked is true.
 */
package app.controls

import kotlin.jvm.internal.Lambda

class CallbackInvoker private constructor(
    @JvmField val kind: Int,
    @JvmField val callback: Function<*>,
    @JvmField val checked: Boolean,
) : Lambda<Unit>(0), () -> Unit {
    constructor(callback: (Boolean) -> Unit, checked: Boolean, kind: Int) : this(kind, callback, checked)

    constructor(checked: Boolean, callback: () -> Unit) : this(2, callback, checked)

    override fun invoke() {
        when (kind) {
            0 -> (callback as (Boolean) -> Unit).invoke(!checked)
            1 -> (callback as (Boolean) -> Unit).invoke(!checked)
            else -> if (checked) {
                (callback as () -> Unit).invoke()
            }
        }
    }
}
