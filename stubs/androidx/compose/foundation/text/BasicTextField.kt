// Stand-in for Compose foundation's BasicTextField, KeyboardOptions and KeyboardActions (source
// form): the field is a node that takes typed text (Composition.input calls onValueChange) and the
// keyboard's action key (Composition.imeAction runs the action of the options' ImeAction); the
// decoration box shows the inner field, which shows the value.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

interface KeyboardActionScope

class KeyboardOptions(
    val imeAction: ImeAction = ImeAction.Default,
) {
    companion object {
        val Default = KeyboardOptions()
    }
}

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
) {
    /**
     * Any other action runs onDone; Compose keeps a callback per action.
     */
    internal fun action(imeAction: ImeAction): (KeyboardActionScope.() -> Unit)? = when (imeAction) {
        ImeAction.Done -> onDone
        ImeAction.Search -> onSearch
        else -> onDone
    }

    companion object {
        val Default = KeyboardActions()
    }
}

private object NoDefaultAction : KeyboardActionScope

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: Any? = null,
    onTextLayout: Any? = null,
    interactionSource: Any? = null,
    cursorBrush: Any? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    val composition = Composition.current ?: return
    composition.node(modifier, {
        if (enabled && !readOnly) it.onValueChange = onValueChange
        val action = keyboardActions.action(keyboardOptions.imeAction)
        if (action != null) it.onImeAction = { NoDefaultAction.action() }
    }) {
        decorationBox { if (value.isNotEmpty()) composition.showText(value) }
    }
}
