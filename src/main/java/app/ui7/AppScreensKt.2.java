/*
 * Draws a set of Compose screens and rows: an access-suspension card, a search screen with a
 * collapsing header, write-off screens for a route, a list of automatic write-offs, and small
 * pieces (section title, info row, toggle button). It also builds a static table of thirty g_2
 * holders. Each composable function follows the same protocol: it opens a restart group, folds the
 * caller's changed flags and its own parameter checks into dirty, and then either runs its body or
 * skips to the group end. Finally it hands the composer a restart lambda built from the caller's
 * original changed value. WriteOffItemsList calls WriteOffItemRow once per item, WriteOffInfo
 * calls InfoRow three times, and remembered callbacks live in composer slots that are read in a
 * fixed order.
 */
package app.ui7;















import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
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

/**
 * The class holds only static fields and static methods, and being abstract it cannot be
 * instantiated, so it is used purely as a namespace.
 */
public abstract class AppScreensKt {
    /**
     * ComposableA through ComposableAd are thirty final holders, and each is assigned exactly once
     * in the static block below. The JVM runs that block before any other code can read them, so
     * callers never see a null field.
     */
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
        // ComposeBlockLambda kinds 20 through 29 fill ComposableA to ComposableI and then
        // ComposableK, one kind per field in ascending order. Each holder gets the flag false and
        // its own int key.
        ComposableA = new o3.g_2(block20, false, -2098103638);
        // PreviewContent kinds 25 through 29 are each wrapped in a g_2 that is not stored in any
        // field.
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
        // ComposableJ is the only holder whose lambda comes from app.transport, and it sits
        // between the ComposeBlockLambda kinds 28 and 29.
        app.transport.ComposeLambdaSwitch switch4 = new app.transport.ComposeLambdaSwitch(4);
        ComposableJ = new o3.g_2(switch4, false, 704185165);
        // SampleActionLambda kinds 0 through 17 are all wrapped and dropped, interleaved with the
        // stored holders.
        SampleActionLambda sample0 = new SampleActionLambda(0);
        new o3.g_2(sample0, false, 819793494);
        ComposeBlockLambda block29 = new ComposeBlockLambda(29);
        ComposableK = new o3.g_2(block29, false, 769467723);
        SampleActionLambda sample1 = new SampleActionLambda(1);
        new o3.g_2(sample1, false, 391112032);
        // ComposableLambda2 kinds 0 through 18 fill ComposableL to ComposableAd in order, nineteen
        // fields in all.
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
        // The constant group key lets the composer match this call's slots across recompositions.
        // It must stay paired with the endRestartGroup call at the end, on every path through the
        // method.
        composer.startRestartGroup(1524537772);
        // Each parameter gets two bits in dirty. For viewState, 4 means changed and 2 means same;
        // for listener, 32 means changed and 16 means same. The shifts and masks below rely on
        // this layout.
        int dirty = changed | (composer.changedInstance(viewState) ? 4 : 2) | (composer.changedInstance(listener) ? 32 : 16);
        // The body is skipped only when both parameters report "same" (0x12, i.e. 18) and bit 0 is
        // clear. Any other pattern recomposes the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // loading is read once here. The two branches open replace groups with different keys,
            // so switching between loader and content discards the other branch's slots instead of
            // reusing them.
            boolean loading = viewState.b;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (loading) {
                composer.startReplaceGroup(-1774208165);
                // The loader branch builds its modifier with the same arguments as screenModifier
                // in the content branch.
                nm0.g0_2.c(nm0.h0_2.a(0.0F, 6, 7, 0L, composer, modifierCompanion), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1774091698);
                Modifier screenModifier = nm0.h0_2.a(0.0F, 6, 7, 0L, composer, modifierCompanion);
                // horizontalPadding is read once and reused for the column modifier, the title
                // modifier and the subtitle modifier.
                float horizontalPadding = a50.a_2.i;
                Modifier paddedModifier = c2.d_2.F(screenModifier, 0.0F, horizontalPadding, 1);
                // The column measure policy is built from c2.k.c and u3.b_2.m. The same pair is
                // used for the column nodes of the other screens in this file.
                c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
                // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and
                // low halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = u3.a_2.c(composer, paddedModifier);
                // The getClass call only forces a null check on that static field. Its result is
                // not used.
                u4.h_2.b1.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // This reusable node is closed by the endNode call near the end of the branch, and
                // everything emitted in between becomes a child of the column.
                composer.startReusableNode();
                // When the composer is inserting, a new layout node is created from the factory.
                // Otherwise the existing node is reused. The setters that follow must run in both
                // cases so that policy, locals, key and modifier stay current.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer keyValue = compositeKey;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
                // The setters run in a fixed order: measure policy, locals, composite key, the
                // update through ComposeUiNode.h, and then the modifier. The other nodes in this
                // file keep the same sequence.
                ComposerUpdater.b(composer, ComposeUiNode.h);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                i4.f_2 closeIcon = rk.c_2.l();
                // consume records that this scope read the colors local, so a change of that local
                // recomposes this group and refreshes iconTint.
                long iconTint = ((b50.b_2) composer.consume(a50.c_2.b)).h();
                // Bits 4 to 6 of dirty hold the listener's slot, and the value 32 in that slot
                // means the listener instance changed since the last composition.
                int listenerBits = dirty & 0x70;
                int listenerChanged = listenerBits == 32 ? 1 : 0;
                // rememberedValue returns the next slot in sequence. Remembered reads in this body
                // must keep their order, or each read would return another callback's cached
                // object.
                Object cached = composer.rememberedValue();
                e3.e_2 empty = Composer.Companion.getEmpty();
                // The click lambda is rebuilt only when the listener changed or the slot is still
                // empty. Otherwise the stored instance is reused, so the icon button gets the same
                // callback across recompositions.
                if (listenerChanged != 0 || cached == empty) {
                    cached = new h00.a_2(20, listener);
                    composer.updateRememberedValue(cached);
                }
                // The close icon button gets the remembered h00.a_2 tag 20 callback as its
                // Function0, so a tap goes to the listener captured when that callback was last
                // built.
                c50.h_2.m(null, closeIcon, iconTint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, (Function0) cached,
                        0.0F, composer, 0, 0, 49145);
                // The string lookup receives 6 as its changed flags, which every string lookup in
                // this file passes.
                String title = ip.a_2.L(dl0.b0_2.AccessTemporarilySuspended, composer, 6);
                ProvidableCompositionLocal typography = a50.c_2.c;
                // The title uses field a of the typography local, while the subtitle below uses
                // field i.
                c50.h_2.A(title, ((k50.c_2) composer.consume(typography)).a, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                        null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                        0.0F, null, 0.0F, 0.0F, c2.d_2.F(modifierCompanion, horizontalPadding, 0.0F, 2), null, null, false, composer, 0, 0, 0, 0, 0,
                        2147483644, 1919);
                c50.h_2.A(ip.a_2.L(dl0.b0_2.ToPerformDelivery, composer, 6), ((k50.c_2) composer.consume(typography)).i, 0L, 0L, 0, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                        null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, c2.d_2.D(modifierCompanion, horizontalPadding), null, null,
                        false, composer, 0, 0, 0, 0, 0, 2147483644, 1919);
                // This spacer, with height a50.a_2.e, separates the two texts from the bottom
                // action.
                c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.e));
                // This callback captures both viewState and listener, so a change in either one
                // must rebuild it.
                int bothChanged = (listenerBits == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                // This is the second remembered slot of the branch, and it holds the fp0.v_2 tag
                // 23 callback.
                Object cached1 = composer.rememberedValue();
                if (bothChanged != 0 || cached1 == empty) {
                    cached1 = new fp0.v_2(23, viewState, listener);
                    composer.updateRememberedValue(cached1);
                }
                // The bottom action receives the callback as its Function1, and is the last child
                // before the column node closes.
                ve0.fc_2.b(null, null, null, false, null, null, null, false, null, (Function1) cached1, composer, 0, 511);
                // endNode closes the column, and endReplaceGroup then closes the content branch's
                // group. Reversing them would unbalance the composer's group stack.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // When neither parameter changed, skipToGroupEnd keeps the previous output without
            // running the body.
            composer.skipToGroupEnd();
        }
        // The restart lambda is given the caller's original changed value, not dirty. A restarted
        // call recomputes its own flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // endRestartGroup returns null when no state was read in this scope, and in that case no
        // restart lambda is stored.
        if (restartScope != null) {
            // k80.i_2 is shared with SearchFields, WriteOffByRouteScreen and AutoWriteOffsScreen,
            // which pass tags 2, 3 and 4, and this card uses tag 1.
            restartScope.d = new k80.i_2(viewState, listener, changed, 1);
        }
    }

    /**
     * Search screen: a collapsing header, a back button, the query field, and a content block
     * whose visibility is driven by visibleState.
     */
    public static final void SearchFields(ze0.f_2 state, ze0.e_2 listener, Composer composer, int changed) {
        // The group key is distinct from the other screens. The state and listener slots use the
        // same 4/2 and 32/16 layout as renderStatusCard.
        composer.startRestartGroup(-1094669576);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(listener) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // With an empty inputs array, the saved value is never reset by changed inputs, only
            // restored or created.
            Object[] noInputs = new Object[0];
            Object cached = composer.rememberedValue();
            e3.e_2 empty = Composer.Companion.getEmpty();
            // SerializerProvider(0) is remembered once and serves as the initializer for the
            // saveable focusedState.
            if (cached == empty) {
                cached = new SerializerProvider(0);
                composer.updateRememberedValue(cached);
            }
            // The result is cast to MutableState but kept as State, because this body only reads
            // it.
            State focusedState = (MutableState) r3.k.c(noInputs, (Function0) cached, composer, 48);
            Object[] noInputs1 = new Object[0];
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                // SerializerProvider(1) initializes visibleState the same way.
                cached1 = new SerializerProvider(1);
                composer.updateRememberedValue(cached1);
            }
            State visibleState = (MutableState) r3.k.c(noInputs1, (Function0) cached1, composer, 48);
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                // The query starts empty, so on first composition the header shows if the field is
                // unfocused and state.b is empty.
                cached2 = e3.h_2.y("");
                composer.updateRememberedValue(cached2);
            }
            // The query text lives only in this composition slot. It is not saveable, unlike
            // focusedState and visibleState, which go through r3.k.c.
            MutableState queryState = (MutableState) cached2;
            // The keyboard value is read here and passed only to the visibility content lambda at
            // the end of the body.
            v4.j2_2 keyboard = (v4.j2_2) composer.consume(v4.l1_2.q);
            int listenerBits = dirty & 0x70;
            int listenerChanged = listenerBits == 32 ? 1 : 0;
            Object cached3 = composer.rememberedValue();
            if (listenerChanged != 0 || cached3 == empty) {
                // The j90.w_2 tag 3 effect captures queryState and listener, and a new listener
                // makes the slot hold a new effect body.
                cached3 = new j90.w_2(queryState, listener, null, 3);
                composer.updateRememberedValue(cached3);
            }
            // Keyed on a constant, so this effect starts once and restarts only when the listener
            // changes its lambda.
            e3.h_2.f(composer, (Function2) cached3, Unit.INSTANCE);
            // state.a is read before the effect so that its current value becomes the effect's
            // key.
            String stateKey = state.a;
            boolean visibleChanged = composer.changedInstance(visibleState);
            int stateBits = dirty & 0xe;
            // The tag 4 effect captures state, focusedState and visibleState, so a change in any
            // of the three rebuilds it.
            boolean invalid = visibleChanged | stateBits == 4 | composer.changedInstance(focusedState);
            Object cached4 = composer.rememberedValue();
            if (invalid || cached4 == empty) {
                cached4 = new j90.w_2(state, focusedState, visibleState, null, 4);
                composer.updateRememberedValue(cached4);
            }
            // Keyed on state.a, so this effect restarts whenever that key changes.
            e3.h_2.f(composer, (Function2) cached4, stateKey);
            ProvidableCompositionLocal colors = a50.c_2.b;
            long background = ((b50.b_2) composer.consume(colors)).m();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the screen with the background taken from colors.m(), read through
            // consume so a color change recomposes it.
            Modifier screenModifier = i3.n0_2.q(nm0.h0_2.a(0.0F, 6, 6, background, composer, modifierCompanion));
            c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = u3.a_2.c(composer, screenModifier);
            // The getClass call only forces a null check on that static field.
            u4.h_2.b1.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the inner box node below reuses the same
            // functions.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKey, keyValue);
            u4.d_2 keyUpdater = ComposeUiNode.h;
            ComposerUpdater.b(composer, keyUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            int showHeader;
            // The header shows only when three things are all true: the field is unfocused,
            // state.b is empty, and the query is empty. Typing a single character or focusing the
            // field collapses it.
            if (!(Boolean) focusedState.getValue() && state.b.isEmpty() && ((String) queryState.getValue()).length() == 0) {
                // For example, an unfocused field, an empty state.b and query "" give 1, while
                // query "a" or a focused field give 0.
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
            // headerAlpha animates between 1 and 0 through a different helper with its own default
            // mask, 30, instead of 14.
            State headerAlpha = u1.d_2.b(showHeader != 0 ? 1.0F : 0.0F, null, null, composer, 0, 30);
            // The header, the back button and the query field are children of this box, and each
            // is placed by its animated start and top values.
            s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.a, false);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = u3.a_2.c(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocals, locals1);
            // This helper applies the composite key and the key updater in one call, in place of
            // the two separate calls used for the outer column.
            u20.a_2.s(compositeKey1, composer, setKey, composer, keyUpdater);
            ComposerUpdater.set(composer, setModifier, materialized1);
            // Reading headerAlpha's value here subscribes this scope, so each animation frame
            // recomposes with the new alpha.
            Modifier headerModifier = y3.f_2.a(c2.o2_2.d(c2.d_2.D(modifierCompanion, 4), 1.0F), ((Number) headerAlpha.getValue()).floatValue());
            String title = ip.a_2.L(xe0.p3_2.Assistant, composer, 6);
            ProvidableCompositionLocal typography = a50.c_2.c;
            TextStyle titleStyle = ((k50.c_2) composer.consume(typography)).h;
            String subtitle = ip.a_2.L(xe0.p3_2.BecomeYourPartner, composer, 6);
            TextStyle subtitleStyle = ((k50.c_2) composer.consume(typography)).o;
            // The leading and trailing slots of the header come from ButtonKt2's static holders,
            // not from this class.
            o3.g_2 headerLeading = ButtonKt2.assistantHeaderLeading;
            o3.g_2 headerTrailing = ButtonKt2.assistantHeaderTrailing;
            boolean fallback = false;
            // The title and subtitle each pass 3 in the slot after their style, and the header
            // modifier carries the animated alpha.
            c50.h_2.A(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0, 0.0F, headerModifier, headerLeading,
                    headerTrailing, false, composer, 0, 0, 0, 806879232, 6, 2147464172, 1119);
            // The s5.f_2 values from the animations are unwrapped through their field a before
            // they are passed as floats.
            float backTopPadding = ((s5.f_2) backTop.getValue()).a;
            Modifier backModifier = c2.d_2.H(modifierCompanion, ((s5.f_2) backStart.getValue()).a, backTopPadding, 0.0F, 0.0F, 12);
            i4.f_2 backIcon = nm0.g0_2.P(g50.c_2.BACK);
            long backTint = ((b50.b_2) composer.consume(colors)).h();
            int listenerChanged1 = listenerBits == 32 ? 1 : 0;
            Object cached5 = composer.rememberedValue();
            if (listenerChanged1 != 0 || cached5 == empty) {
                // The back callback is the same h00.a_2 class as the status card's close button,
                // with tag 21, and it captures only the listener.
                cached5 = new h00.a_2(21, listener);
                composer.updateRememberedValue(cached5);
            }
            c50.h_2.m(backModifier, backIcon, backTint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, (Function0) cached5,
                    0.0F, composer, 0, 0, 49144);
            String query = (String) queryState.getValue();
            String placeholder = ip.a_2.L(xe0.p3_2.SearchByFullName, composer, 6);
            // The field's start and top come from the animated values, while its end and bottom
            // use the fixed a50.a_2.i and a50.a_2.e.
            float fieldTopPadding = ((s5.f_2) fieldTop.getValue()).a;
            Modifier fieldModifier = c2.o2_2.d(c2.d_2.G(modifierCompanion, ((s5.f_2) fieldStart.getValue()).a, fieldTopPadding, a50.a_2.i, a50.a_2.e), 1.0F);
            // Rebuilt when either state holder changes or state itself changed (stateBits == 4).
            // fallback is always false here.
            boolean focusInvalid = composer.changedInstance(focusedState) | composer.changedInstance(visibleState) | (stateBits == 4 ? true : fallback);
            Object cached6 = composer.rememberedValue();
            if (focusInvalid || cached6 == empty) {
                // The a3.w2_2 tag 17 callback captures state, focusedState and visibleState, and
                // it is attached to the field modifier on the next line.
                cached6 = new a3.w2_2(state, focusedState, visibleState, 17);
                composer.updateRememberedValue(cached6);
            }
            Modifier focusModifier = z3.d_2.t(fieldModifier, (Function1) cached6);
            Object cached7 = composer.rememberedValue();
            if (cached7 == empty) {
                // This setter is remembered with no key because it captures only queryState, which
                // comes from a slot filled once and never replaced.
                cached7 = new a3.c1_2(queryState, 17);
                composer.updateRememberedValue(cached7);
            }
            // The field gets the current query, the remembered setter, the focus-aware modifier
            // and the localized placeholder.
            bn0.a_2.c(query, (Function1) cached7, focusModifier, null, placeholder, false, null, null, null, null, null, null, null, composer, 48, 0,
                    8168);
            // This endNode closes the box. The visibility block that follows is a sibling of the
            // box inside the column.
            composer.endNode();
            Boolean visible = (Boolean) visibleState.getValue();
            // Fails on a null value before it reaches the visibility call.
            visible.getClass();
            // The content lambda captures state, keyboard and listener, and it is built anew
            // whenever this body runs.
            t1.i_2.a(visible, null, null, null, null, null, o3.l_2.d(2056057951, true, new gm0.v_2(state, keyboard, listener, 1), composer),
                    composer, 1572864, 62);
            // This closes the column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The SearchFields restart uses the same k80.i_2 class with tag 2.
            restartScope.d = new k80.i_2(state, listener, changed, 2);
        }
    }

    /**
     * Route write-off screen: it builds a sheet state and a remembered coroutine scope, a title of
     * the form "ID n", a subtitle, a remembered Function0 that captures the listener, and a
     * content lambda that receives listener, state, sheetState and coroutineScope.
     */
    public static final void WriteOffByRouteScreen(ff0.g_2 state, ff0.f_2 listener, Composer composer, int changed) {
        composer.startRestartGroup(-1193582104);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(listener) ? 32 : 16);
        // unchanged is the int 0 used as the false result of the listener check.
        int unchanged = 0;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The sheet state comes from a3.i5_2.f, and it is handed on only to the content
            // lambda.
            a3.v7_2 sheetState = a3.i5_2.f(6, 2, composer, true);
            Object cached = composer.rememberedValue();
            e3.e_2 empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // The scope is created only on the first composition and then returned from the
                // slot, so every recomposition passes the same scope to the content.
                cached = e3.h_2.p(composer);
                composer.updateRememberedValue(cached);
            }
            is.a0_2 coroutineScope = (is.a0_2) cached;
            // This screen passes 80, 390 and 5 where the other screens pass 0.0F, 6 and 7.
            Modifier screenModifier = nm0.h0_2.a(80, 390, 5, 0L, composer, Modifier.Companion);
            y10.f_2 route = state.b;
            // A null route shows "ID 0", not an empty title.
            String routeTitle = l2.a0_2.j(route != null ? route.a : 0L, "ID ");
            String subtitle = ip.a_2.L(dl0.h_2.WriteOffByRoute, composer, 6);
            long background = ((b50.b_2) composer.consume(a50.c_2.b)).m();
            // (dirty & 0x70) == 32 means the listener instance changed, which forces a new
            // WriteOffRouteLambda.
            int listenerChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object cached1 = composer.rememberedValue();
            if (listenerChanged != 0 || cached1 == empty) {
                // WriteOffRouteLambda tag 1 captures only the listener.
                cached1 = new WriteOffRouteLambda(listener, 1);
                composer.updateRememberedValue(cached1);
            }
            // The gm0.r_2 tag 10 content lambda is built anew whenever this body runs, and gets
            // the current sheetState and the remembered scope.
            nm0.g0_2.G(routeTitle, null, 0, 0, screenModifier, subtitle, false, background, 0L, null, null, (Function0) cached1, null,
                    o3.l_2.d(1291542400, true, new gm0.r_2(listener, state, sheetState, coroutineScope, 10), composer), composer, 0, 24576, 11982);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new k80.i_2(state, listener, changed, 3);
        }
    }

    /**
     * One write-off row: an ID, a colored code badge, an amount and a piece count. Tapping the row
     * calls onClick with the item.
     */
    public static final void WriteOffSummary(xd0.a_2 item, Function1 onClick, ef0.i_2 state, Composer composer, int changed) {
        composer.startRestartGroup(873885049);
        // This method has three parameters, so the masks are 0x93 and 146, with the third slot
        // using 256/128.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(onClick) ? 32 : 16) | (composer.changedInstance(state) ? 256 : 128);
        // The body is skipped only when all three slots report "same" and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = c2.o2_2.d(modifierCompanion, 1.0F);
            // The click lambda captures item and onClick, so it is rebuilt when either slot says
            // changed. state is not captured, so a change in state alone keeps the old lambda.
            int clickInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cached = composer.rememberedValue();
            if (clickInvalid != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ComposerEmptyLambda(onClick, item, 0);
                composer.updateRememberedValue(cached);
            }
            // The whole row is clickable through the remembered lambda, and its padding is
            // a50.a_2.i.
            Modifier rowModifier = c2.d_2.F(w1.n_2.p(fullWidth, false, null, null, (Function0) cached, 15), a50.a_2.i, 0.0F, 2);
            u3.f_2 centerVertically = u3.b_2.j;
            // The row centers its children vertically and passes 48 as the policy's flags.
            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = u3.a_2.c(composer, rowModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKey, keyValue);
            u4.d_2 keyUpdater = ComposeUiNode.h;
            ComposerUpdater.b(composer, keyUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            // The column arrangement and alignment are kept in locals because the amount column
            // further down reuses them.
            c2.e_2 columnArrangement = c2.k.c;
            u3.e_2 startAlignment = u3.b_2.m;
            c2.a0_2 columnPolicy = c2.z_2.a(columnArrangement, startAlignment, composer, 0);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = u3.a_2.c(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, setLocals, locals1);
            u20.a_2.s(compositeKey1, composer, setKey, composer, keyUpdater);
            ComposerUpdater.set(composer, setModifier, materialized1);
            // id and code are read once. code must be non-null, since it is both parsed for the
            // color and uppercased for the badge.
            long id = item.a;
            String code = item.b;
            String idText = l2.a0_2.j(id, "ID ");
            TextStyle idStyle = bs.p_2.A(composer).i;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, bs.p_2.r(composer).j(), 0L, 0L, 0L, composer, idStyle, null, idText, null, null, false);
            // This spacer, of height a50.a_2.a, sits between the ID text and the badge.
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.a));
            // The badge color comes from a number taken from the code. The ranges are checked in
            // order 96–120, 23–95, 0–24, so a value in two ranges (23 or 24) takes the earlier
            // one. A null value, for a non-numeric code, gets the last fallback color.
            Integer prefixValue = bs.v_2.e0(bs.o_2.T0(2, code));
            // For example, a prefix of 100 takes g2, 50 takes Z, 10 takes r2, and 130 or a null
            // value falls through to v1.
            lp.f_2 highRange = new lp.f_2(96, 120, 1);
            long badgeColor;
            if (prefixValue != null && highRange.a(prefixValue)) {
                // Each color branch opens its own replace group key, so a color change between
                // compositions swaps groups instead of reusing the previous branch's slots.
                composer.startReplaceGroup(874990436);
                badgeColor = bs.p_2.r(composer).g2();
                composer.endReplaceGroup();
            } else {
                lp.f_2 middleRange = new lp.f_2(23, 95, 1);
                if (prefixValue != null && middleRange.a(prefixValue)) {
                    composer.startReplaceGroup(874992676);
                    badgeColor = bs.p_2.r(composer).Z();
                    composer.endReplaceGroup();
                } else {
                    lp.f_2 lowRange = new lp.f_2(0, 24, 1);
                    if (prefixValue != null && lowRange.a(prefixValue)) {
                        composer.startReplaceGroup(874994882);
                        badgeColor = bs.p_2.r(composer).r2();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(874996911);
                        badgeColor = bs.p_2.r(composer).v1();
                        composer.endReplaceGroup();
                    }
                }
            }
            // The badge box gets badgeColor as its background, with a shape built from a50.a_2.y.
            Modifier badgeModifier = w1.n_2.h(modifierCompanion, badgeColor, k2.f_2.b(a50.a_2.y));
            s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.a, false);
            int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = u3.a_2.c(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocals, locals2);
            u20.a_2.s(compositeKey2, composer, setKey, composer, keyUpdater);
            ComposerUpdater.set(composer, setModifier, materialized2);
            float smallPadding = a50.a_2.b;
            Modifier badgeTextModifier = c2.d_2.E(modifierCompanion, a50.a_2.e, smallPadding);
            // Locale.ROOT keeps the uppercase conversion independent of the device language.
            String upperCode = code.toUpperCase(Locale.ROOT);
            // The getClass call only forces a null check on the uppercased string.
            upperCode.getClass();
            TextStyle badgeStyle = bs.p_2.A(composer).p;
            // The badge text is drawn in the color b4.y_2.e with the style from field p, and the
            // code is shown in upper case.
            bs.p_2.i(0, 0, 0, 3072, 0, 131060, b4.y_2.e, 0L, 0L, 0L, composer, badgeStyle, null, upperCode, null, badgeTextModifier, false);
            // The first endNode closes the badge box and the second closes the left column, so the
            // amount column that follows becomes the row's next child.
            composer.endNode();
            composer.endNode();
            // With the constant weight of 1.0 this check passes and no error is raised.
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes the row's remaining width, which pushes the amount column
            // to the row's end.
            c2.d_2.h(composer, new c2.p1_2(1.0F, true));
            // This column reuses the arrangement and alignment of the left column.
            c2.a0_2 amountPolicy = c2.z_2.a(columnArrangement, startAlignment, composer, 0);
            int compositeKey3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = u3.a_2.c(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, amountPolicy);
            ComposerUpdater.set(composer, setLocals, locals3);
            u20.a_2.s(compositeKey3, composer, setKey, composer, keyUpdater);
            ComposerUpdater.set(composer, setModifier, materialized3);
            Modifier amountModifier = c2.o2_2.d(modifierCompanion, 1.0F);
            // item.d is read as a boxed Double, so no unboxing happens and a null value reaches
            // the text instead of throwing.
            Double amount = item.d;
            // The result of this formatter call is discarded. The text below uses plain string
            // concatenation.
            ud.a_2.z(ud.a_2.q(state.a));
            // amount is a boxed Double, so a null renders as "null ₽". For example, 150.0 renders
            // as "150.0 ₽".
            String amountText = amount + " \u20bd";
            TextStyle amountStyle = bs.p_2.A(composer).h;
            bs.p_2.i(0, 0, 0, 6, 0, 130036, bs.p_2.r(composer).j(), 0L, 0L, 0L, composer, amountStyle, null, amountText, new q5.k(2), amountModifier, false);
            // The count text sits below the amount, with padding smallPadding and full width.
            Modifier countModifier = u20.a_2.o(modifierCompanion, smallPadding, composer, modifierCompanion, 1.0F);
            // For example, c = 3 gives "3 " followed by the localized pieces word.
            String countText = item.c + " " + ip.a_2.L(dl0.h_2.Pieces, composer, 6);
            TextStyle countStyle = bs.p_2.A(composer).o;
            bs.p_2.i(0, 0, 0, 6, 0, 130036, bs.p_2.r(composer).c2(), 0L, 0L, 0L, composer, countStyle, null, countText, new q5.k(2), countModifier, false);
            // These two endNode calls close the amount column and then the clickable row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda a3.s8_2 takes tag 16 and all three parameters, along with the
            // caller's original changed value.
            restartScope.d = new a3.s8_2(changed, 16, item, onClick, state);
        }
    }

    /**
     * Screen for automatic write-offs. Paging items and the selection are null when there is no
     * view model.
     */
    public static final void AutoWriteOffsScreen(ef0.i_2 state, ef0.h_2 viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1213414950);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        // unchanged is the int 0 used as the false result of the view model check.
        int unchanged = 0;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The selection stays null unless a view model is present.
            s3.s_2 selection = null;
            ls.y0_2 pagingFlow;
            if (viewModel != null) {
                pagingFlow = viewModel.r;
            } else {
                pagingFlow = null;
            }
            na.b_2 pagingItems;
            // A null flow opens an empty group with its own key, and a present flow opens a
            // different one. A view model that appears later therefore starts collecting in fresh
            // slots.
            if (pagingFlow == null) {
                composer.startReplaceGroup(-1894806367);
                composer.endReplaceGroup();
                pagingItems = null;
            } else {
                composer.startReplaceGroup(-2139332768);
                // The paging items are collected inside their replace group, so their slots belong
                // to that group only.
                pagingItems = i7.u_2.p(pagingFlow, composer);
                composer.endReplaceGroup();
            }
            // The list state is created outside the null checks, so the scroll position is kept
            // whether or not a view model is present.
            e2.w_2 listState = e2.z_2.a(0, composer, 3);
            if (viewModel != null) {
                selection = viewModel.q;
            }
            Modifier screenModifier = nm0.h0_2.a(0.0F, 6, 7, 0L, composer, Modifier.Companion);
            String title = ip.a_2.L(dl0.h_2.AutoWriteOffs, composer, 6);
            String subtitle = ip.a_2.L(dl0.h_2.LostBoxesOnRoutes, composer, 6);
            // The back callback is rebuilt when the view model instance changes, and a null view
            // model is captured as it is.
            int viewModelChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object cached = composer.rememberedValue();
            if (viewModelChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ef0.e_2(viewModel, 1);
                composer.updateRememberedValue(cached);
            }
            // The a90.b_2 tag 2 content gets listState and the possibly-null pagingItems,
            // selection and viewModel, and must handle each null.
            nm0.g0_2.G(title, null, 0, 0, screenModifier, subtitle, false, 0L, 0L, null, null, (Function0) cached, null,
                    o3.l_2.d(502730686, true, new a90.b_2(listState, pagingItems, selection, viewModel, state, 2), composer), composer, 0, 24576, 12238);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new k80.i_2(state, viewModel, changed, 4);
        }
    }

    /**
     * The text call gets dirty << 3 & 0x70, which moves the title's flag bits from slot 1 into
     * slot 2.
     */
    public static final void SectionTitle(int changed, Composer composer, String title) {
        // The parameter order is (changed, composer, title), and only one slot is checked, so the
        // skip mask is 3 with "same" equal to 2.
        composer.startRestartGroup(1971879744);
        int dirty = changed | (composer.changedInstance(title) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float topSpacing = a50.a_2.e;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This top spacer has height a50.a_2.e, and a spacer of height a50.a_2.b follows the
            // text.
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, topSpacing));
            Modifier textModifier = c2.d_2.F(modifierCompanion, a50.a_2.i, 0.0F, 2);
            TextStyle textStyle = ((k50.c_2) composer.consume(a50.c_2.c)).n;
            // For example, a dirty value of 4 (title changed) becomes 32, and a value of 2 (same)
            // becomes 16.
            bs.p_2.i(0, 0, 0, dirty << 3 & 0x70, 0, 131060, ((b50.b_2) composer.consume(a50.c_2.b)).c2(), 0L, 0L, 0L, composer, textStyle, null, title,
                    null, textModifier, false);
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.b));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda bn0.d_2 takes tag 4 and gets the title and the caller's original
            // changed value.
            restartScope.d = new bn0.d_2(title, changed, 4);
        }
    }

    /**
     * item is compared with composer.i, not g, unlike state.
     */
    public static final void WriteOffItemRow(y10.e_2 item, ff0.g_2 state, Composer composer, int changed) {
        composer.startRestartGroup(1559056048);
        int dirty;
        // The composer is asked about item only when the caller left slot 1 empty.
        // WriteOffItemsList passes its dirty << 3 & 0x70, so slot 1 is 0 there and the item is
        // always checked.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // When the caller already supplied slot 2, its 16 or 32 is trusted. From WriteOffItemsList
        // this is the list's own state flag, so state is not checked a second time.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        // The skip test is the same as in the two-parameter screens: both slots must report
        // "same".
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row spans the full width with padding a50.a_2.e and aligns its children to the
            // top.
            Modifier rowModifier = c2.d_2.F(c2.o2_2.d(modifierCompanion, 1.0F), 0.0F, a50.a_2.e, 1);
            u3.f_2 topAlignment = u3.b_2.k;
            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, topAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = u3.a_2.c(composer, rowModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyValue = compositeKey;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
            ComposerUpdater.b(composer, ComposeUiNode.h);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            g50.c_2 attentionIcon = g50.c_2.BOX_ATTENTION;
            ProvidableCompositionLocal colors = a50.c_2.b;
            long iconColor = ((b50.b_2) composer.consume(colors)).n1();
            // The attention icon is tinted with the n1 color, and a spacer of width a50.a_2.i
            // follows it.
            nm0.g0_2.v(attentionIcon, null, new b4.p_2(iconColor, 5), 0L, null, composer, 6, 122);
            c2.d_2.h(composer, c2.o2_2.r(modifierCompanion, a50.a_2.i));
            // The ID is shown as a bare number here, without the "ID " prefix used in
            // WriteOffSummary.
            String idText = String.valueOf(item.a);
            ProvidableCompositionLocal typography = a50.c_2.c;
            TextStyle idStyle = ((k50.c_2) composer.consume(typography)).i;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.consume(colors)).j(), 0L, 0L, 0L, composer, idStyle, null, idText, null, null, false);
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer pushes the amount to the row's end.
            c2.d_2.h(composer, new c2.p1_2(1.0F, true));
            // item.c is a primitive double, so the text can never read "null". For example, 12.5
            // renders as "12.5 ₽".
            double amount = item.c;
            ud.a_2.z(ud.a_2.q(state.a));
            String amountText = amount + " \u20bd";
            TextStyle amountStyle = ((k50.c_2) composer.consume(typography)).m;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.consume(colors)).c2(), 0L, 0L, 0L, composer, amountStyle, null, amountText, null, null, false);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda ha0.h_2 takes tag 8 and gets item, state and the caller's
            // original changed value.
            restartScope.d = new ha0.h_2(item, state, changed, 8);
        }
    }

    /**
     * Draws a header row with the "Debiting" title and the negated total, and then one
     * WriteOffItemRow for each item of route.g, with dividers between the rows.
     */
    public static final void WriteOffItemsList(ff0.g_2 state, Composer composer, int changed) {
        composer.startRestartGroup(1208357182);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = c2.o2_2.d(modifierCompanion, 1.0F);
            u3.f_2 topAlignment = u3.b_2.k;
            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, topAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = u3.a_2.c(composer, rowModifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyValue = compositeKey;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
            ComposerUpdater.b(composer, ComposeUiNode.h);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = ip.a_2.L(dl0.h_2.Debiting, composer, 6);
            TextStyle titleStyle = ((k50.c_2) composer.consume(a50.c_2.c)).e;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.consume(a50.c_2.b)).j(), 0L, 0L, 0L, composer, titleStyle, null, title, null, null,
                    false);
            // The total is the sum of item.c over route.g. A missing route or list shows "-0 ₽".
            // Items of 12.5 and 7.5 show "-20.0 ₽", because a double sum keeps its decimal part.
            double total = 0.0;
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer separates the title from the total at the row's end.
            c2.d_2.h(composer, new c2.p1_2(1.0F, true));
            y10.f_2 route = state.b;
            List items;
            Number totalValue;
            // route.g is read here for the sum, and read again for the rows and for the last-row
            // check.
            if (route != null && (items = route.g) != null) {
                for (y10.e_2 item : (List<y10.e_2>) items) {
                    total += item.c;
                }
                // total boxes to a Double, so its text keeps the decimal part. An empty, non-null
                // list therefore shows "-0.0 ₽".
                totalValue = total;
            } else {
                // This branch boxes the Integer 0, which is why a missing route or list prints
                // "-0" without a decimal part.
                totalValue = 0;
            }
            ud.a_2.z(ud.a_2.q(state.a));
            String totalText = "-" + totalValue + " \u20bd";
            TextStyle totalStyle = ((k50.c_2) composer.consume(a50.c_2.c)).e;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.consume(a50.c_2.b)).c2(), 0L, 0L, 0L, composer, totalStyle, null, totalText, null, null,
                    false);
            // This closes the header row. The spacer of height a50.a_2.i that follows separates it
            // from the item rows.
            composer.endNode();
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, a50.a_2.i));
            List rows;
            if (route != null) {
                rows = route.g;
            } else {
                rows = null;
            }
            // A null list and a present list open different replace group keys, so the rows' slots
            // are not shared with the empty case.
            if (rows == null) {
                composer.startReplaceGroup(2048686138);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2048686139);
                int index = 0;
                for (Object row : rows) {
                    // index advances only after the row and the divider are emitted, so the
                    // last-row check compares the current row's position.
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
                        composer.startReplaceGroup(1744375551);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744176314);
                        Modifier dividerModifier = c2.o2_2.d(modifierCompanion, 1.0F);
                        long dividerColor = ((b50.b_2) composer.consume(a50.c_2.b)).S1();
                        // For example, three rows get dividers after indexes 0 and 1 only. Each
                        // divider has thickness a50.a_2.O and color S1.
                        a3.d_2.e(a50.a_2.O, 6, 0, dividerColor, composer, dividerModifier);
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // WriteOffInfoLambda tag 4 restarts this list. The same class takes tag 3 for
            // WriteOffInfo's restart and tags 0 to 2 for its row contents.
            restartScope.d = new WriteOffInfoLambda(state, changed, 4);
        }
    }

    /**
     * Draws an "Information" title, then three InfoRows for the write-off time, an open date and
     * the loading warehouse, with a divider between each pair of rows.
     */
    public static final void WriteOffInfo(ff0.g_2 state, Composer composer, int changed) {
        composer.startRestartGroup(1658048820);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String title = ip.a_2.L(dl0.h_2.Information, composer, 6);
            TextStyle titleStyle = ((k50.c_2) composer.consume(a50.c_2.c)).e;
            ProvidableCompositionLocal colors = a50.c_2.b;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.consume(colors)).j(), 0L, 0L, 0L, composer, titleStyle, null, title, null, null, false);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This spacer uses the literal height 8, unlike the a50.a_2 values used elsewhere.
            c2.d_2.h(composer, c2.o2_2.f(modifierCompanion, 8));
            y10.f_2 route = state.b;
            String timeLabel;
            // The label reads "time until" while route.f is null, and "time of" once it is set.
            if ((route != null ? route.f : null) == null) {
                composer.startReplaceGroup(-47920198);
                timeLabel = ip.a_2.L(dl0.h_2.TimeUntilWriteOff, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-47917791);
                timeLabel = ip.a_2.L(dl0.h_2.TimeOfWriteOff, composer, 6);
                composer.endReplaceGroup();
            }
            // The first row's content is WriteOffInfoLambda tag 0, and the next two rows use tags
            // 1 and 2. Each content lambda captures only state.
            InfoRow(timeLabel, o3.l_2.d(-111381903, true, new WriteOffInfoLambda(state, 0), composer), composer);
            Modifier dividerModifier = c2.o2_2.d(modifierCompanion, 1.0F);
            long dividerColor = ((b50.b_2) composer.consume(colors)).S1();
            // dividerThickness is read once and shared by both dividers.
            float dividerThickness = a50.a_2.O;
            a3.d_2.e(dividerThickness, 6, 0, dividerColor, composer, dividerModifier);
            // The label key PrileRiaDetailInfoOpenDt is used as it is.
            InfoRow(ip.a_2.L(dl0.h_2.PrileRiaDetailInfoOpenDt, composer, 6), o3.l_2.d(-2120961304, true, new WriteOffInfoLambda(state, 1), composer), composer);
            Modifier dividerModifier1 = c2.o2_2.d(modifierCompanion, 1.0F);
            a3.d_2.e(dividerThickness, 6, 0, ((b50.b_2) composer.consume(colors)).S1(), composer, dividerModifier1);
            InfoRow(ip.a_2.L(dl0.h_2.LoadingWarehouse, composer, 6), o3.l_2.d(990988457, true, new WriteOffInfoLambda(state, 2), composer), composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda is WriteOffInfoLambda tag 3, with the caller's original changed
            // value.
            restartScope.d = new WriteOffInfoLambda(state, changed, 3);
        }
    }

    /**
     * Label on the left, a weight-1 spacer, then content on the right. The caller's group is
     * closed by r(true).
     */
    public static final void InfoRow(String label, o3.g_2 content, Composer composer) {
        // InfoRow opens no restart group and takes no changed flags, so it never skips and runs
        // whenever the caller's body runs. The full-width row uses padding a50.a_2.f and top
        // alignment.
        Modifier rowModifier = c2.d_2.F(c2.o2_2.d(Modifier.Companion, 1.0F), 0.0F, a50.a_2.f, 1);
        u3.f_2 topAlignment = u3.b_2.k;
        c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.a, topAlignment, composer, 48);
        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = u3.a_2.c(composer, rowModifier);
        u4.h_2.b1.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        e3.a_2 applier = composer.a;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Integer keyValue = compositeKey;
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
        ComposerUpdater.b(composer, ComposeUiNode.h);
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        TextStyle labelStyle = ((k50.c_2) composer.consume(a50.c_2.c)).i;
        // The label is drawn in the j color with the style from field i, ahead of the spacer.
        bs.p_2.i(0, 0, 0, 0, 0, 131061, ((b50.b_2) composer.consume(a50.c_2.b)).j(), 0L, 0L, 0L, composer, labelStyle, null, label, null, null, false);
        if (!(1.0F > 0.0)) {
            d2.a_2.a("invalid weight; must be greater than zero");
        }
        // The weight-1 spacer pushes the content lambda's output to the row's end.
        c2.d_2.h(composer, new c2.p1_2(1.0F, true));
        // 6 is passed as the changed flags for the content lambda.
        content.invoke(composer, Integer.valueOf(6));
        // This endNode closes the row node opened above. The caller's restart group stays open.
        composer.endNode();
    }

    /**
     * Parameter slots: onClick 4/2, enabled 32/16, text 256/128.
     */
    public static final void ToggleButton(int changed, Composer composer, go0.u_2 text, Function0 onClick, boolean enabled) {
        // The parameter order is (changed, composer, text, onClick, enabled), which differs from
        // the slot order of 4/2, 32/16 and 256/128 given in the doc comment.
        composer.startRestartGroup(2030692597);
        // onClick, enabled and text are compared with changed, not changedInstance. For example, a
        // changed text sets 256, which dirty >> 6 & 0xe turns into 4 for the string lookup.
        int dirty = (composer.changed(onClick) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changed(text) ? 256 : 128);
        // The body is skipped only when all three slots report "same" (146) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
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
            // The two tint branches open different replace group keys, and the single
            // endReplaceGroup after them closes whichever group was started.
            long tint;
            if (enabled) {
                composer.startReplaceGroup(1580451583);
                tint = ((b50.b_2) composer.consume(a50.c_2.b)).b();
            } else {
                composer.startReplaceGroup(1580452576);
                tint = ((b50.b_2) composer.consume(a50.c_2.b)).E1();
            }
            composer.endReplaceGroup();
            // The label, the leading icon and the tint are passed, and the text style slot is
            // null.
            c50.h_2.A(label, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, icon, 0.0F, tint,
                    null, null, false, false, 0.0F, enabled ? j0.p_2.n() : null, 0.0F, 0L, null, null, false, false, 0.0F,
                    null, 0.0F, 0.0F, buttonModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2010644478, 1919);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda da0.j_2 captures onClick, enabled, text and the caller's original
            // changed value.
            restartScope.d = new da0.j_2(onClick, enabled, text, changed);
        }
    }
}
