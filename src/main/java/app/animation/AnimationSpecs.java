/*
 * Builds shared animation specs at class load and wraps specs into EnterSpec or ExitSpec through
 * TransitionParts. The converter pairs the toVector and fromVector functions. The three springs
 * come from s.d_2.l with no threshold, an offset threshold or a size threshold. The slide
 * factories put their spec in a SpecPart, and the scale factories put a Scale in the third slot.
 */
package app.animation;

import h0.W_2;

import s.B0;
import s.C0_2;
import s.g0_2;

public abstract class AnimationSpecs {
    public static final C0_2 converter;
    public static final g0_2 defaultSpring;
    public static final g0_2 offsetSpring;
    public static final g0_2 sizeSpring;

    static {
        AnimationFunctions toVector = AnimationFunctions.toVector;
        AnimationFunctions fromVector = AnimationFunctions.fromVector;
        converter = new C0_2(toVector, fromVector);
        defaultSpring = s.d_2.l(5, null);
        long offsetThreshold = D7.l_2.j(1, 1);
        offsetSpring = s.d_2.l(1, new V0.h_2(offsetThreshold));
        long sizeThreshold = S7.c_2.h(1, 1);
        sizeSpring = s.d_2.l(1, new V0.j_2(sizeThreshold));
    }

    public static final EnterSpec slideInSpec(B0 b0, int n) {
        // When bit 0 of n is set, b0 is ignored and a fresh spec is built with the same call that
        // produced defaultSpring.
        s.B_2 spec = (n & 1) != 0 ? s.d_2.l(5, null) : b0;
        return new EnterSpec(new TransitionParts(new SpecPart(spec), null, null, null, 62));
    }

    public static final ExitSpec slideOutSpec(B0 b0, int n) {
        s.B_2 spec = (n & 1) != 0 ? s.d_2.l(5, null) : b0;
        return new ExitSpec(new TransitionParts(new SpecPart(spec), null, null, null, 62));
    }

    public static final EnterSpec scaleInSpec(B0 b0, float f) {
        return new EnterSpec(new TransitionParts(null, null, new Scale(f, W_2.b, b0), null, 55));
    }

    public static final ExitSpec scaleOutSpec(B0 b0) {
        // Unlike scaleInSpec, the target scale is fixed at 0.95. Both use W_2.b as the transform
        // origin.
        return new ExitSpec(new TransitionParts(null, null, new Scale(0.95f, W_2.b, b0), null, 55));
    }
}
