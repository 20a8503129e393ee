/*
 * Serves two calls chosen by kind: kind 0 calls AdBannerComposables.showStickyBanner with the
 * scope, the value and the Composer, any other kind calls ImageUtils.renderLabel, and both return
 * Unit.
 */
package app.widgets;

import app.image.ImageUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ChipScope;

public final class ChipSwitchDispatch implements Function2<Object, Object, Object> {
    // 0 shows the sticky banner, any other value renders the label.
    public final int kind;
    public final int flags;
    public final ChipScope scope;
    public final String value;

    /**
     * The three-argument form selects kind 0, and its flags later get bit 0 forced.
     */
    public ChipSwitchDispatch(ChipScope scope, String value, int flags) {
        this.kind = 0;
        this.scope = scope;
        this.value = value;
        this.flags = flags;
    }

    /**
     * The four-argument form selects kind 1, and here flags is forwarded to renderLabel as its
     * last argument.
     */
    public ChipSwitchDispatch(ChipScope scope, String value, int changed, int flags) {
        this.kind = 1;
        this.scope = scope;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object obj;
        int kind = this.kind;
        // The Composer cast and the Integer check are done once, before the branch.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0 -> {
                int i2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                AdBannerComposables.showStickyBanner(this.scope, this.value, composer, i2);
                obj = Unit.INSTANCE;
            }
            default -> {
                // Label mode sends the constant 1 as its flag word.
                int i3 = ComposeUtils.updateChangedFlags(1);
                ImageUtils.renderLabel(this.scope, this.value, composer, i3, this.flags);
                obj = Unit.INSTANCE;
            }
        }

        return obj;
    }
}
