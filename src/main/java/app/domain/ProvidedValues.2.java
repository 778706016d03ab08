/*
 * Supplies one value per kind, chosen once by the constructor's int and produced on each invoke().
 * Depending on the kind, the value is a serializer, a Dp size, a Boolean, a Float, a random UUID,
 * a set of 48 color tokens, or some other object. Any kind without its own case falls to the
 * default and gets a new PathMeasureWrapper. Cases that call a constructor build a new object on
 * every call, so a caller that needs one shared instance must keep the first result.
 */
package app.domain;

// The rest of ProvidedValues: ProvidedValues.java builds kinds 19-25, the defaults of ThemeSetup's
// composition locals; the other kinds wait here, out of the build, for the classes they name.

import android.graphics.Matrix;
import android.graphics.PathMeasure;

import app.ui.c4_2;
import app.ui.d4_2;
import app.ui.i3_2;
import app.ui.j7_2;
import app.ui.m5_2;
import app.ui.s0_2;
import app.ui.u0_2;
import app.ui.w6_2;
import app.ui.x9_2;
import app.ui.y5_2;
import app.config.ConfigDefaults;
import app.connect.ConnectRetryLambda;
import app.locale2.Language;
import app.model.ElementSerializer;
import app.platform.ShapeDefaults;
import app.platform.ThemeSetup;
import app.route.store.ModelSerializer;
import b4.y_2;
import design.tokens.f_2;
import design.tokens.i0;
import e3.h_2;
import e3.r2_2;
import kotlin.jvm.functions.Function0;
import graphics.PathMeasureWrapper;
import graphics.PathUtils;
import text.w_2;
import lt.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;
import lt.b0_2;
import lt.f0_2;
import app.ui.layout.m_2;
import s5.Dp;

import java.util.UUID;

public final class ProvidedValues implements Function0 {
    /**
     * Fixed at construction, so every invoke() of one instance takes the same branch.
     */
    public final int kind;

    public ProvidedValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cases are not in numeric order; order does not matter because each case returns.
        switch (kind) {
            case 9:
                return m5_2.a;
            case 13:
                return new j7_2();
            case 15:
                return i0.a;
            case 26:
                return new lt.d_2(b0_2.c, 0);
            case 17:
                return new f0_2(StringSerializer.INSTANCE, ModelSerializer.INSTANCE, 1);
            case 11:
                // y5_2.a is read into a local that nothing uses, so the result is always i3_2.a.
                float value = y5_2.a;
                return i3_2.a;
            case 5:
                return 0.0F;
            case 7:
                return new Dp(48);
            case 14:
                return new Dp(0);
            case 8:
                // read only so that the holder class gets initialized
                r2_2 local = d4_2.a;
                return false;
            case 6:
                // This follows the pattern of case 8: the value read is ignored, and the Boolean
                // returned never depends on it.
                m_2 store = c4_2.a;
                return true;
            case 3:
                r2_2 local3 = u0_2.a;
                return true;
            case 27:
                // Kinds 26, 27 and 28 pass the same arguments, but each call still yields a
                // separate instance.
                return new lt.d_2(b0_2.c, 0);
            case 12:
                return new w6_2(y_2.j, null);
            case 18:
                return new lt.d_2(ElementSerializer.INSTANCE, 0);
            case 0:
                return VehiclePassStatus.Companion.serializer();
            case 1:
                VehiclePassStatus[] values = VehiclePassStatus.values();
                values.getClass();
                return new EnumSerializer("ru.wb.api.pelraRel.domain.entities.passes.models.VehiclePassStatus", values);
            case 10:
                // Every call returns a different random UUID, even for the same instance.
                return UUID.randomUUID();
            case 4:
                return h_2.y(new w_2(null, 7, 0L));
            case 16:
                return new x9_2();
            case 28:
                return new lt.d_2(b0_2.c, 0);
            case 2:
                // the 48 color tokens in constructor order; z is passed twice
                return new s0_2(
                    f_2.z, f_2.j, f_2.A, f_2.k, f_2.e,
                    f_2.E, f_2.n, f_2.F, f_2.o, f_2.R,
                    f_2.t, f_2.S, f_2.u, f_2.a, f_2.g,
                    f_2.I, f_2.r, f_2.Q, f_2.s, f_2.z,
                    f_2.f, f_2.d, f_2.b, f_2.h, f_2.c,
                    f_2.i, f_2.x, f_2.y, f_2.D, f_2.J,
                    f_2.P, f_2.K, f_2.L, f_2.M, f_2.N,
                    f_2.O, f_2.B, f_2.C, f_2.l, f_2.m,
                    f_2.G, f_2.H, f_2.p, f_2.q, f_2.T,
                    f_2.U, f_2.v, f_2.w);
            // Any kind not listed, including negative ones such as -1, reaches this branch and
            // gets a new PathMeasure wrapped for it.
            default:
                Matrix matrix = PathUtils.scratchMatrix;
                return new PathMeasureWrapper(new PathMeasure());
        }
    }
}
