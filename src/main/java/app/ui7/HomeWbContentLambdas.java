package app.ui7;





import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import app.claims.ClaimsCategory;
import app.datetime.DateTimeUtils;
import app.gate.qr.ScToScLoadingQrViewState;
import app.icons.AccountStatusContent;
import app.icons.ComposeSectionsKt;
import app.icons.TripScreens;
import app.label.LoadingEvent;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.resources.Drawables;
import app.route.ui.RouteUiUtils;
import app.theme.colors.ThemeColors;
import app.theme.typography.ThemeTypography;
import app.ui.button.ChipsKt;
import app.ui.groups.GroupSpacers;
import app.ui.icons.AppIconsKt;
import app.util.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable lambdas of the loading QR screen, selected by kind.
public final class HomeWbContentLambdas implements Function3 {
    /**
     * Selects the body: 0 is the countdown, 1 the QR card, 2 the trash spacer, any other value the
     * timer badge.
     */
    public final int kind;
    public final ScToScLoadingQrViewState item;

    public HomeWbContentLambdas(ScToScLoadingQrViewState scToScLoadingQrViewState, int i) {
        this.kind = i;
        this.item = scToScLoadingQrViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The body runs only when the flags (masked with 17) differ from 16 or skipping is
                // not allowed. Otherwise the group is skipped.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Modifier fillModifier = c2.o2_2.d(Modifier.Companion, 1.0f);
                    ScToScLoadingQrViewState scToScLoadingQrViewState = this.item;
                    ComposeSectionsKt.drawCountdown(fillModifier, scToScLoadingQrViewState.timerLeft, scToScLoadingQrViewState.timerFull, LoadingEvent.ReserveTime, composer, 24582, 8);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScToScLoadingQrViewState state = this.item;
                String str = state.qrBase64;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillModifier2 = c2.o2_2.d(modifierCompanion, 1.0f);
                    float f = 16;
                    Modifier clipped = y3.f_2.b(fillModifier2, k2.f_2.b(f));
                    long backgroundColor = RouteUiUtils.getLocalDimens(composer2).backgroundColor();
                    b4.u0_2 shape = b4.h0_2.b;
                    Modifier animated = t1.a0_2.a(c2.d_2.D(w1.n_2.h(clipped, backgroundColor, shape), f), null, 3);
                    u3.e_2 horizontalAlignment = u3.b_2.m;
                    c2.a0_2 measurePolicy = c2.z_2.a(c2.k.c, horizontalAlignment, composer2, 48);
                    // The node's key hash comes from the composer's current compound key, so a
                    // node in the same position gets the same key on each recomposition.
                    int computeKey = Long.hashCode(composer2.T);
                    o3.k localMap = composer2.m();
                    Modifier materialized = u3.a_2.c(composer2, animated);
                    u4.h_2.b1.getClass();
                    Function0 nodeFactory = u4.g_2.b;
                    // Emits the column node: measure policy, locals, key hash and modifier.
                    composer2.k0();
                    // S is checked first: a node is created only while inserting, and an existing
                    // node is reused otherwise. The setters below must run after this so they
                    // apply to that node.
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.t0();
                    }
                    e3.t2_2.c(composer2, u4.g_2.f, measurePolicy);
                    e3.t2_2.c(composer2, u4.g_2.e, localMap);
                    Integer keyHash = computeKey;
                    e3.t2_2.c(composer2, u4.g_2.g, keyHash);
                    // This step sits between the key hash and the modifier. Moving it changes
                    // which node properties are applied first.
                    e3.t2_2.b(composer2, u4.g_2.h);
                    e3.t2_2.c(composer2, u4.g_2.d, materialized);
                    Modifier heightDp2 = c2.o2_2.d(modifierCompanion, 1.0f);
                    String str2 = state.gateTitle;
                    long primaryColor = RouteUiUtils.getLocalDimens(composer2).primaryColor();
                    ChipsKt.Labeled(str2, RouteUiUtils.getLocalColorScheme(composer2).text, 0L, primaryColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, heightDp2, null, null, false, composer2, 0, 0, 0, 100663296, 0, 2147483636, 1919);
                    // When there is no QR image, the block and both of its spacers are skipped. An
                    // empty group keeps the composition structure the same.
                    if (str == null) {
                        composer2.g0(-1595887440);
                        composer2.r(false);
                    } else {
                        GroupSpacers.beginWithSpacer(composer2, -1595887439, modifierCompanion, f, composer2);
                        AccountStatusContent.LabeledTextBlock(c2.d_2.D(w1.n_2.h(c2.o2_2.d(modifierCompanion, 1.0f), RouteUiUtils.getLocalDimens(composer2).borderColor(), shape), Dimens.cornerRadius), state.progressQr, str, composer2, 0);
                        HashUtils.gap(modifierCompanion, f, composer2, false);
                    }
                    // The error image is drawn as well as the QR, not instead of it. Both can be
                    // shown at once.
                    if (state.isQrError) {
                        GroupSpacers.beginWithSpacer(composer2, -1595109370, modifierCompanion, f, composer2);
                        ChipsKt.drawTextItem(c2.d_2.D(w1.n_2.h(c2.o2_2.d(modifierCompanion, 1.0f), RouteUiUtils.getLocalDimens(composer2).borderColor(), shape), Dimens.cornerRadius), ev.l_2.c((ev.f_2) Drawables.qrError.getValue(), composer2), s4.h_2.d, null, 0.0f, composer2, 448, 248);
                        HashUtils.gap(modifierCompanion, f, composer2, false);
                    } else {
                        composer2.g0(-1594401113);
                        composer2.r(false);
                    }
                    Modifier heightDp3 = c2.o2_2.d(modifierCompanion, 1.0f);
                    String resolveStringResource = AppIconsKt.resolveStringResource(LoadingEvent.ShowQrWarehouseEmployee, composer2, 6);
                    long errorColor = RouteUiUtils.getLocalDimens(composer2).errorColor();
                    long accentColor = RouteUiUtils.getLocalDimens(composer2).accentColor();
                    TripScreens.showTripCard(heightDp3, errorColor, resolveStringResource, 0L, RouteUiUtils.getLocalDimens(composer2).dividerColor(), accentColor, u3.b_2.j, composer2, 12582918, 786);
                    // Two spacers in a row, 16 dp and 10 dp, put 26 dp between the warning card
                    // and the gate line.
                    c2.d_2.h(composer2, c2.o2_2.f(modifierCompanion, f));
                    float f2 = 10;
                    c2.d_2.h(composer2, c2.o2_2.f(modifierCompanion, f2));
                    i4.f_2 icon = AccountStatusContent.getIcon(ClaimsCategory.HOME_WB_NEW);
                    ChipsKt.Labeled(state.gateTitle2, RouteUiUtils.getLocalColorScheme(composer2).hint, 0L, RouteUiUtils.getLocalDimens(composer2).primaryColor(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, icon, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer2, 0, 0, 0, 0, 0, 2146959348, 2047);
                    c2.d_2.h(composer2, c2.o2_2.f(modifierCompanion, 20));
                    i4.f_2 icon2 = AccountStatusContent.getIcon(ClaimsCategory.CONTAINER_STROKE);
                    ChipsKt.Labeled(state.warehouseAddress, RouteUiUtils.getLocalColorScheme(composer2).hint, 0L, RouteUiUtils.getLocalDimens(composer2).primaryColor(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, icon2, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer2, 0, 0, 0, 0, 0, 2146959348, 2047);
                    // true closes the column node opened above. The gap must stay the last call in
                    // this block.
                    HashUtils.gap(modifierCompanion, f2, composer2, true);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // When the trash button is enabled, a 44 dp wide spacer takes its place. When
                    // it is not, nothing is drawn.
                    if (this.item.isTrashButtonEnable) {
                        composer3.g0(-1164293381);
                        c2.d_2.h(composer3, c2.o2_2.n(Modifier.Companion, 44));
                        composer3.r(false);
                    } else {
                        composer3.g0(-1164202086);
                        composer3.r(false);
                    }
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj2;
                float f3 = 8;
                Modifier.Companion modifierCompanion3 = Modifier.Companion;
                // Only the bottom padding of 8 dp is applied. The mask 7 leaves start, top and end
                // at their defaults.
                Modifier padding = c2.d_2.H(modifierCompanion3, 0.0f, 0.0f, 0.0f, f3, 7);
                s4.q0_2 boxMeasurePolicy = c2.r_2.d(u3.b_2.a, false);
                int computeKey2 = Long.hashCode(composer4.T);
                o3.k localMap2 = composer4.m();
                Modifier materialized2 = u3.a_2.c(composer4, padding);
                u4.h_2.b1.getClass();
                Function0 nodeFactory2 = u4.g_2.b;
                // Emits the box node: measure policy, locals, key hash and modifier.
                composer4.k0();
                if (composer4.S) {
                    composer4.l(nodeFactory2);
                } else {
                    composer4.t0();
                }
                e3.t2_2.c(composer4, u4.g_2.f, boxMeasurePolicy);
                e3.t2_2.c(composer4, u4.g_2.e, localMap2);
                Integer keyHash2 = computeKey2;
                e3.t2_2.c(composer4, u4.g_2.g, keyHash2);
                e3.t2_2.b(composer4, u4.g_2.h);
                e3.t2_2.c(composer4, u4.g_2.d, materialized2);
                ProvidableCompositionLocal colorsLocal = ThemeSetup.tokenB;
                Modifier background = c2.d_2.E(w1.n_2.h(modifierCompanion3, ((ThemeColors) composer4.k(colorsLocal)).surfaceColor(), k2.f_2.a()), 12, f3);
                long j = this.item.timerLeft;
                // A negative time left is clamped to 0, so the badge never shows a negative
                // duration.
                String formatElapsed = DateTimeUtils.formatElapsed(j < 0L ? 0L : j);
                long primaryColor2 = ((ThemeColors) composer4.k(colorsLocal)).primaryColor();
                ChipsKt.Labeled(formatElapsed, ((ThemeTypography) composer4.k(ThemeSetup.tokenC)).valueStyle, 0L, primaryColor2, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, background, null, null, false, composer4, 0, 0, 0, 0, 0, 2147483620, 1919);
                // This closes the box node opened above. There is no skip check here, so this body
                // always emits.
                composer4.r(true);
                return Unit.INSTANCE;
            }
        }
    }
}
