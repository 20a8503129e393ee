/*
 * Produces either a modifier or label content for a selectable item, depending on kind. Kinds 0, 1
 * and 2 cast the argument to Modifier, read an indication from the composer and return a new
 * modifier built from selected, value and action. Kinds 0 and 1 call
 * androidx.compose.foundation.selection, and kind 2 calls androidx.compose.foundation.a_2.d. The
 * remaining kind, set by the three-argument constructor, draws a label from a u_2 and returns
 * Unit.
 */
package app.controls

import D.u_2

import G0.g_2

import O.l_2
import O.p_2

import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

import t.Y_2
import t.d0_2

import w.j_2

/**
 * value and action are stored untyped and cast per kind, so a mismatched kind throws
 * ClassCastException on the first invoke.
 */
class SelectableFactory(
    @JvmField val selected: Boolean,
    @JvmField val value: Any?,
    @JvmField val action: Function<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, p_2, Int) -> Any? {
    constructor(label: u_2, selected: Boolean, action: () -> Unit) : this(selected, label, action, 3)

    override fun invoke(first: Any?, composer: p_2, changed: Int): Any? {
        when (kind) {
            0 -> {
                first as Modifier
                composer.R(-2124609672)
                val indication = composer.k(androidx.compose.foundation.d_2.a) as Y_2
                val interactionSource: j_2?
                if (indication is d0_2) {
                    composer.R(-1412264498)
                    composer.p(false)
                    interactionSource = null
                } else {
                    composer.R(-1412156525)
                    var source = composer.G()
                    if (source === l_2.a) {
                        source = j_2()
                        composer.b0(source)
                    }
                    interactionSource = source as j_2
                    composer.p(false)
                }
                val companion = a0.l_2.b
                // The result starts from a0.l_2.b, not from the incoming modifier, and value is
                // cast to g_2.
                val result = androidx.compose.foundation.selection.b_2.a(
                    companion, selected, interactionSource, indication, true, value as g_2, action as () -> Unit
                )
                composer.p(false)
                return result
            }

            1 -> {
                first as Modifier
                composer.R(290332169)
                val indication = composer.k(androidx.compose.foundation.d_2.a) as Y_2
                val interactionSource: j_2?
                if (indication is d0_2) {
                    composer.R(-2130154122)
                    composer.p(false)
                    interactionSource = null
                } else {
                    composer.R(-2130046149)
                    var source = composer.G()
                    if (source === l_2.a) {
                        source = j_2()
                        composer.b0(source)
                    }
                    interactionSource = source as j_2
                    composer.p(false)
                }
                val companion = a0.l_2.b
                // Kind 1 passes action on as a Boolean callback instead of a no-argument one.
                val result = androidx.compose.foundation.selection.b_2.c(
                    companion, selected, interactionSource, indication, true, value as g_2, action as (Boolean) -> Unit
                )
                composer.p(false)
                return result
            }

            2 -> {
                first as Modifier
                composer.R(-756081143)
                val indication = composer.k(androidx.compose.foundation.d_2.a) as Y_2
                val interactionSource: j_2?
                if (indication is d0_2) {
                    composer.R(617140216)
                    composer.p(false)
                    interactionSource = null
                } else {
                    composer.R(617248189)
                    var source = composer.G()
                    if (source === l_2.a) {
                        source = j_2()
                        composer.b0(source)
                    }
                    interactionSource = source as j_2
                    composer.p(false)
                }
                val companion = a0.l_2.b
                // Here value is passed as a String, and action is a no-argument callback.
                val result = androidx.compose.foundation.a_2.d(
                    companion, interactionSource, indication, selected, value as String, null, action as () -> Unit
                )
                composer.p(false)
                return result
            }

            else -> {
                val scope = first as u.a_2
                var dirty = changed
                // Bit 4 or 2 is added only when the low two bits are clear, chosen by
                // composer.f(scope).
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.f(scope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val label = (value as u_2).invoke(composer, 0) as String
                    // A blank label, such as one made only of spaces, fails with
                    // IllegalStateException before anything is drawn.
                    if (label.isBlank()) {
                        throw IllegalStateException("Label must not be blank")
                    }
                    // Shifting dirty left by 6 and masking with 0x380 moves the scope bits into
                    // that range. For example, dirty 4 becomes 0x100.
                    u.m_2.b(label, selected, scope, action as () -> Unit, composer, (dirty shl 6) and 0x380)
                }
                // The content kind returns Unit, and the modifier kinds return the built modifier.
                return Unit
            }
        }
    }
}
