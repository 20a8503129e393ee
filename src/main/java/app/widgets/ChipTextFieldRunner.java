/*
 * Holds a chip scope, text, a label, text and cursor colours, a placeholder, an enabled flag and a
 * trailing icon lambda, and replays ChipComposables.ChipTextField with them and the Composer on
 * each invoke, returning Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import components.ChipComposables;
import kotlin.jvm.functions.Function2;
import graphics.ColorSpec;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ChipScope;

public final class ChipTextFieldRunner implements Function2<Object, Object, Object> {
    /**
     * A boxed Boolean, so it may be null; it is forwarded without unboxing.
     */
    public final Boolean enabled;
    public final String text;
    public final String label;
    public final ColorSpec textColor;
    public final ColorSpec cursorColor;
    public final String placeholder;
    public final int flags;
    public final int defaultFlags;
    public final ChipScope scope;
    /**
     * Passed on without being called here.
     */
    public final Function2<Object, Object, Object> trailingIcon;

    public ChipTextFieldRunner(ChipScope scope, String text, String label, ColorSpec textColor, ColorSpec cursorColor, String placeholder, Boolean enabled, Function2<Object, Object, Object> trailingIcon, int flags, int defaultFlags) {
        this.scope = scope;
        this.text = text;
        this.label = label;
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, so 0 becomes 1; defaultFlags
        // goes through as the last argument.
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        ChipComposables.ChipTextField(this.scope, this.text, this.label, this.textColor, this.cursorColor, this.placeholder, this.enabled, this.trailingIcon, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
