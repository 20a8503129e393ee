/*
 * Builds modifier chains for background, marquee, click, hover and selectable handling: each
 * method wraps its arguments in an element or a composed factory and appends it to the receiver
 * with then. Methods that take a flags int treat set bits as "use the default" markers and
 * overwrite the matching arguments before building anything. clickable picks one of three ways to
 * attach an indication, depending on the indication's type and whether an interaction source is
 * given.
 */
package androidx.compose.foundation;

import semantics.Role;

import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.Modifier;

import graphics.Brush;
import graphics.Shape;
import graphics.Shapes;

import corners.CornerShape;

import effects.Indication;
import effects.IndicationFactory;
import effects.MarqueeDefaults;
import effects.MarqueeOption;

import interaction.MutableInteractionSource;

import functions.Thunk;

import app.controls.SelectableFactory;

public abstract class FoundationModifiers {
    public static Modifier background(
            Modifier this_$receiver, Brush brush, CornerShape shape, int flags) {
        // Bit 2 of flags selects the default shape.
        Shape shapeValue = ((flags & 2) == 0) ? shape : Shapes.DEFAULT;
        return this_$receiver.then(new BackgroundElement(0L, brush, shapeValue, 1));
    }

    public static Modifier basicMarquee(Modifier $this$basicMarquee, MarqueeOption iterations) {
        float fadeWidth = MarqueeDefaults.FADE_WIDTH;
        // The marquee element gets the fixed value 1200 alongside the caller's iterations and the
        // default fade width from MarqueeDefaults.
        return $this$basicMarquee.then(new MarqueeModifierElement(1200, iterations, fadeWidth));
    }

    public static final Modifier background(Modifier $this$background, long color, Shape shape) {
        // Colour overload: passes a null brush and the caller's shape, the reverse of the brush
        // overload, which passes colour 0L.
        return $this$background.then(new BackgroundElement(color, null, shape, 2));
    }

    public static final Modifier clickable(
            Modifier $this$clickable,
            MutableInteractionSource interactionSource,
            Indication indication,
            boolean enabled,
            String onClickLabel,
            Role role,
            Thunk onClick) {
        Modifier clickableE;
        // Factory indications go straight into ClickableElement, a null indication builds the
        // element with none, and any other indication falls to the last branch.
        if (indication instanceof IndicationFactory) {
            clickableE = new ClickableElement(interactionSource, (IndicationFactory) indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            clickableE = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else {
            // Without an interaction source the modifier is built through a composed factory.
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // With a source, the indication modifier comes first in the chain and the
            // ClickableElement after it is built with a null indication.
            clickableE = interactionSource != null
                    ? IndicationModifiers.indication(empty, interactionSource, indication)
                            .then(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick))
                    : ComposedModifiers.composed(
                            empty,
                            new ClickableModifierFactory(indication, enabled, onClickLabel, role, onClick));
        }

        return $this$clickable.then(clickableE);
    }

    // Bits 4 and 0x10 of flags select the defaults for enabled and role.
    public static Modifier clickable$default(
            Modifier $this$clickable,
            MutableInteractionSource interactionSource,
            Indication indication,
            boolean enabled,
            Role role,
            Thunk onClick,
            int flags) {
        // Example: flags = 0x14 sets enabled to true and role to null whatever was passed; flags =
        // 0 keeps both arguments.
        if ((flags & 4) != 0) {
            enabled = true;
        }
        if ((flags & 0x10) != 0) {
            role = null;
        }
        // onClickLabel is always null from this entry point.
        return FoundationModifiers.clickable($this$clickable, interactionSource, indication, enabled, null, role, onClick);
    }

    public static Modifier composedClickable(
            Modifier $this$composedClickable,
            boolean savedState,
            String contentDescription,
            Thunk onValueChange,
            int flags) {
        // Mask 1 forces savedState to true and mask 2 clears contentDescription; flags = 3 applies
        // both before the SelectableFactory is built.
        if ((flags & 1) != 0) {
            savedState = true;
        }
        if ((flags & 2) != 0) {
            contentDescription = null;
        }
        return ComposedModifiers.composed(
                $this$composedClickable,
                new SelectableFactory(savedState, contentDescription, onValueChange, 2));
    }

    public static Modifier combinedClickable(Modifier $this$combinedClickable, MutableInteractionSource interactionSource, Thunk onClick) {
        return $this$combinedClickable.then(new CombinedClickableElement(interactionSource, onClick));
    }

    public static Modifier hoverable(Modifier $this$hoverable, MutableInteractionSource interactionSource) {
        return $this$hoverable.then(new HoverableElement(interactionSource));
    }
}
