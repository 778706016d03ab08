/*
 * Sizes, draws and describes content held by a wb.i_2 painter delegate. Measurement and the four
 * intrinsic queries first hand their raw constraints to the optional observer. They then run
 * modifyConstraints, which calls constrainSize to fit the painter's intrinsic size through scale.
 * Drawing reuses constrainSize on the canvas size and shifts the result by the alignment offset.
 * L0 gives the painter the node's coroutine scope before calling e(), and M0 and N0 call into the
 * painter as well.
 */
package app.layout;

import app.ui.e3_2;

import ui.autofill.b0_2;
import ui.autofill.y_2;

import app.net.builder.m0_2;

import app.context.a0_2;

import app.ui.layout.g1_2;
import app.ui.layout.i_2;
import app.ui.layout.p0;
import app.ui.layout.r0_2;
import app.ui.layout.s0_2;
import app.ui.layout.z_2;

import so.u_2;

import filters.n_2;

import u4.c2_2;
import u4.i0;
import u4.o0_2;
import u4.o_2;
import u4.x_2;

import app.h_2;

public final class PainterNode extends n_2 implements o_2, x_2, c2_2 {
    public u3.c_2 alignment;
    public float alpha;
    public boolean clip;
    public String contentDescription;
    public final wb.i_2 painterDelegate;
    public i_2 scale;
    /**
     * When non-null, it receives the unmodified constraints of every measure and intrinsic pass.
     */
    public wb.o_2 observer;

    @Override
    public final r0_2 c(final s0_2 scope, final p0 measurable, final long constraints) {
        final wb.o_2 observer = this.observer;
        if (observer != null) {
            observer.h(constraints);
        }
        // The child is measured against the adjusted constraints, and the node takes exactly the
        // placeable's a and b.
        final g1_2 placeable = measurable.I(this.modifyConstraints(constraints));
        final int w = placeable.a;
        final int h = placeable.b;
        final a3.c_2 placementBlock = new a3.c_2(placeable, 15);
        return scope.f(w, h, u_2.a, placementBlock);
    }

    @Override
    public final int g0(final o0_2 scope, final p0 measurable, final int h) {
        // Builds the constraints from h alone. With a known painter size, the answer is the larger
        // of the adjusted constraints' k value and the child's F(h). Otherwise F(h) is returned as
        // is. T follows the same scheme through D(h).
        final long constraints = s5.b_2.b(0, 0, 0, h, 7);
        final wb.o_2 observer = this.observer;
        if (observer != null) {
            observer.h(constraints);
        }
        // 9205357640488583168L is the packed unspecified size
        if (this.painterDelegate.h() != 9205357640488583168L) {
            final long modifiedConstraints = this.modifyConstraints(constraints);
            final int layoutWidth = measurable.F(h);
            return Math.max(s5.a_2.k(modifiedConstraints), layoutWidth);
        }
        return measurable.F(h);
    }

    @Override
    public final int j0(final o0_2 scope, final p0 measurable, final int w) {
        // Same scheme on the other axis: the constraints are built from w, and the adjusted j
        // value wins over e0(w) when it is larger. D uses c(w) the same way.
        final long constraints = s5.b_2.b(0, w, 0, 0, 13);
        final wb.o_2 observer = this.observer;
        if (observer != null) {
            observer.h(constraints);
        }
        if (this.painterDelegate.h() != 9205357640488583168L) {
            final long modifiedConstraints = this.modifyConstraints(constraints);
            final int layoutHeight = measurable.e0(w);
            return Math.max(s5.a_2.j(modifiedConstraints), layoutHeight);
        }
        return measurable.e0(w);
    }

    @Override
    public final int T(final o0_2 scope, final p0 measurable, final int h) {
        final long constraints = s5.b_2.b(0, 0, 0, h, 7);
        final wb.o_2 observer = this.observer;
        if (observer != null) {
            observer.h(constraints);
        }
        if (this.painterDelegate.h() != 9205357640488583168L) {
            final long modifiedConstraints = this.modifyConstraints(constraints);
            final int layoutWidth = measurable.D(h);
            return Math.max(s5.a_2.k(modifiedConstraints), layoutWidth);
        }
        return measurable.D(h);
    }

    @Override
    public final int D(final o0_2 scope, final p0 measurable, final int w) {
        final long constraints = s5.b_2.b(0, w, 0, 0, 13);
        final wb.o_2 observer = this.observer;
        if (observer != null) {
            observer.h(constraints);
        }
        if (this.painterDelegate.h() != 9205357640488583168L) {
            final long modifiedConstraints = this.modifyConstraints(constraints);
            final int layoutHeight = measurable.c(w);
            return Math.max(s5.a_2.j(modifiedConstraints), layoutHeight);
        }
        return measurable.c(w);
    }

    @Override
    public final void C0(final i0 drawScope) {
        final d4.b_2 canvasDrawScope = drawScope.a;
        // The painter's size is fitted to the whole canvas first, so the alignment places the
        // fitted content inside the canvas.
        final long constrainedSrcSize = this.constrainSize(canvasDrawScope.e());
        final long align = this.alignment.a(g_2.d(constrainedSrcSize), g_2.d(canvasDrawScope.e()), drawScope.getLayoutDirection());
        // The alignment result packs x in the high 32 bits and y in the low 32. For example, (12L
        // << 32) | 40 gives x 12 and y 40.
        final int x = (int)(align >> 32);
        final int y = (int)(align & 4294967295L);
        final hn.c_2 drawContext = canvasDrawScope.b;
        // The size is captured before the transform so that it can be handed back through d0 after
        // drawing, or through u20.a_2.w if drawing throws.
        final long size = drawContext.M();
        drawContext.w().h();
        try {
            final e3_2 transform = (e3_2) drawContext.b;
            // Clipping happens only while clip is true, and it is applied before the offset.
            if (this.clip) {
                e3_2.m(transform, 0.0F, 0.0F, 31);
            }
            transform.C(x, y);
            this.painterDelegate.g(drawScope, constrainedSrcSize, this.alpha, null);
        } catch (Throwable e) {
            u20.a_2.w(drawContext, size);
            throw e;
        }
        drawContext.w().p();
        drawContext.d0(size);
        drawScope.b();
    }

    @Override
    public final boolean I0() {
        return false;
    }

    @Override
    public final void m(final b0_2 config) {
        final String contentDescription = this.contentDescription;
        // Semantics are written only for a non-null description. In that case y_2.c records the
        // text and y_2.e is called with 5.
        if (contentDescription != null) {
            y_2.c(config, contentDescription);
            y_2.e(config, 5);
        }
    }

    public final long modifyConstraints(long constraints) {
            final boolean hasFixedWidth = s5.a_2.g(constraints);
            final boolean hasFixedHeight = s5.a_2.f(constraints);
            // When hasFixedWidth and hasFixedHeight are both true, the constraints come back
            // unchanged.
            if (hasFixedWidth && hasFixedHeight) {
                return constraints;
            }
            final boolean isBounded = s5.a_2.e(constraints) && s5.a_2.d(constraints);
            final wb.i_2 painter = this.painterDelegate;
            final long intrinsicSize = painter.h();
            // With the unspecified-size sentinel, the constraints are rebuilt from their i and h
            // values only if isBounded holds and the painter's observed value has a non-null a().
            // Otherwise they pass through unchanged.
            if (intrinsicSize == 9205357640488583168L) {
                if (isBounded && ((h_2) painter.u.a.getValue()).a() != null) {
                    constraints = s5.a_2.b(constraints, s5.a_2.i(constraints), 0, s5.a_2.h(constraints), 0, 10);
                }
                return constraints;
            }
            float finalWidth;
            float finalHeight;
            // Bounded constraints with one fixed axis take their i and h values directly instead
            // of the painter's intrinsic size.
            if (isBounded && (hasFixedWidth || hasFixedHeight)) {
                finalWidth = s5.a_2.i(constraints);
                finalHeight = s5.a_2.h(constraints);
            } else {
                final float intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
                final float intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 4294967295L));
                // Math.abs of infinity or NaN never compares <= Float.MAX_VALUE, so such an axis
                // falls back to k (or j). A finite axis goes to m0_2.r with the k and i bounds (or
                // j and h).
                if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                    int ignored = g_2.b;
                    finalWidth = m0_2.r(intrinsicWidth, s5.a_2.k(constraints), s5.a_2.i(constraints));
                } else {
                    finalWidth = s5.a_2.k(constraints);
                }
                if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                    int ignored = g_2.b;
                    finalHeight = m0_2.r(intrinsicHeight, s5.a_2.j(constraints), s5.a_2.h(constraints));
                } else {
                    finalHeight = s5.a_2.j(constraints);
                }
            }
            final long widthBits = Float.floatToRawIntBits(finalWidth);
            // Packs width in the high 32 bits and height in the low 32. The mask stops a negative
            // height's sign bit from spreading over the width bits. For example, 100f by 50f packs
            // as (0x42C80000L << 32) | 0x42480000L.
            final long constrainedSize = this.constrainSize(Float.floatToRawIntBits(finalHeight) & 4294967295L | widthBits << 32);
            final float fillWidth = Float.intBitsToFloat((int)(constrainedSize >> 32));
            final float fillHeight = Float.intBitsToFloat((int)(constrainedSize & 4294967295L));
            // The fitted size is rounded by ip.a_2.F and passed through s5.b_2.g and f with the
            // original constraints before the result is built.
            return s5.a_2.b(constraints, s5.b_2.g(ip.a_2.F(fillWidth), constraints), 0,
                    s5.b_2.f(ip.a_2.F(fillHeight), constraints), 0, 10);
    }

    public final long constrainSize(long dstSize) {
            // Returns 0L whenever a4.f_2.f accepts dstSize, before any scaling.
            if (a4.f_2.f(dstSize)) {
                return 0L;
            }
            final long intrinsicSize = this.painterDelegate.h();
            if (intrinsicSize != 9205357640488583168L) {
                final float intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
                // An intrinsic axis that is not finite takes the destination's value on that axis,
                // while a finite one keeps the intrinsic value.
                final float finalWidth = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int)(dstSize >> 32))
                        : intrinsicWidth;
                final float intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 4294967295L));
                final float finalHeight = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int)(dstSize & 4294967295L))
                        : intrinsicHeight;
                final long widthBits = Float.floatToRawIntBits(finalWidth);
                final long srcSize = Float.floatToRawIntBits(finalHeight) & 4294967295L | widthBits << 32;
                final long scaleFactor = this.scale.a(srcSize, dstSize);
                // The scaled size replaces dstSize only when both halves of scaleFactor are
                // finite. Otherwise, just as with an unspecified intrinsic size, dstSize is
                // returned unchanged.
                if (Math.abs(Float.intBitsToFloat((int)(scaleFactor >> 32))) <= Float.MAX_VALUE
                        && Math.abs(Float.intBitsToFloat((int)(scaleFactor & 4294967295L))) <= Float.MAX_VALUE) {
                    dstSize = z_2.o(srcSize, scaleFactor);
                }
            }
            return dstSize;
    }

    public PainterNode(final wb.i_2 painterDelegate, final u3.c_2 alignment, final i_2 scale, final float alpha, final String contentDescription, final wb.o_2 observer) {
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.clip = true;
        this.contentDescription = contentDescription;
        this.observer = observer;
        this.painterDelegate = painterDelegate;
    }

    @Override
    public final void L0() {
        final a0_2 coroutineScope = this.H0();
        final wb.i_2 painter = this.painterDelegate;
        // The scope is assigned to painter.l before e() is called, so e() can already read it.
        painter.l = coroutineScope;
        painter.e();
    }

    @Override
    public final void M0() {
        this.painterDelegate.d();
    }

    @Override
    public final void N0() {
        this.painterDelegate.m(null);
    }

}
