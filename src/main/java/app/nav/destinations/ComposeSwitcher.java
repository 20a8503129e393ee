/*
 * Composable body that draws a single button whose label is chosen by mode. Each invocation reads
 * the composer and change bits; if nothing changed and the composer is skipping, the whole group
 * is skipped, otherwise Buttons.button is called with the stored content function and a label
 * lambda taken from ComposableSingletons.
 */
package app.nav.destinations;

import composition.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import widgets.Buttons;

public final class ComposeSwitcher implements Function2<Object, Object, Object> {
    /**
     * Picks the label: 0 uses lambda6, 1 lambda7, 2 lambda2, 3 lambda3, and any other value
     * lambda10.
     */
    public final int mode;
    /**
     * Passed unchanged as the first argument of Buttons.button in every mode.
     */
    public final Function0<Object> content;

    public ComposeSwitcher(int mode, Function0<Object> content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                Composer comp = (Composer) composer;
                // The low two bits of changed equal 2 when no input changed; with the composer
                // skipping, the previous output is kept. For example changed 6 (binary 110) gives
                // 6 & 3 = 2 and skips, while 7 gives 3 and draws the button again.
                if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ComposableLambda lambda = ComposableSingletons.lambda6;
                    // The nulls and false fill the parameters between the content function and the
                    // label lambda; 805306368 is the same change mask in every branch.
                    Buttons.button(this.content, null, false, null, null, null, lambda, comp, 805306368);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer comp = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ComposableLambda lambda = ComposableSingletons.lambda7;
                    Buttons.button(this.content, null, false, null, null, null, lambda, comp, 805306368);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer comp = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ComposableLambda lambda = ComposableSingletons.lambda2;
                    Buttons.button(this.content, null, false, null, null, null, lambda, comp, 805306368);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer comp = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ComposableLambda lambda = ComposableSingletons.lambda3;
                    Buttons.button(this.content, null, false, null, null, null, lambda, comp, 805306368);
                }
                return Unit.INSTANCE;
            }
            // Mode values above 3, and negative ones, land here and show lambda10.
            default: {
                Composer comp = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ComposableLambda lambda = ComposableSingletons.lambda10;
                    Buttons.button(this.content, null, false, null, null, null, lambda, comp, 805306368);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
