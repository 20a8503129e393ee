/*
 * Measures and places one child while an enter or exit transition runs, taking its size, offset,
 * alignment and layer values from the animations it holds. In f, a pass where scope.s() is true
 * measures the child and records that size in anchorSize. Later passes use anchorSize as the
 * target for the size and offset animations until z0 resets it to UNSET. The alignment is resolved
 * from the enter and exit specs and cached in currentAlignment. The other four overrides pass
 * their height or width straight to a measurable method.
 */
package app.animation;

import h0.W_2;

import kotlin.jvm.functions.Function0;

import s.o0_2;
import s.p0_2;
import s.w0;

public final class EnterExitTransitionModifierNode extends a0.n_2 implements z0.w_2 {
    public p0_2 sizeAnimation;
    public EnterSpec enterSpec;
    public p0_2 offsetAnimation;
    public ExitSpec exitSpec;
    public TransitionAnimations graphicsLayerBlock;
    /**
     * Stays UNSET until a scope.s() pass in f records a measured size; z0 puts it back to UNSET.
     */
    public long anchorSize = SizeConstants.UNSET;
    /**
     * Passed as the spec argument to sizeAnimation.a in f.
     */
    public final SpecProvider sizeTransitionSpec = new SpecProvider(this, 0);
    public w0 state;
    /**
     * Filled once by f and cleared whenever state.a.n() equals state.d.getValue().
     */
    public a0.c_2 currentAlignment;
    public Function0 isEnabled;

    public EnterExitTransitionModifierNode(w0 state, p0_2 sizeAnimation, p0_2 offsetAnimation, EnterSpec enterSpec, ExitSpec exitSpec, Function0 isEnabled, TransitionAnimations graphicsLayerBlock) {
        this.state = state;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.isEnabled = isEnabled;
        this.graphicsLayerBlock = graphicsLayerBlock;
        o3.b_2.E(0, 0, 15);
        new SpecProvider(this, 1);
    }

    /**
     * When state.f().a(PreEnter, Visible) holds, the enter spec's alignment wins; otherwise the
     * exit spec's does. The other spec serves as the fallback. Returns null when neither spec has
     * an AlignedPart with an alignment.
     */
    public final a0.c_2 resolveAlignment() {
        a0.c_2 alignment;
        a0.c_2 fallback = null;
        if (this.state.f().a(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
            AlignedPart part = this.enterSpec.parts.aligned;
            if (part == null || (alignment = part.alignment) == null) {
                AlignedPart other = this.exitSpec.parts.aligned;
                if (other != null) {
                    fallback = other.alignment;
                }
                return fallback;
            }
            return alignment;
        }
        AlignedPart part = this.exitSpec.parts.aligned;
        if (part == null || (alignment = part.alignment) == null) {
            AlignedPart other = this.enterSpec.parts.aligned;
            if (other != null) {
                fallback = other.alignment;
            }
            return fallback;
        }
        return alignment;
    }

    @Override
    public final int a(z0.M_2 scope, x0.E_2 measurable, int height) {
        return measurable.e(height);
    }

    @Override
    public final int b(z0.M_2 scope, x0.E_2 measurable, int width) {
        return measurable.T(width);
    }

    @Override
    public final int e(z0.M_2 scope, x0.E_2 measurable, int height) {
        return measurable.V(height);
    }

    @Override
    public final x0.G_2 f(x0.H_2 scope, x0.E_2 measurable, long constraints) {
        // The cache is cleared when the two state values match and otherwise filled only once, so
        // the first resolved alignment stays fixed until they match again. a0.b_2.b is used when
        // no spec gives one.
        if (this.state.a.n() == this.state.d.getValue()) {
            this.currentAlignment = null;
        } else if (this.currentAlignment == null) {
            a0.c_2 alignment = resolveAlignment();
            if (alignment == null) {
                alignment = a0.b_2.b;
            }
            this.currentAlignment = alignment;
        }
        C6.w_2 alignmentLines = C6.w_2.b;
        if (scope.s()) {
            x0.Q_2 placeable = measurable.b(constraints);
            // Width goes in the high 32 bits and height in the low 32, as the unpacking below
            // shows. For example, 200 × 100 packs to (200L << 32) | 100.
            long size = S7.c_2.h(placeable.b, placeable.c);
            this.anchorSize = size;
            return scope.F((int) (size >> 32), (int) (4294967295L & size), alignmentLines, new D.Q0_2(placeable, 6));
        }
        final boolean booleanValue = ((Boolean) this.isEnabled.invoke()).booleanValue();
        // When isEnabled returns false, the child is placed at its own size with no animated
        // values.
        if (!booleanValue) {
            x0.Q_2 placeable2 = measurable.b(constraints);
            return scope.F(placeable2.b, placeable2.c, alignmentLines, new D.Q0_2(placeable2, 7));
        }
        TransitionAnimations animations = this.graphicsLayerBlock;
        p0_2 primary = animations.primaryAnimation;
        EnterSpec enterTransition = animations.enter;
        ExitSpec exitTransition = animations.exit;
        // Each of the three optional animations is read only when present, with selector objects
        // built from the current enter and exit specs; a missing one leaves its value null.
        o0_2 primaryValue = primary != null ? primary.a(new SpecSelector(enterTransition, exitTransition, 0), new SpecSelector(enterTransition, exitTransition, 1)) : null;
        p0_2 secondary = animations.secondaryAnimation;
        o0_2 secondaryValue = secondary != null ? secondary.a(new SpecSelector(enterTransition, exitTransition, 2), new SpecSelector(enterTransition, exitTransition, 3)) : null;
        Object phase = animations.transition.a.n();
        TransitionParts enterParts = enterTransition.parts;
        W_2 origin;
        // The transform origin comes from the enter scale during PreEnter and from the exit scale
        // otherwise. Each falls back to the other spec's scale, and the origin is null when
        // neither spec has one.
        if (phase == TransitionPhase.PreEnter) {
            Scale c = enterParts.scale;
            if (c != null) {
                origin = new W_2(c.transformOrigin);
            } else {
                Scale c2 = exitTransition.parts.scale;
                if (c2 != null) {
                    origin = new W_2(c2.transformOrigin);
                } else {
                    origin = null;
                }
            }
        } else {
            Scale c = exitTransition.parts.scale;
            if (c != null) {
                origin = new W_2(c.transformOrigin);
            } else {
                Scale c2 = enterParts.scale;
                if (c2 != null) {
                    origin = new W_2(c2.transformOrigin);
                } else {
                    origin = null;
                }
            }
        }
        p0_2 originAnimation = animations.originAnimation;
        o0_2 originValue = originAnimation != null ? originAnimation.a(AnimationFunctions.originSpec, new OriginSelector(origin, enterTransition, exitTransition, 0)) : null;
        D.m_2 layerBlock = new D.m_2(primaryValue, secondaryValue, originValue, 29);
        x0.Q_2 placeable3 = measurable.b(constraints);
        long measuredSize = S7.c_2.h(placeable3.b, placeable3.c);
        long target;
        // The target size is the anchored size when one was recorded, else this pass's measured
        // size.
        if (!V0.j_2.a(this.anchorSize, SizeConstants.UNSET)) {
            target = this.anchorSize;
        } else {
            target = measuredSize;
        }
        p0_2 sizeAnimation = this.sizeAnimation;
        o0_2 sizeValue;
        if (sizeAnimation != null) {
            sizeValue = sizeAnimation.a(this.sizeTransitionSpec, new TargetSelector(this, target, 0));
        } else {
            sizeValue = null;
        }
        // Without a size animation the layout uses the measured size. Either way the size goes
        // through o3.b_2.Z with the constraints.
        long size = o3.b_2.Z(constraints, sizeValue != null ? ((V0.j_2) sizeValue.getValue()).a : measuredSize);
        p0_2 offsetAnimation = this.offsetAnimation;
        // A missing offset animation means an offset of 0.
        long offset = offsetAnimation != null ? ((V0.h_2) offsetAnimation.a(AnimationFunctions.offsetSpec, new TargetSelector(this, target, 1)).getValue()).a : 0L;
        a0.c_2 alignment = this.currentAlignment;
        // With no cached alignment the aligned offset is 0L. Otherwise alignment.a receives the
        // target size and the final size with V0.k_2.Ltr.
        long alignedOffset = V0.h_2.c(alignment != null ? alignment.a(target, size, V0.k_2.Ltr) : 0L, 0L);
        // Reports the final size rather than the child's measured size, and hands placement the
        // child, both offsets and the layer values.
        return scope.F((int) (size >> 32), (int) (4294967295L & size), alignmentLines, new io.ktor.utils.io.g_2(placeable3, alignedOffset, offset, layerBlock, 1));
    }

    @Override
    public final int i(z0.M_2 scope, x0.E_2 measurable, int height) {
        return measurable.O(height);
    }

    @Override
    public final void z0() {
        // Clears the anchor, so the next f pass targets the measured size until scope.s() records
        // a new one.
        this.anchorSize = SizeConstants.UNSET;
    }
}
