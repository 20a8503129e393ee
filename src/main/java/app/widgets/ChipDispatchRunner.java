/*
 * Serves two chip calls from one class, chosen by kind. The first constructor sets kind 0 and
 * stores arguments for ChipComposables.ChipStats; the second sets kind 1 and stores arguments for
 * ChipComposables.ChipAction. The shared Object fields hold different types in each mode, and
 * invoke casts them back by kind, so a field may only be read in the mode that filled it.
 */
package app.widgets;

import app.kotlin.Unit;
import cache.CacheKey;
import components.ChipComposables;
import functions.SuspendFunction0;
import kotlin.jvm.functions.Function2;
import layout.PaddingValues;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import shape.Shape;
import typography.TextSpec;
import ui.ChipScope;

public final class ChipDispatchRunner implements Function2<Object, Object, Object> {
    // 0 renders the stats chip, any other value renders the action chip.
    public final int kind;
    public final ChipScope scope;
    public final long amount;
    public final long id;
    /**
     * Holds PaddingValues in kind 0 and TextSpec in kind 1.
     */
    public final Object extra;
    /**
     * Holds a CacheKey in kind 0 and a String in kind 1.
     */
    public final Object value;
    public final String text;
    /**
     * Holds a Shape in kind 0 and the click handler in kind 1.
     */
    public final Object payload;

    public ChipDispatchRunner(ChipScope scope, String text, CacheKey key, long id, long amount, PaddingValues padding, Shape shape, int changed) {
        this.kind = 0;
        this.scope = scope;
        this.text = text;
        this.value = key;
        this.id = id;
        this.amount = amount;
        this.extra = padding;
        this.payload = shape;
    }

    /**
     * Here id comes before text in the parameter list, unlike the first constructor.
     */
    public ChipDispatchRunner(ChipScope scope, long id, String text, String value, TextSpec textStyle, long amount, SuspendFunction0 onClick, int changed) {
        this.kind = 1;
        this.scope = scope;
        this.id = id;
        this.text = text;
        this.value = value;
        this.extra = textStyle;
        this.amount = amount;
        this.payload = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Stats mode uses the constant 1 as its flag word.
                int i = ComposeUtils.updateChangedFlags(1);

                long j = this.id;
                long j2 = this.amount;
                PaddingValues paddingValues = (PaddingValues) this.extra;
                Shape shape = (Shape) this.payload;
                ChipComposables.ChipStats(this.scope, this.text, (CacheKey) this.value, j, j2, paddingValues, shape, composer, i);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Action mode uses the constant 7 instead, and both modes return Unit.
                int i2 = ComposeUtils.updateChangedFlags(7);

                long amount = this.amount;
                SuspendFunction0 onClick = (SuspendFunction0) this.payload;
                ChipComposables.ChipAction(this.scope, this.id, this.text, (String) this.value, (TextSpec) this.extra, amount, onClick, composer, i2);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
