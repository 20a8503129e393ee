/*
 * Immutable scale setting holding a target factor, a packed transform origin and the spec that
 * animates it, with value equality. AnimationSpecs builds these, and the transition node reads the
 * origin.
 */
package app.animation;

import app.hash.HashUtils;
import h0.W_2;

import s.B0;

public final class Scale {

    public final B0 animationSpec;
    public final float scale;

    public final long transformOrigin;

    public Scale(float scale, long transformOrigin, B0 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scale)) {
            return false;
        }
        Scale scale = (Scale) obj;
        // The origin is compared with W_2.a rather than ==. The spec must be non-null, because
        // equals and hashCode call methods on it.
        return Float.compare(this.scale, scale.scale) == 0 && W_2.a(this.transformOrigin, scale.transformOrigin) && this.animationSpec.equals(scale.animationSpec);
    }

    public final int hashCode() {
        // Folds scale and transformOrigin with multiplier 31, then adds the spec's hash, so it
        // covers the same fields as equals.
        return this.animationSpec.hashCode() + HashUtils.hashLong(Float.hashCode(this.scale) * 31, 31, this.transformOrigin);
    }

    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + W_2.d(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
