package app.ui;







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
                composer.g0(-1541271084);
                IndicatorSpec spec = (IndicatorSpec) this.target;
                float height = spec.height;
                d3.o_2 motion = d3.o_2.DefaultSpatial;
                State heightState = u1.d_2.a(height, ModelSerializerD.motionSpec(motion, composer), composer, 0, 12);
                State offsetState = u1.d_2.a(spec.offset, ModelSerializerD.motionSpec(motion, composer), composer, 0, 12);
                Modifier aligned = c2.o2_2.v(c2.o2_2.d(modifier, 1.0F), u3.b_2.g, 2);
                boolean offsetChanged = composer.g(offsetState);
                Object offsetBlock = composer.R();
                if (offsetChanged || offsetBlock == Composer.Companion.getEmpty()) {
                    offsetBlock = new OffsetLambda(offsetState, 1);
                    composer.q0(offsetBlock);
                }
                Modifier result = c2.o2_2.r(c2.d_2.y(aligned, (Function1) offsetBlock), ((s5.f_2) heightState.getValue()).a);
                composer.r(false);
                return result;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                composer.g0(-1498516085);
                u1.y0_2 scaleSpec = ModelSerializerD.motionSpec(d3.o_2.FastSpatial, composer);
                u1.y0_2 alphaSpec = ModelSerializerD.motionSpec(d3.o_2.FastEffects, composer);
                u1.m1_2 transition = (u1.m1_2) this.target;
                u1.q1_2 converter = u1.c_2.k;
                d1.w_2 currentState = transition.a;
                e3.k1_2 targetState = transition.d;
                boolean currentVisible = (Boolean) currentState.n2();
                composer.g0(-1553362193);
                float fullAlpha = 1.0F;
                float initialScale = currentVisible ? 1.0F : 0.8F;
                composer.r(false);
                Float initialScaleValue = initialScale;
                boolean targetVisible = (Boolean) targetState.getValue();
                composer.g0(-1553362193);
                float targetScale = targetVisible ? 1.0F : 0.8F;
                composer.r(false);
                Float targetScaleValue = targetScale;
                transition.f();
                composer.g0(386845748);
                composer.r(false);
                u1.l1_2 scale = u1.c_2.o(transition, initialScaleValue, targetScaleValue, scaleSpec, converter, composer, 196608);
                boolean currentShown = (Boolean) transition.a.n2();
                composer.g0(2073045083);
                float initialAlpha = currentShown ? 1.0F : 0.0F;
                composer.r(false);
                Float initialAlphaValue = initialAlpha;
                boolean targetShown = (Boolean) targetState.getValue();
                composer.g0(2073045083);
                float targetAlpha = !targetShown ? 0.0F : fullAlpha;
                composer.r(false);
                Float targetAlphaValue = targetAlpha;
                transition.f();
                composer.g0(-281714272);
                composer.r(false);
                u1.l1_2 alpha = u1.c_2.o(transition, initialAlphaValue, targetAlphaValue, alphaSpec, converter, composer, 196608);
                Modifier result = b4.h0_2.v(modifier, ((Number) scale.j.getValue()).floatValue(),
                        ((Number) scale.j.getValue()).floatValue(), ((Number) alpha.j.getValue()).floatValue(), 0.0F,
                        null, 131064);
                composer.r(false);
                return result;
            }
            case 2: {
                long color = ((b4.y_2) first).a;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(color) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                    q2.j_2.b(((o2.d_2) this.target).c, color, composer, changed << 3 & 0x70);
                } else {
                    composer.Z();
                }
                break;
            }
            case 3: {
                long color = ((b4.y_2) first).a;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Drawable drawable = (Drawable) this.target;
                    q2.p_2.a.a(drawable, composer, 48);
                } else {
                    composer.Z();
                }
                break;
            }
            default: {
                long color = ((b4.y_2) first).a;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Icon icon = ((RemoteAction) this.target).getIcon();
                    q2.p_2.a.b(icon, composer, 48);
                } else {
                    composer.Z();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
