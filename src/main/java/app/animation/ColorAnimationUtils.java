/*
 * Animates a color value through s.g_2.c, using a converter cached in the composer that is rebuilt
 * only when the color's space changes.
 */
package app.animation;

import s.B0;
import s.C0_2;

public abstract class ColorAnimationUtils {
    public static final O.S0_2 animateColor(long color, B0 animationSpec, O.p_2 composer, int changedFlags) {
        boolean changed = composer.f(h0.w_2.f(color));
        Object cached = composer.G();
        // Rebuilds when composer.f reports that the color space changed or when the slot still
        // holds O.l_2.a. The new converter is stored with b0, so later calls reuse it.
        if (changed || cached == O.l_2.a) {
            i0.c_2 colorSpace = h0.w_2.f(color);
            AnimationFunctions toVector = AnimationFunctions.colorToVector;
            p.D_2 fromVector = new p.D_2(3, colorSpace);
            C0_2 c0_2 = new C0_2(toVector, fromVector);
            composer.b0(c0_2);
            cached = c0_2;
        }
        // (changedFlags << 3) & 896 moves bits 4–6 of changedFlags to bits 7–9.
        return s.g_2.c(new h0.w_2(color), (C0_2) cached, animationSpec, null, "ColorAnimation", composer, (changedFlags << 3) & 896, 8);
    }
}
