/*
 * Stores a two-argument function as flingCurve and holds no other state.
 */
package app.animation;

import kotlin.jvm.functions.Function2;

public final class FlingHolder {

    public final Function2 flingCurve;

    public FlingHolder(Function2 flingCurve) {
        this.flingCurve = flingCurve;
    }
}
