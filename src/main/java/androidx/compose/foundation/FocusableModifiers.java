/*
 * Appends a focusable element to a modifier chain only when enabled is true.
 */
package androidx.compose.foundation;

import ui.EmptyModifier;
import ui.Modifier;

public abstract class FocusableModifiers {
    static {
        // Created once when this class is initialised.
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Modifier focusable(Modifier $this$focusable, boolean enabled) {
        Modifier focusableE;
        if (enabled) {
            focusableE = new FocusableElement();
        } else {
            // Disabled input chains EmptyModifier.INSTANCE, so no focus element is added.
            focusableE = EmptyModifier.INSTANCE;
        }
        return $this$focusable.then(focusableE);
    }
}
