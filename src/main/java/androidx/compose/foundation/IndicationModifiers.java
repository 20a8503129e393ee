/*
 * Attaches a visual indication to a modifier chain, using a direct element for IndicationFactory
 * values and a composed lambda for other indications; LOCAL_INDICATION holds a composition local
 * built from Defaults.INDICATION.
 */
package androidx.compose.foundation;

import lambdas.ComposedLambda;

import runtime.CompositionLocal;

import ui.ComposedModifiers;
import ui.Modifier;

import effects.Defaults;
import effects.Indication;
import effects.IndicationFactory;

import interaction.InteractionSource;

public abstract class IndicationModifiers {
    public static final CompositionLocal LOCAL_INDICATION;

    static {
        LOCAL_INDICATION = new CompositionLocal(Defaults.INDICATION);
    }

    public static final Modifier indication(Modifier $this$indication, InteractionSource interactionSource, Indication indication) {
        Modifier indicationE;
        // A null indication returns the receiver unchanged, adding nothing to the chain.
        if (indication == null) {
            indicationE = $this$indication;
        } else if (indication instanceof IndicationFactory) {
            indicationE = $this$indication.then(new IndicationModifierElement(interactionSource, (IndicationFactory) indication));
        } else {
            indicationE = ComposedModifiers.composed($this$indication, new ComposedLambda(4, indication, interactionSource));
        }
        return indicationE;
    }
}
