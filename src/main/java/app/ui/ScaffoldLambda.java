package app.ui;






import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.palette.ThemeColors;
import app.platform.Dimens;
import app.platform.ThemeSetup;

public final class ScaffoldLambda implements Function2 {
    public final int mode;
    public final o3.g_2 content;

    public ScaffoldLambda(o3.g_2 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    // The first int argument is not stored.
    public ScaffoldLambda(o3.g_2 content, int unused, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                ((Number) changedArg).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                BottomSheetDragHandle.drawDragHandle(this.content, (Composer) composerArg, updatedChanged);
                break;
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    this.content.invoke(c2.y0_2.a, composer, 6);
                } else {
                    composer.Z();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    Modifier fillWidth = c2.o2_2.d(Modifier.Companion, 1.0F);
                    c2.k2_2 measurePolicy = c2.i2_2.a(c2.k.e, u3.b_2.k, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    o3.k locals = composer.m();
                    Modifier materialized = u3.a_2.c(composer, fillWidth);
                    u4.h_2.b1.getClass();
                    Function0 factory = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.t0();
                    }
                    e3.t2_2.c(composer, u4.g_2.f, measurePolicy);
                    e3.t2_2.c(composer, u4.g_2.e, locals);
                    e3.t2_2.a(composer, compositeKey, u4.g_2.g);
                    e3.t2_2.b(composer, u4.g_2.h);
                    e3.t2_2.c(composer, u4.g_2.d, materialized);
                    this.content.invoke(c2.m2_2.a, composer, 6);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                break;
            }
            case 3:
                ((Number) changedArg).intValue();
                int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                g2.r_2.c(this.content, (Composer) composerArg, updatedChanged2);
                break;
            case 4:
                ((Number) changedArg).intValue();
                int updatedChanged3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                i7.o_2.h(this.content, (Composer) composerArg, updatedChanged3);
                break;
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.Z();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    float maxWidth = Dimens.panelMaxWidth;
                    Modifier boxModifier = c2.d_2.D(w1.n_2.h(c2.o2_2.g(c2.o2_2.s(Modifier.Companion, 280, maxWidth), 0, 560),
                            ((ThemeColors) composer.k(ThemeSetup.colors)).containerColor(), k2.f_2.b(28)), 24);
                    s4.q0_2 measurePolicy = c2.r_2.d(u3.b_2.a, false);
                    int compositeKey = Long.hashCode(composer.T);
                    o3.k locals = composer.m();
                    Modifier materialized = u3.a_2.c(composer, boxModifier);
                    u4.h_2.b1.getClass();
                    Function0 factory = u4.g_2.b;
                    composer.k0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.t0();
                    }
                    e3.t2_2.c(composer, u4.g_2.f, measurePolicy);
                    e3.t2_2.c(composer, u4.g_2.e, locals);
                    e3.t2_2.c(composer, u4.g_2.g, Integer.valueOf(compositeKey));
                    e3.t2_2.b(composer, u4.g_2.h);
                    e3.t2_2.c(composer, u4.g_2.d, materialized);
                    this.content.invoke(c2.w_2.a, composer, 6);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.Z();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
