/*
 * Renders two nested layout nodes through the i0 composer handed to invoke. The outer node's
 * modifiers combine strokeWidth, strokeColor, cornerRadius and the theme's markerBackground. The
 * inner node is filled from drawScope when it is set, otherwise from backgroundColor. The size
 * field goes into every stroke, corner and fill call, and both nodes share one alignment, one node
 * factory and one set of property setters. When composer.W rejects the changed flags, only
 * composer.Z runs and no node is built.
 */
package app.mapping3;

import app.platform.ThemeSetup;

import app.theme.ThemeColors;

import app.ui.util.HashUtils;

import b4.y0_2;

import c2.l2_2;
import c2.o2_2;

import e3.i0;
import e3.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui.layout.q0_2;

public final class BoxContent implements Function3 {
    public final long backgroundColor;
    public final float cornerRadius;
    public final b4.u_2 drawScope;
    public final y0_2 size;
    public final float strokeWidth;
    public final long strokeColor;

    public BoxContent(float strokeWidth, long strokeColor, y0_2 size, float cornerRadius, b4.u_2 drawScope, long backgroundColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.drawScope = drawScope;
        this.backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        l2_2 scope = (l2_2) scopeArg;
        i0 composer = (i0) composerArg;
        int intValue = ((Number) changedArg).intValue();
        scope.getClass();
        // W receives bit 0 of the flags and whether bits 0 and 4 together differ from exactly 16;
        // for example, 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true).
        if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
            composer.Z();
            return Unit.INSTANCE;
        }
        u3.g_2 alignment = u3.b_2.e;
        u3.l_2 modifierCompanion = u3.l_2.b;
        u3.o_2 outerSized = o2_2.n(modifierCompanion, 30);
        u3.o_2 outerModifier = w1.n_2.h(y3.f_2.i(w1.n_2.k(outerSized, this.strokeWidth, this.strokeColor, this.size), this.cornerRadius, this.size, 0L, 0L, 28), ((ThemeColors) composer.k(ThemeSetup.localColors)).markerBackground(), this.size);
        q0_2 outerPolicy = c2.r_2.d(alignment, false);
        // Long.hashCode folds composer.T as (int)(v ^ (v >>> 32)), so 0x100000001L yields 0; the
        // value is read before k0 opens the node.
        int outerKeyHash = Long.hashCode(composer.T);
        o3.k outerLocals = composer.m();
        u3.o_2 outerMaterialized = u3.a_2.c(composer, outerModifier);
        u4.h_2.b1.getClass();
        u4.f_2 nodeFactory = u4.g_2.b;
        // Both nodes follow one fixed order: k0, then l with nodeFactory when composer.S is true
        // or t0 otherwise, then measure policy, locals, key hash, applier and modifier.
        composer.k0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.t0();
        }
        u4.e_2 setMeasurePolicy = u4.g_2.f;
        t2_2.c(composer, setMeasurePolicy, outerPolicy);
        u4.e_2 setLocals = u4.g_2.e;
        t2_2.c(composer, setLocals, outerLocals);
        Integer outerKeyHashValue = outerKeyHash;
        u4.e_2 setKeyHash = u4.g_2.g;
        t2_2.c(composer, setKeyHash, outerKeyHashValue);
        u4.d_2 keyHashApplier = u4.g_2.h;
        t2_2.b(composer, keyHashApplier);
        u4.e_2 setModifier = u4.g_2.d;
        t2_2.c(composer, setModifier, outerMaterialized);
        u3.o_2 innerSized = o2_2.n(modifierCompanion, 24);
        b4.u_2 brush = this.drawScope;
        // Inner box is filled with the brush when one is set, otherwise with the plain background color
        u3.o_2 innerModifier = innerSized.e(brush != null ? w1.n_2.g(modifierCompanion, brush, this.size, 4) : w1.n_2.h(modifierCompanion, this.backgroundColor, this.size));
        q0_2 innerPolicy = c2.r_2.d(alignment, false);
        // Read again here rather than reusing outerKeyHash, so it reflects composer.T after the
        // outer node was opened.
        int innerKeyHash = Long.hashCode(composer.T);
        o3.k innerLocals = composer.m();
        u3.o_2 innerMaterialized = u3.a_2.c(composer, innerModifier);
        composer.k0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.t0();
        }
        t2_2.c(composer, setMeasurePolicy, innerPolicy);
        t2_2.c(composer, setLocals, innerLocals);
        // Receives the same setKeyHash and keyHashApplier that the outer node used inline, so the
        // setter order stays identical for both nodes.
        HashUtils.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashApplier);
        t2_2.c(composer, setModifier, innerMaterialized);
        // g0 with a fixed key is closed at once by r(false), leaving nothing between them; the two
        // r(true) calls after it are one for each k0 above.
        composer.g0(-1070156727);
        composer.r(false);
        composer.r(true);
        composer.r(true);
        return Unit.INSTANCE;
    }
}
