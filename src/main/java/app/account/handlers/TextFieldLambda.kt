/*
 * Provides text-field callbacks. Kind 0 stores typed text with disallowed characters removed.
 * Every other kind sets a Boolean state to true once a layout overflows.
 */
package app.account.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// Case 0 filters typed text to allowed characters, the other cases track text overflow.
class TextFieldLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val str: String = value as String
                // Input longer than 24 characters is ignored, so the state keeps its previous
                // value.
                if (str.length <= 24) {
                    val sb: StringBuilder = StringBuilder()
                    for (ch in str) {
                        if ("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_".indexOf(ch) != -1) {
                            sb.append(ch)
                        }
                    }
                    state.value = sb.toString()
                }
            }
            else -> {
                // The flag is never cleared here: once it is true, it stays true.
                state.value = (state.value as Boolean) || (value as TextLayoutResult).hasVisualOverflow
            }
        }
    }
}
