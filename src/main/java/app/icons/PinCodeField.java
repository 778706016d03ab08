/*
 * Draws a six-cell PIN entry: an outer box holding a row of cells with a gap after the third, then
 * a full-size overlay box that receives the content lambda passed to invoke. Each cell shows the
 * entered character at its index, a bullet when loading or masked, or nothing past the end of the
 * text. The cell whose index equals the text length gets the n2() border colour. Text colour goes
 * to loading first, then error, then masked.
 */
package app.icons;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import c2.i2_2;
import c2.k2_2;
import c2.o2_2;

import e3.q2_2;
import e3.r2_2;
import e3.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PinCodeField implements Function3 {
    public final boolean loading;
    public final boolean masked;
    public final e3.b1_2 value;
    public final boolean error;

    public PinCodeField(boolean loading, boolean masked, e3.b1_2 value, boolean error) {
        this.loading = loading;
        this.masked = masked;
        this.value = value;
        this.error = error;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Function2 content = (Function2) o;
        e3.i0 composer = (e3.i0) o1;
        int intValue = (Integer) o2;
        u3.g_2 center = u3.b_2.e;
        content.getClass();
        // If the bits of value 2 and 4 are clear, the caller gave no change info for content, so
        // the composer is asked: 4 marks it changed and 2 unchanged. For example, intValue 0 with
        // a changed content gives flags 4.
        int flags = (intValue & 6) == 0 ? intValue | (composer.i(content) ? 4 : 2) : intValue;
        // The second argument is false only when flags & 0x13 is 18 (bits 2 and 16 set, bit 1
        // clear); flags 4 gives 4 & 19 = 0, so it is true. When W returns false the body is
        // skipped and only composer.Z() runs.
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            s4.q0_2 boxPolicy = c2.r_2.d(center, false);
            int hashCode = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            u3.l_2 modifier = u3.l_2.b;
            u3.o_2 materialized = u3.a_2.c(composer, modifier);
            u4.h_2.b1.getClass();
            u4.f_2 constructor = u4.g_2.b;
            // When composer.S is set, constructor is handed to l; otherwise t0 runs. The row, each
            // cell and the overlay repeat this, followed by the same property order: measure
            // policy, locals, hash, key-hash step, modifier.
            composer.k0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.t0();
            }
            u4.e_2 setMeasurePolicy = u4.g_2.f;
            t2_2.c(composer, setMeasurePolicy, boxPolicy);
            u4.e_2 setLocals = u4.g_2.e;
            t2_2.c(composer, setLocals, locals);
            Integer integer = hashCode;
            u4.e_2 setHash = u4.g_2.g;
            t2_2.c(composer, setHash, integer);
            u4.d_2 setKeyHash = u4.g_2.h;
            t2_2.b(composer, setKeyHash);
            u4.e_2 setModifier = u4.g_2.d;
            t2_2.c(composer, setModifier, materialized);
            c2.c_2 arrangement = c2.k.a;
            k2_2 rowPolicy = i2_2.a(c2.k.h(Dimens.pinSpacing), u3.b_2.j, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            o3.k rowLocals = composer.m();
            u3.o_2 rowModifier = u3.a_2.c(composer, modifier);
            composer.k0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.t0();
            }
            t2_2.c(composer, setMeasurePolicy, rowPolicy);
            t2_2.c(composer, setLocals, rowLocals);
            u20.a_2.s(rowHash, composer, setHash, composer, setKeyHash);
            t2_2.c(composer, setModifier, rowModifier);
            composer.g0(-1348204079);
            int index = 0;
            boolean isLoading;
            // six digit cells, split into two groups of three
            while (true) {
                // Reading loading before the index check leaves isLoading assigned once the loop
                // exits, which is why it can be used after the row is closed.
                isLoading = this.loading;
                if (index >= 6) {
                    break;
                }
                boolean isMasked = this.masked;
                q2_2 state = value;
                // With text "42" and neither flag set, index 1 shows "2" and index 4 shows "".
                // With loading or masked set, all six cells show the bullet whatever the text
                // length.
                String digit = !isLoading && !isMasked
                        ? index < ((k5.w_2) state.getValue()).a.b.length()
                        ? String.valueOf(((k5.w_2) state.getValue()).a.b.charAt(index)) : "" : "\u2022";
                // Only the first empty cell is marked: for "42", index 2 gets current 1. With six
                // or more characters no index matches, so no cell is marked.
                int current = index == ((k5.w_2) state.getValue()).a.b.length() ? 1 : 0;
                // A spacer of Dimens.pinGroupGap before the fourth cell splits the cells 3 + 3.
                // Every other index opens and closes an empty keyed block, so both branches emit
                // one.
                if (index == 3) {
                    composer.g0(-1348196061);
                    d1.v_2.u(modifier, Dimens.pinGroupGap, composer, false);
                } else {
                    composer.g0(1155638316);
                    composer.r(false);
                }
                // The cell chain applies sizes 44 and 54, then a u1() background rounded by
                // Dimens.cornerRadius, then a border of Dimens.borderWidth with the same corners.
                u3.o_2 cellSize = o2_2.f(o2_2.r(modifier, 44), 54);
                r2_2 colors = ThemeSetup.colors;
                long cellColor = ((b50.b_2) composer.k(colors)).u1();
                float cornerRadius = Dimens.cornerRadius;
                u3.o_2 withBackground = w1.n_2.h(cellSize, cellColor, k2.f_2.b(cornerRadius));
                float borderWidth = Dimens.borderWidth;
                long borderColor;
                if (current != 0) {
                    composer.g0(-1348175665);
                    borderColor = ((b50.b_2) composer.k(colors)).n2();
                    composer.r(false);
                } else {
                    composer.g0(-1348174495);
                    composer.r(false);
                    // Cells that are not current get the fixed b4.y_2.i border colour.
                    borderColor = b4.y_2.i;
                }
                u3.o_2 cellModifier = w1.n_2.k(withBackground, borderWidth, borderColor, k2.f_2.b(cornerRadius));
                s4.q0_2 cellPolicy = c2.r_2.d(center, false);
                int cellHash = Long.hashCode(composer.T);
                o3.k cellLocals = composer.m();
                u3.o_2 cellMaterialized = u3.a_2.c(composer, cellModifier);
                u4.h_2.b1.getClass();
                u4.f_2 cellConstructor = u4.g_2.b;
                composer.k0();
                if (composer.S) {
                    composer.l(cellConstructor);
                } else {
                    composer.t0();
                }
                t2_2.c(composer, u4.g_2.f, cellPolicy);
                t2_2.c(composer, u4.g_2.e, cellLocals);
                Integer cellInteger = cellHash;
                t2_2.c(composer, u4.g_2.g, cellInteger);
                t2_2.b(composer, u4.g_2.h);
                t2_2.c(composer, u4.g_2.d, cellMaterialized);
                long textColor;
                // Branch order sets precedence: loading with an error still uses o(), and error
                // with masked uses d().
                if (isLoading) {
                    composer.g0(-223230170);
                    textColor = ((b50.b_2) composer.k(colors)).o();
                    composer.r(false);
                } else if (error) {
                    composer.g0(-223227800);
                    textColor = ((b50.b_2) composer.k(colors)).d();
                    composer.r(false);
                } else if (isMasked) {
                    composer.g0(-223225303);
                    textColor = ((b50.b_2) composer.k(colors)).s0();
                    composer.r(false);
                } else {
                    composer.g0(-223223255);
                    textColor = ((b50.b_2) composer.k(colors)).j();
                    composer.r(false);
                }
                q5.k textAlign = new q5.k(3);
                bs.p_2.i(0, 0, 0, 0, 0, 130037, textColor, 0L, 0L, 0L, composer,
                        ((k50.c_2) composer.k(ThemeSetup.typography)).c, null, digit, textAlign, null, false);
                // This closes the cell's node; the block keyed -1348204079 and the row node close
                // right after the loop.
                composer.r(true);
                index++;
            }
            composer.r(false);
            composer.r(true);
            // c50.j1_2.a is called after the row only while loading; otherwise an empty keyed
            // block keeps the shape the same.
            if (isLoading) {
                composer.g0(669686364);
                c50.j1_2.a(null, null, 0.0F, composer, 0, 7);
            } else {
                composer.g0(-714549584);
            }
            composer.r(false);
            u3.o_2 overlayModifier = y3.f_2.a(o2_2.c, 0.0F);
            s4.q0_2 overlayPolicy = c2.r_2.d(u3.b_2.a, false);
            int overlayHash = Long.hashCode(composer.T);
            o3.k overlayLocals = composer.m();
            u3.o_2 overlayMaterialized = u3.a_2.c(composer, overlayModifier);
            u4.h_2.b1.getClass();
            u4.f_2 overlayConstructor = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(overlayConstructor);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, overlayPolicy);
            t2_2.c(composer, u4.g_2.e, overlayLocals);
            Integer overlayInteger = overlayHash;
            t2_2.c(composer, u4.g_2.g, overlayInteger);
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, overlayMaterialized);
            // flags & 0xe passes content's change bits, without the lowest bit, on to t.g_2.v
            // inside the overlay.
            t.g_2.v(flags & 0xe, content, composer, true, true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
