/*
 * Implements five composable three-argument bodies chosen by mode, each treating target as a
 * different type. Modes 0 and 1 take a Modifier and return a new Modifier built from animated
 * values. Modes 2, 3 and the default take a packed color wrapped in b4.y_2, hand something from
 * target to a q2 call, and return Unit. Every mode casts its arguments first, so pairing a mode
 * with the wrong target type fails with ClassCastException.
 */
package app.ui;







import layout.LayoutFacade;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public final class PreviewLambda implements Function3 {
    public final int mode;
    public final Object target;

    /**
     * mode and target must match: 0 needs an IndicatorSpec, 1 a u1.m1_2, 2 an o2.d_2, 3 a
     * Drawable, and any other value a RemoteAction.
     */
    public PreviewLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Each replace group opened in this branch is closed before the return, which
                // keeps the composer's group nesting balanced.
                composer.startReplaceGroup(-1541271084);
                IndicatorSpec spec = (IndicatorSpec) this.target;
                float height = spec.height;
                d3.o_2 motion = d3.o_2.DefaultSpatial;
                // Both values animate with the same DefaultSpatial spec, one starting from
                // spec.height and the other from spec.offset.
                State heightState = u1.d_2.a(height, ModelSerializerD.motionSpec(motion, composer), composer, 0, 12);
                State offsetState = u1.d_2.a(spec.offset, ModelSerializerD.motionSpec(motion, composer), composer, 0, 12);
                Modifier aligned = c2.o2_2.v(LayoutFacade.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getBottomStart(), 2);
                // The offset block is remembered and rebuilt only when offsetState is a new
                // instance or nothing is stored yet, so ordinary recompositions reuse the same
                // lambda.
                boolean offsetChanged = composer.changedInstance(offsetState);
                Object offsetBlock = composer.rememberedValue();
                if (offsetChanged || offsetBlock == Composer.Companion.getEmpty()) {
                    offsetBlock = new OffsetLambda(offsetState, 1);
                    composer.updateRememberedValue(offsetBlock);
                }
                // The animated value that started from spec.height becomes the width argument,
                // read through field a of its s5.f_2 value.
                Modifier result = LayoutFacade.width(c2.d_2.y(aligned, (Function1) offsetBlock), ((s5.f_2) heightState.getValue()).a);
                composer.endReplaceGroup();
                return result;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                composer.startReplaceGroup(-1498516085);
                // Scale uses the FastSpatial spec and alpha uses the FastEffects spec; both share
                // the converter u1.c_2.k.
                u1.y0_2 scaleSpec = ModelSerializerD.motionSpec(d3.o_2.FastSpatial, composer);
                u1.y0_2 alphaSpec = ModelSerializerD.motionSpec(d3.o_2.FastEffects, composer);
                u1.m1_2 transition = (u1.m1_2) this.target;
                u1.q1_2 converter = u1.c_2.k;
                d1.w_2 currentState = transition.a;
                e3.k1_2 targetState = transition.d;
                boolean currentVisible = (Boolean) currentState.n2();
                composer.startReplaceGroup(-1553362193);
                float fullAlpha = 1.0F;
                // Scale maps visible to 1.0 and hidden to 0.8, for both the current and the target
                // state, so a hide animates from 1.0 to 0.8.
                float initialScale = currentVisible ? 1.0F : 0.8F;
                composer.endReplaceGroup();
                Float initialScaleValue = initialScale;
                boolean targetVisible = (Boolean) targetState.getValue();
                composer.startReplaceGroup(-1553362193);
                float targetScale = targetVisible ? 1.0F : 0.8F;
                composer.endReplaceGroup();
                Float targetScaleValue = targetScale;
                transition.f();
                composer.startReplaceGroup(386845748);
                composer.endReplaceGroup();
                u1.l1_2 scale = u1.c_2.o(transition, initialScaleValue, targetScaleValue, scaleSpec, converter, composer, 196608);
                boolean currentShown = (Boolean) transition.a.n2();
                composer.startReplaceGroup(2073045083);
                // Alpha maps shown to 1.0 and hidden to 0.0 in the same way, so a show animates
                // from 0.0 to 1.0.
                float initialAlpha = currentShown ? 1.0F : 0.0F;
                composer.endReplaceGroup();
                Float initialAlphaValue = initialAlpha;
                boolean targetShown = (Boolean) targetState.getValue();
                composer.startReplaceGroup(2073045083);
                float targetAlpha = !targetShown ? 0.0F : fullAlpha;
                composer.endReplaceGroup();
                Float targetAlphaValue = targetAlpha;
                transition.f();
                composer.startReplaceGroup(-281714272);
                composer.endReplaceGroup();
                u1.l1_2 alpha = u1.c_2.o(transition, initialAlphaValue, targetAlphaValue, alphaSpec, converter, composer, 196608);
                // The scale value is passed twice, once per axis, followed by alpha.
                Modifier result = b4.h0_2.v(modifier, ((Number) scale.j.getValue()).floatValue(),
                        ((Number) scale.j.getValue()).floatValue(), ((Number) alpha.j.getValue()).floatValue(), 0.0F,
                        null, 131064);
                composer.endReplaceGroup();
                return result;
            }
            case 2: {
                long color = ((b4.y_2) first).a;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bits 1 and 2 are clear, the caller gave no information about the color, so
                // the composer is asked: 4 is added if the color changed and 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(color) ? 4 : 2;
                }
                // The body is skipped only when changed masked with 0x13 equals 18. For example,
                // changed 18 gives 18 and may skip, while changed 20 gives 16 and runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Shifting left by three and masking with 0x70 moves the color bits into bits
                    // 4 to 6; for example, changed 4 becomes 32.
                    q2.j_2.b(((o2.d_2) this.target).c, color, composer, changed << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                long color = ((b4.y_2) first).a;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only bits 0 and 4 are checked here: 16 may skip, while 17 or 0 runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Drawable drawable = (Drawable) this.target;
                    q2.p_2.a.a(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                long color = ((b4.y_2) first).a;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Icon icon = ((RemoteAction) this.target).getIcon();
                    q2.p_2.a.b(icon, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
