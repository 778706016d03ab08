package app.ui7;












import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AppScreensKt {
    public static final o3.g_2 ComposableA;
    public static final o3.g_2 ComposableB;
    public static final o3.g_2 ComposableC;
    public static final o3.g_2 ComposableD;
    public static final o3.g_2 ComposableE;
    public static final o3.g_2 ComposableF;
    public static final o3.g_2 ComposableG;
    public static final o3.g_2 ComposableH;
    public static final o3.g_2 ComposableI;
    public static final o3.g_2 ComposableJ;
    public static final o3.g_2 ComposableK;
    public static final o3.g_2 ComposableL;
    public static final o3.g_2 ComposableM;
    public static final o3.g_2 ComposableN;
    public static final o3.g_2 ComposableO;
    public static final o3.g_2 ComposableP;
    public static final o3.g_2 ComposableQ;
    public static final o3.g_2 ComposableR;
    public static final o3.g_2 ComposableS;
    public static final o3.g_2 ComposableT;
    public static final o3.g_2 ComposableU;
    public static final o3.g_2 ComposableV;
    public static final o3.g_2 ComposableW;
    public static final o3.g_2 ComposableX;
    public static final o3.g_2 ComposableY;
    public static final o3.g_2 ComposableZ;
    public static final o3.g_2 ComposableAa;
    public static final o3.g_2 ComposableAb;
    public static final o3.g_2 ComposableAc;
    public static final o3.g_2 ComposableAd;

    static {
        // Only the values assigned to fields are kept. The other g_2 instances are built and
        // dropped.
        ComposeBlockLambda block20 = new ComposeBlockLambda(20);
        ComposableA = new o3.g_2(block20, false, -2098103638);
        PreviewContent preview25 = new PreviewContent(25);
        new o3.g_2(preview25, false, -815174510);
        ComposeBlockLambda block21 = new ComposeBlockLambda(21);
        ComposableB = new o3.g_2(block21, false, -492425470);
        PreviewContent preview26 = new PreviewContent(26);
        new o3.g_2(preview26, false, -1441544481);
        ComposeBlockLambda block22 = new ComposeBlockLambda(22);
        ComposableC = new o3.g_2(block22, false, -703954154);
        PreviewContent preview27 = new PreviewContent(27);
        new o3.g_2(preview27, false, 15212950);
        ComposeBlockLambda block23 = new ComposeBlockLambda(23);
        ComposableD = new o3.g_2(block23, false, -1733322902);
        ComposeBlockLambda block24 = new ComposeBlockLambda(24);
        ComposableE = new o3.g_2(block24, false, -1980862911);
        ComposeBlockLambda block25 = new ComposeBlockLambda(25);
        ComposableF = new o3.g_2(block25, false, 533910361);
        ComposeBlockLambda block26 = new ComposeBlockLambda(26);
        ComposableG = new o3.g_2(block26, false, 190872770);
        ComposeBlockLambda block27 = new ComposeBlockLambda(27);
        ComposableH = new o3.g_2(block27, false, 766167618);
        PreviewContent preview28 = new PreviewContent(28);
        new o3.g_2(preview28, false, 1920670806);
        ComposeBlockLambda block28 = new ComposeBlockLambda(28);
        ComposableI = new o3.g_2(block28, false, -1369799082);
        PreviewContent preview29 = new PreviewContent(29);
        new o3.g_2(preview29, false, -1149058236);
        app.transport.ComposeLambdaSwitch switch4 = new app.transport.ComposeLambdaSwitch(4);
        ComposableJ = new o3.g_2(switch4, false, 704185165);
        SampleActionLambda sample0 = new SampleActionLambda(0);
        new o3.g_2(sample0, false, 819793494);
        ComposeBlockLambda block29 = new ComposeBlockLambda(29);
        ComposableK = new o3.g_2(block29, false, 769467723);
        SampleActionLambda sample1 = new SampleActionLambda(1);
        new o3.g_2(sample1, false, 391112032);
        ComposableLambda2 content0 = new ComposableLambda2(0);
        ComposableL = new o3.g_2(content0, false, 721779572);
        ComposableLambda2 content1 = new ComposableLambda2(1);
        ComposableM = new o3.g_2(content1, false, -1439067683);
        SampleActionLambda sample2 = new SampleActionLambda(2);
        new o3.g_2(sample2, false, 758238646);
        ComposableLambda2 content2 = new ComposableLambda2(2);
        ComposableN = new o3.g_2(content2, false, -1754117209);
        SampleActionLambda sample3 = new SampleActionLambda(3);
        new o3.g_2(sample3, false, 1820044362);
        ComposableLambda2 content3 = new ComposableLambda2(3);
        ComposableO = new o3.g_2(content3, false, 1592823949);
        SampleActionLambda sample4 = new SampleActionLambda(4);
        new o3.g_2(sample4, false, 314774928);
        ComposableLambda2 content4 = new ComposableLambda2(4);
        ComposableP = new o3.g_2(content4, false, 64073882);
        SampleActionLambda sample5 = new SampleActionLambda(5);
        new o3.g_2(sample5, false, 913930044);
        ComposableLambda2 content5 = new ComposableLambda2(5);
        ComposableQ = new o3.g_2(content5, false, 1682626699);
        SampleActionLambda sample6 = new SampleActionLambda(6);
        new o3.g_2(sample6, false, -201387218);
        ComposableLambda2 content6 = new ComposableLambda2(6);
        ComposableR = new o3.g_2(content6, false, 75009235);
        SampleActionLambda sample7 = new SampleActionLambda(7);
        new o3.g_2(sample7, false, -1289643802);
        ComposableLambda2 content7 = new ComposableLambda2(7);
        ComposableS = new o3.g_2(content7, false, -1902350391);
        SampleActionLambda sample8 = new SampleActionLambda(8);
        new o3.g_2(sample8, false, -1132510144);
        ComposableLambda2 content8 = new ComposableLambda2(8);
        ComposableT = new o3.g_2(content8, false, -487788175);
        SampleActionLambda sample9 = new SampleActionLambda(9);
        new o3.g_2(sample9, false, -941284202);
        ComposableLambda2 content9 = new ComposableLambda2(9);
        ComposableU = new o3.g_2(content9, false, 201367147);
        SampleActionLambda sample10 = new SampleActionLambda(10);
        new o3.g_2(sample10, false, 284481270);
        ComposableLambda2 content10 = new ComposableLambda2(10);
        ComposableV = new o3.g_2(content10, false, 1395710011);
        SampleActionLambda sample11 = new SampleActionLambda(11);
        new o3.g_2(sample11, false, 1795219026);
        ComposableLambda2 content11 = new ComposableLambda2(11);
        ComposableW = new o3.g_2(content11, false, -988133093);
        ComposableLambda2 content12 = new ComposableLambda2(12);
        ComposableX = new o3.g_2(content12, false, 1876829424);
        SampleActionLambda sample12 = new SampleActionLambda(12);
        new o3.g_2(sample12, false, -1336624389);
        ComposableLambda2 content13 = new ComposableLambda2(13);
        ComposableY = new o3.g_2(content13, false, -88547457);
        SampleActionLambda sample13 = new SampleActionLambda(13);
        new o3.g_2(sample13, false, 1085304290);
        ComposableLambda2 content14 = new ComposableLambda2(14);
        ComposableZ = new o3.g_2(content14, false, -1723827431);
        ComposableLambda2 content15 = new ComposableLambda2(15);
        ComposableAa = new o3.g_2(content15, false, 39307602);
        SampleActionLambda sample14 = new SampleActionLambda(14);
        new o3.g_2(sample14, false, 543351571);
        ComposableLambda2 content16 = new ComposableLambda2(16);
        ComposableAb = new o3.g_2(content16, false, -167739592);
        SampleActionLambda sample15 = new SampleActionLambda(15);
        new o3.g_2(sample15, false, -216926355);
        ComposableLambda2 content17 = new ComposableLambda2(17);
        ComposableAc = new o3.g_2(content17, false, 1630344675);
        SampleActionLambda sample16 = new SampleActionLambda(16);
        new o3.g_2(sample16, false, 1361302710);
        ComposableLambda2 content18 = new ComposableLambda2(18);
        ComposableAd = new o3.g_2(content18, false, -190851895);
        SampleActionLambda sample17 = new SampleActionLambda(17);
        new o3.g_2(sample17, false, -100207594);
    }

    /**
     * Draws the temporarily-suspended state: a full-screen loader while viewState.b is true,
     * otherwise a column with a close icon, two texts and the bottom action.
     */
    public static final void renderStatusCard(access.suspension.AccessTemporarySuspensionViewState viewState, access.suspension.AccessTemporarySuspensionState listener, Composer composer, int changed) {
        composer.i0(1524537772);
        // Each parameter gets two bits in dirty. For viewState, 4 means changed and 2 means same;
        // for listener, 32 means changed and 16 means same. The shifts and masks below rely on
        // this layout.
        int dirty = changed | (composer.g(viewState) ? 4 : 2) | (composer.g(listener) ? 32 : 16);
        // The body is skipped only when both parameters report "same" (0x12, i.e. 18) and bit 0 is
        // clear. Any other pattern recomposes the body.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            boolean loading = viewState.b;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (loading) {
                composer.g0(-1774208165);
                nm0.g0_2.c(nm0.h0_2.a(0.0F, 6, 7, 0L, composer, modifierCompanion), composer, 0);
                composer.r(false);
            } else {
                composer.g0(-1774091698);
                Modifier screenModifier = nm0.h0_2.a(0.0F, 6, 7, 0L, composer, modifierCompanion);
                float horizontalPadding = a50.a_2.i;
                Modifier paddedModifier = c2.d_2.F(screenModifier, 0.0F, horizontalPadding, 1);
                c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
                int compositeKey = Long.hashCode(composer.T);
                o3.k locals = composer.m();
                Modifier materialized = u3.a_2.c(composer, paddedModifier);
                u4.h_2.b1.getClass();
                Function0 nodeFactory = u4.g_2.b;
                composer.k0();
                // When the composer is inserting, a new layout node is created from the factory.
                // Otherwise the existing node is reused. The setters that follow must run in both
                // cases so that policy, locals, key and modifier stay current.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.t0();
                }
                e3.t2_2.c(composer, u4.g_2.f, columnPolicy);
                e3.t2_2.c(composer, u4.g_2.e, locals);
                Integer keyValue = compositeKey;
                e3.t2_2.c(composer, u4.g_2.g, keyValue);
                e3.t2_2.b(composer, u4.g_2.h);
                e3.t2_2.c(composer, u4.g_2.d, materialized);
                i4.f_2 closeIcon = rk.c_2.l();
                long iconTint = ((b50.b_2) composer.k(a50.c_2.b)).h();
                int listenerBits = dirty & 0x70;
                int listenerChanged = listenerBits == 32 ? 1 : 0;
                Object cached = composer.R();
                e3.e_2 empty = Composer.Companion.getEmpty();
                // The click lambda is rebuilt only when the listener changed or the slot is still
                // empty. Otherwise the stored instance is reused, so the icon button gets the same
                // callback across recompositions.
                if (listenerChanged != 0 || cached == empty) {
                    cached = new h00.a_2(20, listener);
                    composer.q0(cached);
                }
                c50.h_2.m(null, closeIcon, iconTint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, (Function0) cached,
                        0.0F, composer, 0, 0, 49145);
                String title = ip.a_2.L(dl0.b0_2.AccessTemporarilySuspended, composer, 6);
                ProvidableCompositionLocal typography = a50.c_2.c;
                c50.h_2.A(title, ((k50.c_2) composer.k(typography)).a, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                        null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                        0.0F, null, 0.0F, 0.0F, c2.d_2.F(modifierCompanion, horizontalPadding, 0.0F, 2), null, null, false, composer, 0, 0, 0, 0, 0,
                        2147483644, 1919);
                c50.h_2.A(ip.a_2.L(dl0.b0_2.ToPerformDelivery, composer, 6), ((k50.c_2) composer.k(typography)).i, 0L, 0L, 0, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                        null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, c2.d_2.D(modifierCompanion, horizontalPadding), null, null,
                        false, composer, 0, 0, 0, 0, 0, 2147483644, 1919);
                c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.e));
                // This callback captures both viewState and listener, so a change in either one
                // must rebuild it.
                int bothChanged = (listenerBits == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object cached1 = composer.R();
                if (bothChanged != 0 || cached1 == empty) {
                    cached1 = new fp0.v_2(23, viewState, listener);
                    composer.q0(cached1);
                }
                ve0.fc_2.b(null, null, null, false, null, null, null, false, null, (Function1) cached1, composer, 0, 511);
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        // The restart lambda is given the caller's original changed value, not dirty. A restarted
        // call recomputes its own flags.
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new k80.i_2(viewState, listener, changed, 1);
        }
    }

    /**
     * Search screen: a collapsing header, a back button, the query field, and a content block
     * whose visibility is driven by visibleState.
     */
    public static final void SearchFields(ze0.f_2 state, ze0.e_2 listener, Composer composer, int changed) {
        composer.i0(-1094669576);
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.g(listener) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] noInputs = new Object[0];
            Object cached = composer.R();
            e3.e_2 empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new SerializerProvider(0);
                composer.q0(cached);
            }
            State focusedState = (MutableState) r3.k.c(noInputs, (Function0) cached, composer, 48);
            Object[] noInputs1 = new Object[0];
            Object cached1 = composer.R();
            if (cached1 == empty) {
                cached1 = new SerializerProvider(1);
                composer.q0(cached1);
            }
            State visibleState = (MutableState) r3.k.c(noInputs1, (Function0) cached1, composer, 48);
            Object cached2 = composer.R();
            if (cached2 == empty) {
                cached2 = e3.h_2.y("");
                composer.q0(cached2);
            }
            // The query text lives only in this composition slot. It is not saveable, unlike
            // focusedState and visibleState, which go through r3.k.c.
            MutableState queryState = (MutableState) cached2;
            v4.j2_2 keyboard = (v4.j2_2) composer.k(v4.l1_2.q);
            int listenerBits = dirty & 0x70;
            int listenerChanged = listenerBits == 32 ? 1 : 0;
            Object cached3 = composer.R();
            if (listenerChanged != 0 || cached3 == empty) {
                cached3 = new j90.w_2(queryState, listener, null, 3);
                composer.q0(cached3);
            }
            // Keyed on a constant, so this effect starts once and restarts only when the listener
            // changes its lambda.
            e3.h_2.f(composer, (Function2) cached3, Unit.INSTANCE);
            String stateKey = state.a;
            boolean visibleChanged = composer.g(visibleState);
            int stateBits = dirty & 0xe;
            boolean invalid = visibleChanged | stateBits == 4 | composer.g(focusedState);
            Object cached4 = composer.R();
            if (invalid || cached4 == empty) {
                cached4 = new j90.w_2(state, focusedState, visibleState, null, 4);
                composer.q0(cached4);
            }
            // Keyed on state.a, so this effect restarts whenever that key changes.
            e3.h_2.f(composer, (Function2) cached4, stateKey);
            ProvidableCompositionLocal colors = a50.c_2.b;
            long background = ((b50.b_2) composer.k(colors)).m();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier screenModifier = i3.n0_2.q(nm0.h0_2.a(0.0F, 6, 6, background, composer, modifierCompanion));
            c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            Modifier materialized = u3.a_2.c(composer, screenModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            Function2 setMeasurePolicy = u4.g_2.f;
            e3.t2_2.c(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = u4.g_2.e;
            e3.t2_2.c(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = u4.g_2.g;
            e3.t2_2.c(composer, setKey, keyValue);
            u4.d_2 keyUpdater = u4.g_2.h;
            e3.t2_2.b(composer, keyUpdater);
            Function2 setModifier = u4.g_2.d;
            e3.t2_2.c(composer, setModifier, materialized);
            int showHeader;
            // The header shows only when three things are all true: the field is unfocused,
            // state.b is empty, and the query is empty. Typing a single character or focusing the
            // field collapses it.
            if (!(Boolean) focusedState.getValue() && state.b.isEmpty() && ((String) queryState.getValue()).length() == 0) {
                showHeader = 1;
            } else {
                showHeader = 0;
            }
            // Target values switch together with showHeader. The field moves from top 52/start 16
            // to top 8/start 66, which leaves room for the back button that moves to 8/16. Header
            // alpha goes from 1 to 0.
            State fieldTop = u1.d_2.a(showHeader != 0 ? (float) 52 : 8, null, composer, 0, 14);
            State fieldStart = u1.d_2.a(showHeader != 0 ? (float) 16 : 66, null, composer, 0, 14);
            State backTop = u1.d_2.a(showHeader != 0 ? (float) 0 : 8, null, composer, 0, 14);
            State backStart = u1.d_2.a(showHeader != 0 ? (float) 0 : 16, null, composer, 0, 14);
            State headerAlpha = u1.d_2.b(showHeader != 0 ? 1.0F : 0.0F, null, null, composer, 0, 30);
            s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.a, false);
            int compositeKey1 = Long.hashCode(composer.T);
            o3.k locals1 = composer.m();
            Modifier materialized1 = u3.a_2.c(composer, modifierCompanion);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, boxPolicy);
            e3.t2_2.c(composer, setLocals, locals1);
            u20.a_2.s(compositeKey1, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized1);
            Modifier headerModifier = y3.f_2.a(c2.o2_2.d(c2.d_2.D(modifierCompanion, 4), 1.0F), ((Number) headerAlpha.getValue()).floatValue());
            String title = ip.a_2.L(xe0.p3_2.Assistant, composer, 6);
            ProvidableCompositionLocal typography = a50.c_2.c;
            TextStyle titleStyle = ((k50.c_2) composer.k(typography)).h;
            String subtitle = ip.a_2.L(xe0.p3_2.BecomeYourPartner, composer, 6);
            TextStyle subtitleStyle = ((k50.c_2) composer.k(typography)).o;
            o3.g_2 headerLeading = ButtonKt2.assistantHeaderLeading;
            o3.g_2 headerTrailing = ButtonKt2.assistantHeaderTrailing;
            boolean fallback = false;
            c50.h_2.A(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0, 0.0F, headerModifier, headerLeading,
                    headerTrailing, false, composer, 0, 0, 0, 806879232, 6, 2147464172, 1119);
            float backTopPadding = ((s5.f_2) backTop.getValue()).a;
            Modifier backModifier = c2.d_2.H(modifierCompanion, ((s5.f_2) backStart.getValue()).a, backTopPadding, 0.0F, 0.0F, 12);
            i4.f_2 backIcon = nm0.g0_2.P(g50.c_2.BACK);
            long backTint = ((b50.b_2) composer.k(colors)).h();
            int listenerChanged1 = listenerBits == 32 ? 1 : 0;
            Object cached5 = composer.R();
            if (listenerChanged1 != 0 || cached5 == empty) {
                cached5 = new h00.a_2(21, listener);
                composer.q0(cached5);
            }
            c50.h_2.m(backModifier, backIcon, backTint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, (Function0) cached5,
                    0.0F, composer, 0, 0, 49144);
            String query = (String) queryState.getValue();
            String placeholder = ip.a_2.L(xe0.p3_2.SearchByFullName, composer, 6);
            float fieldTopPadding = ((s5.f_2) fieldTop.getValue()).a;
            Modifier fieldModifier = c2.o2_2.d(c2.d_2.G(modifierCompanion, ((s5.f_2) fieldStart.getValue()).a, fieldTopPadding, a50.a_2.i, a50.a_2.e), 1.0F);
            // Rebuilt when either state holder changes or state itself changed (stateBits == 4).
            // fallback is always false here.
            boolean focusInvalid = composer.g(focusedState) | composer.g(visibleState) | (stateBits == 4 ? true : fallback);
            Object cached6 = composer.R();
            if (focusInvalid || cached6 == empty) {
                cached6 = new a3.w2_2(state, focusedState, visibleState, 17);
                composer.q0(cached6);
            }
            Modifier focusModifier = z3.d_2.t(fieldModifier, (Function1) cached6);
            Object cached7 = composer.R();
            if (cached7 == empty) {
                cached7 = new a3.c1_2(queryState, 17);
                composer.q0(cached7);
            }
            bn0.a_2.c(query, (Function1) cached7, focusModifier, null, placeholder, false, null, null, null, null, null, null, null, composer, 48, 0,
                    8168);
            composer.r(true);
            Boolean visible = (Boolean) visibleState.getValue();
            // Fails on a null value before it reaches the visibility call.
            visible.getClass();
            t1.i_2.a(visible, null, null, null, null, null, o3.l_2.d(2056057951, true, new gm0.v_2(state, keyboard, listener, 1), composer),
                    composer, 1572864, 62);
            composer.r(true);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new k80.i_2(state, listener, changed, 2);
        }
    }

    /**
     * Code entry screen. The icon and texts depend on whether the channel is SMS or not, and the
     * resend button is gated by resendTimer.
     */
    public static final void CodeEntryScreen(bf0.s_2 state, bf0.r_2 listener, Composer composer, int changed, int defaults) {
        String resendTimer = state.e;
        sw.b_2 channel = state.a;
        composer.i0(1253507976);
        int dirtyState = changed | (composer.g(state) ? 4 : 2);
        int listenerDefault = defaults & 2;
        int dirty;
        bf0.r_2 actualListener;
        // When bit 2 of defaults is set, the listener is marked "same" (0x30) no matter what was
        // passed, and inside the body it is replaced with null. Every callback built below then
        // receives null.
        if (listenerDefault != 0) {
            dirty = dirtyState | 0x30;
            actualListener = listener;
        } else {
            actualListener = listener;
            dirty = dirtyState | (composer.g(listener) ? 32 : 16);
        }
        bf0.r_2 finalListener;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (listenerDefault != 0) {
                actualListener = null;
            }
            boolean inspectionMode = (Boolean) composer.k(v4.w1_2.a);
            z3.n_2 focusManager = (z3.n_2) composer.k(v4.l1_2.i);
            // nm0.g0_2.k runs only outside inspection mode.
            if (!inspectionMode) {
                composer.g0(-1484304641);
                nm0.g0_2.k(0, composer);
                composer.r(false);
            } else {
                composer.g0(-1484278694);
                composer.r(false);
            }
            long background = bs.p_2.r(composer).m();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier screenModifier = c2.d_2.u(nm0.h0_2.a(0.0F, 6, 6, background, composer, modifierCompanion));
            c2.e_2 columnArrangement = c2.k.c;
            u3.e_2 startAlignment = u3.b_2.m;
            c2.a0_2 columnPolicy = c2.z_2.a(columnArrangement, startAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            Modifier materialized = u3.a_2.c(composer, screenModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            Function2 setMeasurePolicy = u4.g_2.f;
            e3.t2_2.c(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = u4.g_2.e;
            e3.t2_2.c(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = u4.g_2.g;
            e3.t2_2.c(composer, setKey, keyValue);
            u4.d_2 keyUpdater = u4.g_2.h;
            e3.t2_2.b(composer, keyUpdater);
            Function2 setModifier = u4.g_2.d;
            e3.t2_2.c(composer, setModifier, materialized);
            String title = ip.a_2.L(dl0.f_2.EnterCodeScreenTitle, composer, 6);
            TextStyle titleStyle = bs.p_2.A(composer).h;
            i4.f_2 backIcon = rk.c_2.l();
            long backTint = bs.p_2.r(composer).h();
            int listenerBits = dirty & 0x70;
            int listenerChanged = listenerBits == 32 ? 1 : 0;
            Object cached = composer.R();
            e3.e_2 empty = Composer.Companion.getEmpty();
            if (listenerChanged != 0 || cached == empty) {
                cached = new StateEventSender(actualListener, 0);
                composer.q0(cached);
            }
            Function0 onBack = (Function0) cached;
            i4.f_2 actionIcon = zr.f_2.r();
            long actionTint = bs.p_2.r(composer).h();
            int listenerChanged1 = listenerBits == 32 ? 1 : 0;
            Object cached1 = composer.R();
            if (listenerChanged1 != 0 || cached1 == empty) {
                cached1 = new StateEventSender(actualListener, 2);
                composer.q0(cached1);
            }
            c50.h_2.A(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, backIcon, 0.0F, backTint,
                    null, onBack, false, false, 0.0F, actionIcon, 0.0F, actionTint, null, (Function0) cached1, false, false, 0.0F, null, 0.0F,
                    0.0F, c2.o2_2.d(modifierCompanion, 1.0F), null, null, false, composer, 0, 0, 0, 100663296, 0, 1465384940, 1918);
            Modifier scrollModifier = w1.n_2.B(c2.o2_2.c, w1.n_2.x(composer), null, 14);
            float spacing = a50.a_2.i;
            Modifier contentModifier = c2.d_2.D(scrollModifier, spacing);
            c2.a0_2 contentPolicy = c2.z_2.a(columnArrangement, u3.b_2.n, composer, 48);
            int compositeKey1 = Long.hashCode(composer.T);
            o3.k locals1 = composer.m();
            Modifier materialized1 = u3.a_2.c(composer, contentModifier);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, contentPolicy);
            e3.t2_2.c(composer, setLocals, locals1);
            u20.a_2.s(compositeKey1, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized1);
            sw.b_2 sms = sw.b_2.SMS;
            i4.f_2 channelIcon;
            if (channel == sms) {
                channelIcon = b0.c_2.e;
                // The envelope icon is kept in the static b0.c_2.e field. It is built on the first
                // SMS render and reused afterwards by every caller that reads that field.
                if (channelIcon == null) {
                    // Builds the envelope icon once and caches it
                    i4.e_2 iconBuilder = new i4.e_2("EnvelopOpenText", (float) 49.0, (float) 48.0, 49.0F, 48.0F, 0L, 0, false,
                            224);
                    b4.b1_2 flapFill = new b4.b1_2(b4.h0_2.e(4278190080L));
                    unnamed.b_2 flapPath = pn0.a_2.b(37.394F, 18.553F);
                    flapPath.s(38.072F, 18.214F, 38.5F, 17.521F, 38.5F, 16.764F);
                    flapPath.I(10.0F);
                    flapPath.s(38.5F, 7.791F, 36.709F, 6.0F, 34.5F, 6.0F);
                    flapPath.A(14.5F);
                    flapPath.s(12.291F, 6.0F, 10.5F, 7.791F, 10.5F, 10.0F);
                    flapPath.I(16.764F);
                    flapPath.s(10.5F, 17.521F, 10.928F, 18.214F, 11.606F, 18.553F);
                    flapPath.C(13.053F, 19.276F);
                    flapPath.s(13.718F, 19.609F, 14.5F, 19.125F, 14.5F, 18.382F);
                    flapPath.I(11.0F);
                    flapPath.s(14.5F, 10.448F, 14.948F, 10.0F, 15.5F, 10.0F);
                    flapPath.A(33.5F);
                    flapPath.s(34.052F, 10.0F, 34.5F, 10.448F, 34.5F, 11.0F);
                    flapPath.I(18.382F);
                    flapPath.s(34.5F, 19.125F, 35.282F, 19.609F, 35.947F, 19.276F);
                    flapPath.C(37.394F, 18.553F);
                    flapPath.q();
                    i4.e_2.d(iconBuilder, flapPath.b, 0, flapFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    b4.b1_2 bodyFill = new b4.b1_2(b4.h0_2.e(4278190080L));
                    unnamed.b_2 bodyPath = pn0.a_2.b(44.5F, 40.0F);
                    bodyPath.s(44.5F, 41.105F, 43.605F, 42.0F, 42.5F, 42.0F);
                    bodyPath.A(6.5F);
                    bodyPath.s(5.395F, 42.0F, 4.5F, 41.105F, 4.5F, 40.0F);
                    bodyPath.I(25.093F);
                    bodyPath.s(4.5F, 23.642F, 5.997F, 22.674F, 7.321F, 23.269F);
                    bodyPath.C(22.858F, 30.261F);
                    bodyPath.s(23.902F, 30.731F, 25.098F, 30.731F, 26.142F, 30.261F);
                    bodyPath.C(41.679F, 23.269F);
                    bodyPath.s(43.003F, 22.674F, 44.5F, 23.642F, 44.5F, 25.093F);
                    bodyPath.I(40.0F);
                    bodyPath.q();
                    i4.e_2.d(iconBuilder, bodyPath.b, 0, bodyFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    b4.b1_2 upperLineFill = new b4.b1_2(b4.h0_2.e(4278190080L));
                    ArrayList upperLine = new ArrayList<>(32);
                    upperLine.add(new i4.n_2(18.5F, 16.0F));
                    upperLine.add(new i4.k(18.5F, 14.895F, 19.395F, 14.0F, 20.5F, 14.0F));
                    upperLine.add(new i4.l_2(28.5F));
                    upperLine.add(new i4.k(29.605F, 14.0F, 30.5F, 14.895F, 30.5F, 16.0F));
                    upperLine.add(new i4.k(30.5F, 17.105F, 29.605F, 18.0F, 28.5F, 18.0F));
                    upperLine.add(new i4.l_2(20.5F));
                    upperLine.add(new i4.k(19.395F, 18.0F, 18.5F, 17.105F, 18.5F, 16.0F));
                    i4.j_2 closePath = i4.j_2.c;
                    upperLine.add(closePath);
                    i4.e_2.d(iconBuilder, upperLine, 0, upperLineFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    b4.b1_2 lowerLineFill = new b4.b1_2(b4.h0_2.e(4289149693L));
                    ArrayList lowerLine = new ArrayList<>(32);
                    lowerLine.add(new i4.n_2(30.5F, 22.0F));
                    lowerLine.add(new i4.k(30.5F, 20.895F, 29.605F, 20.0F, 28.5F, 20.0F));
                    lowerLine.add(new i4.l_2(20.5F));
                    lowerLine.add(new i4.k(19.395F, 20.0F, 18.5F, 20.895F, 18.5F, 22.0F));
                    lowerLine.add(new i4.k(18.5F, 23.105F, 19.395F, 24.0F, 20.5F, 24.0F));
                    lowerLine.add(new i4.l_2(28.5F));
                    lowerLine.add(new i4.k(29.605F, 24.0F, 30.5F, 23.105F, 30.5F, 22.0F));
                    lowerLine.add(closePath);
                    i4.e_2.d(iconBuilder, lowerLine, 0, lowerLineFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    channelIcon = iconBuilder.e();
                    b0.c_2.e = channelIcon;
                }
            } else {
                channelIcon = rk.c_2.s();
            }
            long iconTint = bs.p_2.r(composer).h();
            c50.h_2.m(c2.d_2.D(w1.n_2.h(modifierCompanion, bs.p_2.r(composer).Q(), k2.f_2.a), spacing), channelIcon, iconTint, 48, null, 0.0F, 0L, 0.0F, null,
                    null, false, false, false, null, null, 0.0F, composer, 3072, 0, 65520);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, spacing));
            Modifier textBlockModifier = c2.d_2.D(modifierCompanion, spacing);
            float maxWidth = a50.a_2.F;
            Modifier textBlockWidth = c2.o2_2.r(textBlockModifier, maxWidth);
            c2.a0_2 textPolicy = c2.z_2.a(c2.k.h(a50.a_2.e), startAlignment, composer, 0);
            int compositeKey2 = Long.hashCode(composer.T);
            o3.k locals2 = composer.m();
            Modifier materialized2 = u3.a_2.c(composer, textBlockWidth);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, textPolicy);
            e3.t2_2.c(composer, setLocals, locals2);
            u20.a_2.s(compositeKey2, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized2);
            String heading;
            if (channel == sms) {
                composer.g0(-1532571085);
                heading = ip.a_2.L(dl0.f_2.InputCodeSMSTitle, composer, 6);
                composer.r(false);
            } else {
                composer.g0(-1532568804);
                heading = ip.a_2.L(dl0.f_2.InputCodeNotificationTitle, composer, 6);
                composer.r(false);
            }
            // The heading and hint both switch on the same channel check, so their texts stay
            // paired.
            c50.h_2.A(heading, bs.p_2.A(composer).e, 0L, bs.p_2.r(composer).j(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0.0F, c2.o2_2.d(modifierCompanion, 1.0F), null, null, false, composer, 0, 0, 0, 100663296, 0,
                    2147483620, 1919);
            String hint;
            if (channel == sms) {
                composer.g0(-1532556019);
                hint = ip.a_2.M(dl0.f_2.InputCodeSMSSubtitle, new String[]{state.b});
                composer.r(false);
            } else {
                composer.g0(-1532550945);
                hint = ip.a_2.L(dl0.f_2.InputCodeNotificationSubtitle, composer, 6);
                composer.r(false);
            }
            c50.h_2.A(hint, bs.p_2.A(composer).m, 0L, bs.p_2.r(composer).c2(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0.0F, c2.o2_2.d(modifierCompanion, 1.0F), null, null, false, composer, 0, 0, 0, 100663296, 0,
                    2147483620, 1919);
            composer.r(true);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, spacing));
            Modifier codeInputModifier = v4.i0.z(modifierCompanion, "code_input");
            String code = state.c;
            boolean codeError = state.f;
            boolean codeEnabled = state.d;
            boolean codeLoading = state.h;
            int listenerChanged2 = listenerBits == 32 ? 1 : 0;
            Object cached2 = composer.R();
            // finalListener has to be assigned on both branches, because it is what the lambdas
            // below and the restart scope capture.
            if (listenerChanged2 == 0 && cached2 != empty) {
                finalListener = actualListener;
            } else {
                cached2 = new j5.o_2(8, finalListener = actualListener);
                composer.q0(cached2);
            }
            nm0.g0_2.z(code, (Function1) cached2, codeInputModifier, codeError, codeEnabled, codeLoading, composer, 3456);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, spacing));
            // This block is shown only for the PUSH channel.
            t1.x_2.e(channel == sw.b_2.PUSH, null, null, null, null, o3.l_2.d(-928079548, true, new au.l_2(19, finalListener), composer), composer,
                    1572870, 30);
            Modifier submitModifier = c2.o2_2.r(c2.o2_2.f(v4.i0.z(modifierCompanion, "submit_button"), a50.a_2.M), maxWidth);
            String buttonText;
            // With no timer the button shows plain text. With a timer, the timer value is inserted
            // into the text and the button is disabled.
            if (resendTimer == null) {
                composer.g0(1577974531);
                buttonText = ip.a_2.L(dl0.f_2.RequestCode, composer, 6);
                composer.r(false);
            } else {
                composer.g0(1577976511);
                buttonText = ip.a_2.M(dl0.f_2.RequestCodeWithTime, new String[]{resendTimer});
                composer.r(false);
            }
            c50.d_2 buttonSize = c50.d_2.Large;
            // Enabled only when state.i is true and no resend countdown is running.
            boolean buttonEnabled = state.i && resendTimer == null;
            boolean buttonLoading = state.g;
            // Rebuilt when the focus manager instance changes as well as the listener, because the
            // action captures both.
            boolean buttonInvalid = composer.i(focusManager) | listenerBits == 32;
            Object cached3 = composer.R();
            if (buttonInvalid || cached3 == empty) {
                cached3 = new app.actions.ActionTask(18, focusManager, finalListener);
                composer.q0(cached3);
            }
            c50.l0_2.d(buttonText, (Function0) cached3, null, 0, 2, 2, submitModifier, null, null, 0.0F, null, 0.0F, buttonEnabled, null, buttonSize, 0.0F, buttonLoading, false,
                    null, null, composer, 221184, 24576, 2011020);
            composer.r(true);
            composer.r(true);
            // dirty & 0x7e forwards both parameter slots unchanged, since the sheet uses the same
            // layout.
            CodeNotReceivedSheet(state, finalListener, composer, dirty & 0x7e);
            boolean dialogVisible = state.k;
            int listenerChanged3 = listenerBits == 32 ? 1 : 0;
            Object cached4 = composer.R();
            if (listenerChanged3 != 0 || cached4 == empty) {
                cached4 = new StateEventSender(finalListener, 3);
                composer.q0(cached4);
            }
            Function0 onDialogConfirm = (Function0) cached4;
            int listenerChanged4 = listenerBits == 32 ? 1 : 0;
            Object cached5 = composer.R();
            if (listenerChanged4 != 0 || cached5 == empty) {
                cached5 = new StateEventSender(finalListener, 4);
                composer.q0(cached5);
            }
            Function0 onDialogDismiss = (Function0) cached5;
            int listenerChanged5 = listenerBits == 32 ? 1 : 0;
            Object cached6 = composer.R();
            if (listenerChanged5 != 0 || cached6 == empty) {
                cached6 = new StateEventSender(finalListener, 5);
                composer.q0(cached6);
            }
            // Three separate lambdas (3, 4, 5) are passed to the dialog. Each is cached in its own
            // slot, so their order must stay fixed.
            gm0.q_2.r(0, composer, onDialogConfirm, onDialogDismiss, (Function0) cached6, dialogVisible);
        } else {
            composer.Z();
            finalListener = actualListener;
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new CodeScreenRestartLambda(state, finalListener, changed, defaults);
        }
    }

    public static final void CodeNotReceivedSheet(bf0.s_2 state, bf0.r_2 listener, Composer composer, int changed) {
        composer.i0(-2064656306);
        int dirty;
        // A parameter's flags are computed here only when the caller left its slot at 0. Flags the
        // caller already supplied are kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(listener) ? 32 : 16;
        }
        int unchanged = 0;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            int listenerChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object cached = composer.R();
            if (listenerChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new StateEventSender(listener, 1);
                composer.q0(cached);
            }
            c50.c0_2.a(null, (Function0) cached, null, state.j, ip.a_2.L(dl0.f_2.CodeNotReceivedTitle, composer, 6), null, null, false,
                    null, null, 0.0F, false, 0.0F, false, null, false, false, 0.0F, ButtonKt2.codeNotReceivedContent, composer, 0, 100663296, 262117);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new CodeScreenRestartLambda(state, listener, changed);
        }
    }

    /**
     * Phone number screen. The input mask and the "+code " prefix come from the country of
     * state.a.
     */
    public static final void PhoneNumberScreen(af0.o_2 state, af0.n_2 viewModel, Composer composer, int changed, int defaults) {
        fe0.k region = state.a;
        composer.i0(-653660350);
        int dirtyState = changed | (composer.g(state) ? 4 : 2);
        int viewModelDefault = defaults & 2;
        int dirty;
        af0.n_2 actualViewModel;
        if (viewModelDefault != 0) {
            dirty = dirtyState | 0x30;
            actualViewModel = viewModel;
        } else {
            actualViewModel = viewModel;
            dirty = dirtyState | (composer.g(viewModel) ? 32 : 16);
        }
        af0.n_2 finalViewModel;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (viewModelDefault != 0) {
                // Same defaults rule as CodeEntryScreen: bit 2 makes the view model null inside
                // the body.
                actualViewModel = null;
            }
            Object cached = composer.R();
            e3.e_2 empty = Composer.Companion.getEmpty();
            z3.z_2 focusRequester = (z3.z_2) (cached == empty ? l2.a0_2.A(composer) : cached);
            Object cached1 = composer.R();
            if (cached1 == empty) {
                cached1 = e3.h_2.p(composer);
                composer.q0(cached1);
            }
            is.a0_2 coroutineScope = (is.a0_2) cached1;
            Object[] noInputs = new Object[0];
            Object cached2 = composer.R();
            if (cached2 == empty) {
                cached2 = new SerializerProvider(2);
                composer.q0(cached2);
            }
            MutableState pickerVisible = (MutableState) r3.k.c(noInputs, (Function0) cached2, composer, 48);
            Object cached3 = composer.R();
            if (cached3 == empty) {
                cached3 = new a3.f1_2(focusRequester, null, 1);
                composer.q0(cached3);
            }
            // This one-shot effect uses the focus requester, typically to focus the phone field
            // when the screen first appears.
            e3.h_2.f(composer, (Function2) cached3, Unit.INSTANCE);
            nm0.g0_2.k(0, composer);
            long background = bs.p_2.r(composer).m();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier screenModifier = c2.d_2.u(nm0.h0_2.a(80, 390, 4, background, composer, modifierCompanion));
            c2.e_2 columnArrangement = c2.k.c;
            c2.a0_2 columnPolicy = c2.z_2.a(columnArrangement, u3.b_2.m, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            Modifier materialized = u3.a_2.c(composer, screenModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            Function2 setMeasurePolicy = u4.g_2.f;
            e3.t2_2.c(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = u4.g_2.e;
            e3.t2_2.c(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = u4.g_2.g;
            e3.t2_2.c(composer, setKey, keyValue);
            u4.d_2 keyUpdater = u4.g_2.h;
            e3.t2_2.b(composer, keyUpdater);
            Function2 setModifier = u4.g_2.d;
            e3.t2_2.c(composer, setModifier, materialized);
            String title = ip.a_2.L(dl0.f_2.PhoneNumberScreenTitle, composer, 6);
            TextStyle titleStyle = bs.p_2.A(composer).h;
            i4.f_2 actionIcon = zr.f_2.r();
            long actionTint = bs.p_2.r(composer).h();
            Modifier headerModifier = c2.o2_2.f(c2.o2_2.d(modifierCompanion, 1.0F), a50.a_2.L);
            int viewModelBits = dirty & 0x70;
            int viewModelChanged = viewModelBits == 32 ? 1 : 0;
            Object cached4 = composer.R();
            if (viewModelChanged != 0 || cached4 == empty) {
                cached4 = new ScreenRegistryLambda(actualViewModel, 3);
                composer.q0(cached4);
            }
            c50.h_2.A(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L,
                    null, null, false, false, 0.0F, actionIcon, 0.0F, actionTint, null, (Function0) cached4, false, false, 0.0F, null, 0.0F,
                    0.0F, headerModifier, ButtonKt2.phoneHeaderContent, null, false, composer, 0, 0, 0, 805306368, 0, 1476394988, 1662);
            c2.i0 fillSize = c2.o2_2.c;
            float spacing = a50.a_2.i;
            Modifier contentModifier = w1.n_2.B(c2.d_2.D(fillSize, spacing), w1.n_2.x(composer), null, 14);
            u3.e_2 centerAlignment = u3.b_2.n;
            c2.a0_2 contentPolicy = c2.z_2.a(columnArrangement, centerAlignment, composer, 48);
            int compositeKey1 = Long.hashCode(composer.T);
            o3.k locals1 = composer.m();
            Modifier materialized1 = u3.a_2.c(composer, contentModifier);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, contentPolicy);
            e3.t2_2.c(composer, setLocals, locals1);
            u20.a_2.s(compositeKey1, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized1);
            c50.h_2.A(ip.a_2.L(dl0.f_2.EnterPhoneTitle, composer, 6), bs.p_2.A(composer).e, 0L, 0L, 3, 0, 0, false, null,
                    ip.a_2.L(dl0.f_2.EnterPhoneSubtitle, composer, 6), bs.p_2.A(composer).m, 0L, bs.p_2.r(composer).j(), 3, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147455980, 2047);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.l));
            app.model3.Country country = fe0.m_2.f(region);
            d50.e_2 phoneMask;
            // Only the nine listed countries have a mask. Any other value calls y2.t_2.f() and
            // leaves the method right there.
            switch (country) {
                case RUSSIA:
                    phoneMask = d50.e_2.PHONE_RU;
                    break;
                case BELARUS:
                    phoneMask = d50.e_2.PHONE_BY;
                    break;
                case ARMENIA:
                    phoneMask = d50.e_2.PHONE_AM;
                    break;
                case KYRGYZSTAN:
                    phoneMask = d50.e_2.PHONE_KG;
                    break;
                case TAJIKISTAN:
                    phoneMask = d50.e_2.PHONE_TJ;
                    break;
                case UZBEKISTAN:
                    phoneMask = d50.e_2.PHONE_UZ;
                    break;
                case AZERBAIJAN:
                    phoneMask = d50.e_2.PHONE_AZ;
                    break;
                case KAZAKHSTAN:
                    phoneMask = d50.e_2.PHONE_KZ;
                    break;
                case GEORGIA:
                    phoneMask = d50.e_2.PHONE_GE;
                    break;
                default:
                    y2.t_2.f();
                    return;
            }
            v4.j2_2 keyboard = (v4.j2_2) composer.k(v4.l1_2.q);
            String phone = state.b;
            Object cached5 = composer.R();
            if (cached5 == empty) {
                cached5 = new u2.i_2(phone, 2);
                composer.q0(cached5);
            }
            // The field state is created from state.b once and then kept. Later changes to state.b
            // do not reset it, apart from events delivered through phoneEvents.
            u2.i_2 phoneField = (u2.i_2) cached5;
            ls.e1_2 phoneEvents;
            if (actualViewModel != null) {
                phoneEvents = actualViewModel.f;
            } else {
                phoneEvents = null;
            }
            // Events are collected only when a view model exists. With a null view model the field
            // is never updated externally.
            if (phoneEvents == null) {
                composer.g0(-267834976);
                composer.r(false);
            } else {
                composer.g0(-1117018495);
                Object cached6 = composer.R();
                if (cached6 == empty) {
                    cached6 = new PhoneFieldLambda(phoneField, null, 0);
                    composer.q0(cached6);
                }
                ia0.b_2.a(phoneEvents, (Function2) cached6, composer, 0);
                composer.r(false);
            }
            float maxWidth = a50.a_2.F;
            Modifier fieldModifier = c2.o2_2.r(modifierCompanion, maxWidth);
            String fieldLabel = ip.a_2.L(dl0.f_2.PhoneNumber, composer, 6);
            int stateBits = dirty & 0xe;
            // The input transformation captures both the view model and state, so it is rebuilt
            // when either one changes.
            int inputInvalid = (viewModelBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object cached7 = composer.R();
            if (inputInvalid != 0 || cached7 == empty) {
                cached7 = new z80.c_2(2, actualViewModel, state);
                composer.q0(cached7);
            }
            u2.a_2 inputTransformation = (u2.a_2) cached7;
            // For example, a country code of 7 gives "+7 ".
            String prefix = pn0.a_2.j("+", country.a(), " ");
            int viewModelChanged1 = viewModelBits == 32 ? 1 : 0;
            Object cached8 = composer.R();
            if (viewModelChanged1 != 0 || cached8 == empty) {
                cached8 = new a3.t2_2(26, actualViewModel);
                composer.q0(cached8);
            }
            MutableState dialogState;
            d50.s_2.a(fieldModifier, phoneField, fieldLabel, phoneMask, false, null, (Function2) cached8, 0, focusRequester, null, false, null, 0, inputTransformation, null, prefix,
                    o3.l_2.d(-939012481, true, new unnamed.h_2(state, coroutineScope, keyboard, dialogState = pickerVisible, 14), composer), null, false, false,
                    true, false, false, "phone_input", composer, 100663344, 1572864, 24582, 15621808);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.e));
            Modifier descriptionModifier = c2.o2_2.r(modifierCompanion, maxWidth);
            String description = ip.a_2.L(dl0.f_2.PhoneTextFieldDescription, composer, 6);
            long descriptionColor = bs.p_2.r(composer).c2();
            c50.h_2.A(description, bs.p_2.A(composer).o, 0L, descriptionColor, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                    0.0F, 0.0F, descriptionModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147483620, 1919);
            Modifier cardModifier = u20.a_2.o(modifierCompanion, spacing, composer, modifierCompanion, 1.0F);
            int viewModelChanged2 = viewModelBits == 32 ? 1 : 0;
            Object cached9 = composer.R();
            af0.n_2 cardViewModel;
            if (viewModelChanged2 == 0 && cached9 != empty) {
                cardViewModel = actualViewModel;
            } else {
                cached9 = new ScreenRegistryLambda(cardViewModel = actualViewModel, 4);
                composer.q0(cached9);
            }
            DeliveryInfoCard(cardModifier, (Function0) cached9, composer, 6);
            // The weight is the constant 1.0, so this check never fires. It is kept alongside the
            // weight spacer.
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            c2.d_2.h(composer, new c2.p1_2(1.0F, true));
            Modifier bottomModifier = c2.o2_2.d(modifierCompanion, 1.0F);
            c2.a0_2 bottomPolicy = c2.z_2.a(columnArrangement, centerAlignment, composer, 48);
            int compositeKey2 = Long.hashCode(composer.T);
            o3.k locals2 = composer.m();
            Modifier materialized2 = u3.a_2.c(composer, bottomModifier);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, bottomPolicy);
            e3.t2_2.c(composer, setLocals, locals2);
            u20.a_2.s(compositeKey2, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized2);
            Modifier buttonModifier = c2.o2_2.r(v4.i0.z(modifierCompanion, "get_code_button"), maxWidth);
            c50.d_2 buttonSize = c50.d_2.Large;
            String buttonText;
            // The button label switches between GetCode and EnterCode on state.d.
            if (!state.d) {
                composer.g0(831408867);
                buttonText = ip.a_2.L(dl0.f_2.GetCode, composer, 6);
                composer.r(false);
            } else {
                composer.g0(831410821);
                buttonText = ip.a_2.L(dl0.f_2.EnterCode, composer, 6);
                composer.r(false);
            }
            boolean buttonEnabled = state.f;
            boolean buttonLoading = state.e;
            int buttonInvalid = (stateBits == 4 ? 1 : 0) | (viewModelBits == 32 ? 1 : 0);
            Object cached10 = composer.R();
            if (buttonInvalid != 0 || cached10 == empty) {
                cached10 = new app.actions.ActionTask(19, cardViewModel, state);
                composer.q0(cached10);
            }
            c50.l0_2.d(buttonText, (Function0) cached10, null, 0, 2, 2, buttonModifier, null, null, 0.0F, null, 0.0F, buttonEnabled, null, buttonSize, 0.0F, buttonLoading,
                    false, null, null, composer, 221184, 24576, 2011020);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, spacing));
            composer.r(true);
            composer.r(true);
            composer.r(true);
            boolean dialogVisible = state.g;
            int viewModelChanged3 = viewModelBits == 32 ? 1 : 0;
            Object cached11 = composer.R();
            if (viewModelChanged3 == 0 && cached11 != empty) {
                finalViewModel = cardViewModel;
            } else {
                cached11 = new ScreenRegistryLambda(finalViewModel = cardViewModel, 0);
                composer.q0(cached11);
            }
            Function0 onDialogConfirm = (Function0) cached11;
            int viewModelChanged4 = viewModelBits == 32 ? 1 : 0;
            Object cached12 = composer.R();
            if (viewModelChanged4 != 0 || cached12 == empty) {
                cached12 = new ScreenRegistryLambda(finalViewModel, 1);
                composer.q0(cached12);
            }
            Function0 onDialogDismiss = (Function0) cached12;
            int viewModelChanged5 = viewModelBits == 32 ? 1 : 0;
            Object cached13 = composer.R();
            if (viewModelChanged5 != 0 || cached13 == empty) {
                cached13 = new ScreenRegistryLambda(finalViewModel, 2);
                composer.q0(cached13);
            }
            gm0.q_2.r(0, composer, onDialogConfirm, onDialogDismiss, (Function0) cached13, dialogVisible);
            // The country picker is composed only while the saved pickerVisible flag is true. Its
            // dismiss lambda captures that flag.
            if ((Boolean) dialogState.getValue()) {
                composer.g0(193211812);
                int viewModelChanged6 = viewModelBits == 32 ? 1 : 0;
                Object cached14 = composer.R();
                if (viewModelChanged6 != 0 || cached14 == empty) {
                    cached14 = new j5.o_2(9, finalViewModel);
                    composer.q0(cached14);
                }
                Function1 onCountrySelected = (Function1) cached14;
                boolean dialogChanged = composer.g(dialogState);
                Object cached15 = composer.R();
                if (dialogChanged || cached15 == empty) {
                    cached15 = new a0.e_2(dialogState, 23);
                    composer.q0(cached15);
                }
                nm0.g0_2.a(region, onCountrySelected, (Function0) cached15, composer, 0);
                composer.r(false);
            } else {
                composer.g0(193459936);
                composer.r(false);
            }
        } else {
            composer.Z();
            finalViewModel = actualViewModel;
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ha0.h_2(state, finalViewModel, changed, defaults, 7);
        }
    }

    public static final void WriteOffByRouteScreen(ff0.g_2 state, ff0.f_2 listener, Composer composer, int changed) {
        composer.i0(-1193582104);
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.g(listener) ? 32 : 16);
        int unchanged = 0;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            a3.v7_2 sheetState = a3.i5_2.f(6, 2, composer, true);
            Object cached = composer.R();
            e3.e_2 empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = e3.h_2.p(composer);
                composer.q0(cached);
            }
            is.a0_2 coroutineScope = (is.a0_2) cached;
            Modifier screenModifier = nm0.h0_2.a(80, 390, 5, 0L, composer, Modifier.Companion);
            y10.f_2 route = state.b;
            // A null route shows "ID 0", not an empty title.
            String routeTitle = l2.a0_2.j(route != null ? route.a : 0L, "ID ");
            String subtitle = ip.a_2.L(dl0.h_2.WriteOffByRoute, composer, 6);
            long background = ((b50.b_2) composer.k(a50.c_2.b)).m();
            int listenerChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object cached1 = composer.R();
            if (listenerChanged != 0 || cached1 == empty) {
                cached1 = new WriteOffRouteLambda(listener, 1);
                composer.q0(cached1);
            }
            nm0.g0_2.G(routeTitle, null, 0, 0, screenModifier, subtitle, false, background, 0L, null, null, (Function0) cached1, null,
                    o3.l_2.d(1291542400, true, new gm0.r_2(listener, state, sheetState, coroutineScope, 10), composer), composer, 0, 24576, 11982);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new k80.i_2(state, listener, changed, 3);
        }
    }

    /**
     * One write-off row: an ID, a colored code badge, an amount and a piece count. Tapping the row
     * calls onClick with the item.
     */
    public static final void WriteOffSummary(xd0.a_2 item, Function1 onClick, ef0.i_2 state, Composer composer, int changed) {
        composer.i0(873885049);
        // This method has three parameters, so the masks are 0x93 and 146, with the third slot
        // using 256/128.
        int dirty = changed | (composer.g(item) ? 4 : 2) | (composer.i(onClick) ? 32 : 16) | (composer.g(state) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = c2.o2_2.d(modifierCompanion, 1.0F);
            int clickInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cached = composer.R();
            if (clickInvalid != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ComposerEmptyLambda(onClick, item, 0);
                composer.q0(cached);
            }
            Modifier rowModifier = c2.d_2.F(w1.n_2.p(fullWidth, false, null, null, (Function0) cached, 15), a50.a_2.i, 0.0F, 2);
            u3.f_2 centerVertically = u3.b_2.j;
            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            Modifier materialized = u3.a_2.c(composer, rowModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            Function2 setMeasurePolicy = u4.g_2.f;
            e3.t2_2.c(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = u4.g_2.e;
            e3.t2_2.c(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = u4.g_2.g;
            e3.t2_2.c(composer, setKey, keyValue);
            u4.d_2 keyUpdater = u4.g_2.h;
            e3.t2_2.b(composer, keyUpdater);
            Function2 setModifier = u4.g_2.d;
            e3.t2_2.c(composer, setModifier, materialized);
            c2.e_2 columnArrangement = c2.k.c;
            u3.e_2 startAlignment = u3.b_2.m;
            c2.a0_2 columnPolicy = c2.z_2.a(columnArrangement, startAlignment, composer, 0);
            int compositeKey1 = Long.hashCode(composer.T);
            o3.k locals1 = composer.m();
            Modifier materialized1 = u3.a_2.c(composer, modifierCompanion);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, columnPolicy);
            e3.t2_2.c(composer, setLocals, locals1);
            u20.a_2.s(compositeKey1, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized1);
            long id = item.a;
            String code = item.b;
            String idText = l2.a0_2.j(id, "ID ");
            TextStyle idStyle = bs.p_2.A(composer).i;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, bs.p_2.r(composer).j(), 0L, 0L, 0L, composer, idStyle, null, idText, null, null, false);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.a));
            // The badge color comes from a number taken from the code. The ranges are checked in
            // order 96–120, 23–95, 0–24, so a value in two ranges (23 or 24) takes the earlier
            // one. A null value, for a non-numeric code, gets the last fallback color.
            Integer prefixValue = bs.v_2.e0(bs.o_2.T0(2, code));
            lp.f_2 highRange = new lp.f_2(96, 120, 1);
            long badgeColor;
            if (prefixValue != null && highRange.a(prefixValue)) {
                composer.g0(874990436);
                badgeColor = bs.p_2.r(composer).g2();
                composer.r(false);
            } else {
                lp.f_2 middleRange = new lp.f_2(23, 95, 1);
                if (prefixValue != null && middleRange.a(prefixValue)) {
                    composer.g0(874992676);
                    badgeColor = bs.p_2.r(composer).Z();
                    composer.r(false);
                } else {
                    lp.f_2 lowRange = new lp.f_2(0, 24, 1);
                    if (prefixValue != null && lowRange.a(prefixValue)) {
                        composer.g0(874994882);
                        badgeColor = bs.p_2.r(composer).r2();
                        composer.r(false);
                    } else {
                        composer.g0(874996911);
                        badgeColor = bs.p_2.r(composer).v1();
                        composer.r(false);
                    }
                }
            }
            Modifier badgeModifier = w1.n_2.h(modifierCompanion, badgeColor, k2.f_2.b(a50.a_2.y));
            s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.a, false);
            int compositeKey2 = Long.hashCode(composer.T);
            o3.k locals2 = composer.m();
            Modifier materialized2 = u3.a_2.c(composer, badgeModifier);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, boxPolicy);
            e3.t2_2.c(composer, setLocals, locals2);
            u20.a_2.s(compositeKey2, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized2);
            float smallPadding = a50.a_2.b;
            Modifier badgeTextModifier = c2.d_2.E(modifierCompanion, a50.a_2.e, smallPadding);
            // Locale.ROOT keeps the uppercase conversion independent of the device language.
            String upperCode = code.toUpperCase(Locale.ROOT);
            upperCode.getClass();
            TextStyle badgeStyle = bs.p_2.A(composer).p;
            bs.p_2.i(0, 0, 0, 3072, 0, 131060, b4.y_2.e, 0L, 0L, 0L, composer, badgeStyle, null, upperCode, null, badgeTextModifier, false);
            composer.r(true);
            composer.r(true);
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            c2.d_2.h(composer, new c2.p1_2(1.0F, true));
            c2.a0_2 amountPolicy = c2.z_2.a(columnArrangement, startAlignment, composer, 0);
            int compositeKey3 = Long.hashCode(composer.T);
            o3.k locals3 = composer.m();
            Modifier materialized3 = u3.a_2.c(composer, modifierCompanion);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, amountPolicy);
            e3.t2_2.c(composer, setLocals, locals3);
            u20.a_2.s(compositeKey3, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized3);
            Modifier amountModifier = c2.o2_2.d(modifierCompanion, 1.0F);
            Double amount = item.d;
            // The result of this formatter call is discarded. The text below uses plain string
            // concatenation.
            ud.a_2.z(ud.a_2.q(state.a));
            // amount is a boxed Double, so a null renders as "null ₽". For example, 150.0 renders
            // as "150.0 ₽".
            String amountText = amount + " \u20bd";
            TextStyle amountStyle = bs.p_2.A(composer).h;
            bs.p_2.i(0, 0, 0, 6, 0, 130036, bs.p_2.r(composer).j(), 0L, 0L, 0L, composer, amountStyle, null, amountText, new q5.k(2), amountModifier, false);
            Modifier countModifier = u20.a_2.o(modifierCompanion, smallPadding, composer, modifierCompanion, 1.0F);
            // For example, c = 3 gives "3 " followed by the localized pieces word.
            String countText = item.c + " " + ip.a_2.L(dl0.h_2.Pieces, composer, 6);
            TextStyle countStyle = bs.p_2.A(composer).o;
            bs.p_2.i(0, 0, 0, 6, 0, 130036, bs.p_2.r(composer).c2(), 0L, 0L, 0L, composer, countStyle, null, countText, new q5.k(2), countModifier, false);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new a3.s8_2(changed, 16, item, onClick, state);
        }
    }

    /**
     * Screen for automatic write-offs. Paging items and the selection are null when there is no
     * view model.
     */
    public static final void AutoWriteOffsScreen(ef0.i_2 state, ef0.h_2 viewModel, Composer composer, int changed) {
        composer.i0(1213414950);
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.g(viewModel) ? 32 : 16);
        int unchanged = 0;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            s3.s_2 selection = null;
            ls.y0_2 pagingFlow;
            if (viewModel != null) {
                pagingFlow = viewModel.r;
            } else {
                pagingFlow = null;
            }
            na.b_2 pagingItems;
            if (pagingFlow == null) {
                composer.g0(-1894806367);
                composer.r(false);
                pagingItems = null;
            } else {
                composer.g0(-2139332768);
                pagingItems = i7.u_2.p(pagingFlow, composer);
                composer.r(false);
            }
            e2.w_2 listState = e2.z_2.a(0, composer, 3);
            if (viewModel != null) {
                selection = viewModel.q;
            }
            Modifier screenModifier = nm0.h0_2.a(0.0F, 6, 7, 0L, composer, Modifier.Companion);
            String title = ip.a_2.L(dl0.h_2.AutoWriteOffs, composer, 6);
            String subtitle = ip.a_2.L(dl0.h_2.LostBoxesOnRoutes, composer, 6);
            int viewModelChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object cached = composer.R();
            if (viewModelChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ef0.e_2(viewModel, 1);
                composer.q0(cached);
            }
            nm0.g0_2.G(title, null, 0, 0, screenModifier, subtitle, false, 0L, 0L, null, null, (Function0) cached, null,
                    o3.l_2.d(502730686, true, new a90.b_2(listState, pagingItems, selection, viewModel, state, 2), composer), composer, 0, 24576, 12238);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new k80.i_2(state, viewModel, changed, 4);
        }
    }

    /**
     * The text call gets dirty << 3 & 0x70, which moves the title's flag bits from slot 1 into
     * slot 2.
     */
    public static final void SectionTitle(int changed, Composer composer, String title) {
        composer.i0(1971879744);
        int dirty = changed | (composer.g(title) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            float topSpacing = a50.a_2.e;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, topSpacing));
            Modifier textModifier = c2.d_2.F(modifierCompanion, a50.a_2.i, 0.0F, 2);
            TextStyle textStyle = ((k50.c_2) composer.k(a50.c_2.c)).n;
            bs.p_2.i(0, 0, 0, dirty << 3 & 0x70, 0, 131060, ((b50.b_2) composer.k(a50.c_2.b)).c2(), 0L, 0L, 0L, composer, textStyle, null, title,
                    null, textModifier, false);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.b));
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new bn0.d_2(title, changed, 4);
        }
    }

    /**
     * item is compared with composer.i, not g, unlike state.
     */
    public static final void WriteOffItemRow(y10.e_2 item, ff0.g_2 state, Composer composer, int changed) {
        composer.i0(1559056048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = c2.d_2.F(c2.o2_2.d(modifierCompanion, 1.0F), 0.0F, a50.a_2.e, 1);
            u3.f_2 topAlignment = u3.b_2.k;
            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, topAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            Modifier materialized = u3.a_2.c(composer, rowModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, u4.g_2.f, rowPolicy);
            e3.t2_2.c(composer, u4.g_2.e, locals);
            Integer keyValue = compositeKey;
            e3.t2_2.c(composer, u4.g_2.g, keyValue);
            e3.t2_2.b(composer, u4.g_2.h);
            e3.t2_2.c(composer, u4.g_2.d, materialized);
            g50.c_2 attentionIcon = g50.c_2.BOX_ATTENTION;
            ProvidableCompositionLocal colors = a50.c_2.b;
            long iconColor = ((b50.b_2) composer.k(colors)).n1();
            nm0.g0_2.v(attentionIcon, null, new b4.p_2(iconColor, 5), 0L, null, composer, 6, 122);
            c2.d_2.h(composer, c2.o2_2.r(modifierCompanion, a50.a_2.i));
            String idText = String.valueOf(item.a);
            ProvidableCompositionLocal typography = a50.c_2.c;
            TextStyle idStyle = ((k50.c_2) composer.k(typography)).i;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.k(colors)).j(), 0L, 0L, 0L, composer, idStyle, null, idText, null, null, false);
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            c2.d_2.h(composer, new c2.p1_2(1.0F, true));
            double amount = item.c;
            ud.a_2.z(ud.a_2.q(state.a));
            String amountText = amount + " \u20bd";
            TextStyle amountStyle = ((k50.c_2) composer.k(typography)).m;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.k(colors)).c2(), 0L, 0L, 0L, composer, amountStyle, null, amountText, null, null, false);
            composer.r(true);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ha0.h_2(item, state, changed, 8);
        }
    }

    public static final void WriteOffItemsList(ff0.g_2 state, Composer composer, int changed) {
        composer.i0(1208357182);
        int dirty = changed | (composer.g(state) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = c2.o2_2.d(modifierCompanion, 1.0F);
            u3.f_2 topAlignment = u3.b_2.k;
            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, topAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            Modifier materialized = u3.a_2.c(composer, rowModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, u4.g_2.f, rowPolicy);
            e3.t2_2.c(composer, u4.g_2.e, locals);
            Integer keyValue = compositeKey;
            e3.t2_2.c(composer, u4.g_2.g, keyValue);
            e3.t2_2.b(composer, u4.g_2.h);
            e3.t2_2.c(composer, u4.g_2.d, materialized);
            String title = ip.a_2.L(dl0.h_2.Debiting, composer, 6);
            TextStyle titleStyle = ((k50.c_2) composer.k(a50.c_2.c)).e;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.k(a50.c_2.b)).j(), 0L, 0L, 0L, composer, titleStyle, null, title, null, null,
                    false);
            // The total is the sum of item.c over route.g. A missing route or list shows "-0 ₽".
            // Items of 12.5 and 7.5 show "-20.0 ₽", because a double sum keeps its decimal part.
            double total = 0.0;
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            c2.d_2.h(composer, new c2.p1_2(1.0F, true));
            y10.f_2 route = state.b;
            List items;
            Number totalValue;
            if (route != null && (items = route.g) != null) {
                for (y10.e_2 item : (List<y10.e_2>) items) {
                    total += item.c;
                }
                totalValue = total;
            } else {
                totalValue = 0;
            }
            ud.a_2.z(ud.a_2.q(state.a));
            String totalText = "-" + totalValue + " \u20bd";
            TextStyle totalStyle = ((k50.c_2) composer.k(a50.c_2.c)).e;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.k(a50.c_2.b)).c2(), 0L, 0L, 0L, composer, totalStyle, null, totalText, null, null,
                    false);
            composer.r(true);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.i));
            List rows;
            if (route != null) {
                rows = route.g;
            } else {
                rows = null;
            }
            if (rows == null) {
                composer.g0(2048686138);
                composer.r(false);
            } else {
                composer.g0(2048686139);
                int index = 0;
                for (Object row : rows) {
                    int nextIndex = index + 1;
                    // This guards against the index overflowing past Integer.MAX_VALUE.
                    if (index < 0) {
                        hy.e_2.i0();
                        throw null;
                    }
                    // dirty << 3 & 0x70 moves this method's state flags into the row's second
                    // slot.
                    WriteOffItemRow((y10.e_2) row, state, composer, dirty << 3 & 0x70);
                    List currentRows;
                    // No divider is drawn after the last row. The list is re-read from route.g for
                    // the size check.
                    if (route != null && (currentRows = route.g) != null && index == currentRows.size() - 1) {
                        composer.g0(1744375551);
                        composer.r(false);
                    } else {
                        composer.g0(1744176314);
                        Modifier dividerModifier = c2.o2_2.d(modifierCompanion, 1.0F);
                        long dividerColor = ((b50.b_2) composer.k(a50.c_2.b)).S1();
                        a3.d_2.e(a50.a_2.O, 6, 0, dividerColor, composer, dividerModifier);
                        composer.r(false);
                    }
                    index = nextIndex;
                }
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new WriteOffInfoLambda(state, changed, 4);
        }
    }

    public static final void WriteOffInfo(ff0.g_2 state, Composer composer, int changed) {
        composer.i0(1658048820);
        int dirty = changed | (composer.g(state) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            String title = ip.a_2.L(dl0.h_2.Information, composer, 6);
            TextStyle titleStyle = ((k50.c_2) composer.k(a50.c_2.c)).e;
            ProvidableCompositionLocal colors = a50.c_2.b;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.k(colors)).j(), 0L, 0L, 0L, composer, titleStyle, null, title, null, null, false);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, 8));
            y10.f_2 route = state.b;
            String timeLabel;
            // The label reads "time until" while route.f is null, and "time of" once it is set.
            if ((route != null ? route.f : null) == null) {
                composer.g0(-47920198);
                timeLabel = ip.a_2.L(dl0.h_2.TimeUntilWriteOff, composer, 6);
                composer.r(false);
            } else {
                composer.g0(-47917791);
                timeLabel = ip.a_2.L(dl0.h_2.TimeOfWriteOff, composer, 6);
                composer.r(false);
            }
            InfoRow(timeLabel, o3.l_2.d(-111381903, true, new WriteOffInfoLambda(state, 0), composer), composer);
            Modifier dividerModifier = c2.o2_2.d(modifierCompanion, 1.0F);
            long dividerColor = ((b50.b_2) composer.k(colors)).S1();
            float dividerThickness = a50.a_2.O;
            a3.d_2.e(dividerThickness, 6, 0, dividerColor, composer, dividerModifier);
            InfoRow(ip.a_2.L(dl0.h_2.PrileRiaDetailInfoOpenDt, composer, 6), o3.l_2.d(-2120961304, true, new WriteOffInfoLambda(state, 1), composer), composer);
            Modifier dividerModifier1 = c2.o2_2.d(modifierCompanion, 1.0F);
            a3.d_2.e(dividerThickness, 6, 0, ((b50.b_2) composer.k(colors)).S1(), composer, dividerModifier1);
            InfoRow(ip.a_2.L(dl0.h_2.LoadingWarehouse, composer, 6), o3.l_2.d(990988457, true, new WriteOffInfoLambda(state, 2), composer), composer);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new WriteOffInfoLambda(state, changed, 3);
        }
    }

    /**
     * Label on the left, a weight-1 spacer, then content on the right. The caller's group is
     * closed by r(true).
     */
    public static final void InfoRow(String label, o3.g_2 content, Composer composer) {
        Modifier rowModifier = c2.d_2.F(c2.o2_2.d(Modifier.Companion, 1.0F), 0.0F, a50.a_2.f, 1);
        u3.f_2 topAlignment = u3.b_2.k;
        c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, topAlignment, composer, 48);
        int compositeKey = Long.hashCode(composer.T);
        o3.k locals = composer.m();
        Modifier materialized = u3.a_2.c(composer, rowModifier);
        u4.h_2.b1.getClass();
        Function0 nodeFactory = u4.g_2.b;
        e3.a_2 applier = composer.a;
        composer.k0();
        if (composer.S) {
            composer.l(nodeFactory);
        } else {
            composer.t0();
        }
        e3.t2_2.c(composer, u4.g_2.f, rowPolicy);
        e3.t2_2.c(composer, u4.g_2.e, locals);
        Integer keyValue = compositeKey;
        e3.t2_2.c(composer, u4.g_2.g, keyValue);
        e3.t2_2.b(composer, u4.g_2.h);
        e3.t2_2.c(composer, u4.g_2.d, materialized);
        TextStyle labelStyle = ((k50.c_2) composer.k(a50.c_2.c)).i;
        bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.k(a50.c_2.b)).j(), 0L, 0L, 0L, composer, labelStyle, null, label, null, null, false);
        if (!(1.0F > 0.0)) {
            d2.a_2.a("invalid weight; must be greater than zero");
        }
        c2.d_2.h(composer, new c2.p1_2(1.0F, true));
        // 6 is passed as the changed flags for the content lambda.
        content.invoke(composer, Integer.valueOf(6));
        composer.r(true);
    }

    /**
     * Parameter slots: onClick 4/2, enabled 32/16, text 256/128.
     */
    public static final void ToggleButton(int changed, Composer composer, go0.u_2 text, Function0 onClick, boolean enabled) {
        composer.i0(2030692597);
        int dirty = (composer.i(onClick) ? 4 : 2) | changed | (composer.h(enabled) ? 32 : 16) | (composer.i(text) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifierCompanion = Modifier.Companion;
            // The row is clickable only when enabled. When disabled, the click modifier is
            // replaced by the bare companion.
            Modifier buttonModifier = c2.d_2.E(c2.o2_2.d(modifierCompanion, 1.0F).e(enabled ? w1.n_2.p(modifierCompanion, false, null, null, onClick, 15) : modifierCompanion), a50.a_2.i,
                    a50.a_2.g);
            // dirty >> 6 & 0xe moves the text's flag bits into the first slot expected by the
            // string lookup.
            String label = ip.a_2.L(text, composer, dirty >> 6 & 0xe);
            // The icon, tint and trailing icon all switch on enabled. When disabled, no trailing
            // icon is passed.
            i4.f_2 icon = enabled ? ve0.fc_2.u() : org.slf4j.helpers.l_2.x();
            long tint;
            if (enabled) {
                composer.g0(1580451583);
                tint = ((b50.b_2) composer.k(a50.c_2.b)).b();
            } else {
                composer.g0(1580452576);
                tint = ((b50.b_2) composer.k(a50.c_2.b)).E1();
            }
            composer.r(false);
            c50.h_2.A(label, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, icon, 0.0F, tint,
                    null, null, false, false, 0.0F, enabled ? j0.p_2.n() : null, 0.0F, 0L, null, null, false, false, 0.0F,
                    null, 0.0F, 0.0F, buttonModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2010644478, 1919);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new da0.j_2(onClick, enabled, text, changed);
        }
    }

    /**
     * Fixed-height card, 125, clipped to corner radius 20 and clickable as a whole. The image, the
     * text column and the trailing spacer all use the same height.
     */
    public static final void DeliveryInfoCard(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.i0(1422819386);
        int dirty = changed | (composer.i(onClick) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            float cardHeight = 125;
            Modifier cardModifier = i3.n0_2.r(w1.n_2.h(y3.f_2.b(c2.o2_2.h(c2.o2_2.d(modifier, 1.0F), cardHeight, 0.0F, 2), k2.f_2.b(20)),
                    bs.p_2.r(composer).w(), b4.h0_2.b), onClick);
            s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.a, false);
            int compositeKey = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            Modifier materialized = u3.a_2.c(composer, cardModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            Function2 setMeasurePolicy = u4.g_2.f;
            e3.t2_2.c(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = u4.g_2.e;
            e3.t2_2.c(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = u4.g_2.g;
            e3.t2_2.c(composer, setKey, keyValue);
            u4.d_2 keyUpdater = u4.g_2.h;
            e3.t2_2.b(composer, keyUpdater);
            Function2 setModifier = u4.g_2.d;
            e3.t2_2.c(composer, setModifier, materialized);
            g4.b_2 painter = ev.l_2.c((ev.f_2) jq0.a_2.f.getValue(), composer);
            u3.g_2 endAlignment = u3.b_2.f;
            c2.w_2 boxScope = c2.w_2.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            c50.h_2.p(c2.o2_2.f(boxScope.a(modifierCompanion, endAlignment), cardHeight), painter, s4.h_2.c, null, 0.0F, composer, 448, 248);
            Modifier rowModifier = c2.o2_2.d(modifierCompanion, 1.0F);
            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, u3.b_2.j, composer, 0);
            int compositeKey1 = Long.hashCode(composer.T);
            o3.k locals1 = composer.m();
            Modifier materialized1 = u3.a_2.c(composer, rowModifier);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, rowPolicy);
            e3.t2_2.c(composer, setLocals, locals1);
            u20.a_2.s(compositeKey1, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized1);
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            Modifier textAreaModifier = c2.o2_2.h(new c2.p1_2(1.0F, true), cardHeight, 0.0F, 2);
            float padding = 16;
            float noPadding = 0;
            // Padding is 16 on start, top and bottom and 0 at the end, so text can run up to the
            // image side.
            Modifier paddedTextArea = c2.d_2.G(textAreaModifier, padding, padding, noPadding, padding);
            c2.f_2 spaceBetween = c2.k.g;
            u3.e_2 startAlignment = u3.b_2.m;
            c2.a0_2 textAreaPolicy = c2.z_2.a(spaceBetween, startAlignment, composer, 6);
            int compositeKey2 = Long.hashCode(composer.T);
            o3.k locals2 = composer.m();
            Modifier materialized2 = u3.a_2.c(composer, paddedTextArea);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, textAreaPolicy);
            e3.t2_2.c(composer, setLocals, locals2);
            u20.a_2.s(compositeKey2, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized2);
            c2.a0_2 titlesPolicy = c2.z_2.a(c2.k.c, startAlignment, composer, 0);
            int compositeKey3 = Long.hashCode(composer.T);
            o3.k locals3 = composer.m();
            Modifier materialized3 = u3.a_2.c(composer, modifierCompanion);
            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }
            e3.t2_2.c(composer, setMeasurePolicy, titlesPolicy);
            e3.t2_2.c(composer, setLocals, locals3);
            u20.a_2.s(compositeKey3, composer, setKey, composer, keyUpdater);
            e3.t2_2.c(composer, setModifier, materialized3);
            c50.h_2.A(ip.a_2.L(dl0.f_2.SiteMileRoTitle, composer, 6), bs.p_2.A(composer).e, 0L, bs.p_2.r(composer).j(), 0, 0, 0, true, null,
                    null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 12582912, 0,
                    0, 0, 0, 2147483508, 2047);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, 2));
            c50.h_2.A(ip.a_2.L(dl0.f_2.LearnAboutAppFeaturesSubtitle, composer, 6), bs.p_2.A(composer).m, 0L, bs.p_2.r(composer).c2(), 0, 0,
                    0, true, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer,
                    12582912, 0, 0, 0, 0, 2147483508, 2047);
            composer.r(true);
            c50.h_2.A(ip.a_2.L(xe0.n3_2.VersionDoGo, composer, 6), bs.p_2.A(composer).l, 0L, bs.p_2.r(composer).o(), 0, 0, 0, false, null,
                    null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                    com.google.android.gms.internal.measurement.j5_2.r(), padding, bs.p_2.r(composer).o(), null, null, false, false,
                    noPadding, u3.b_2.l, 6, 0.0F, null, null, null, false, composer, 0, 0, 100663296, 1794048, 0, 1207959540, 1991);
            composer.r(true);
            // A spacer of the card height at weight 1 fills the rest of the row opposite the text
            // area.
            c2.d_2.h(composer, c2.d_2.k(c2.o2_2.f(modifierCompanion, cardHeight), 1.0F));
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        ScopeUpdateScope restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new DeliveryCardRestartLambda(modifier, onClick, changed, 0);
        }
    }
}
