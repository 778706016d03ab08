/*
 * Supplies four composable lambdas for the loading QR screen; each reads one
 * ScToScLoadingQrViewState and is chosen by the kind fixed at construction. Kind 0 draws a
 * full-width countdown from the remaining and full timer values. Kind 1 builds a rounded card
 * column with the gate title, an optional QR block, an optional error image, a warning card, and
 * icon rows for the second gate title and the warehouse address. Kind 2 reserves a spacer sized 44
 * when the trash button is enabled. Any other kind draws the remaining time in a padded box.
 */
package app.ui7;








import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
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
import theme.ThemeColors;
import app.theme.typography.ThemeTypography;
import app.ui.button.ChipsKt;
import app.ui.groups.GroupSpacers;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.util.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

// Composable lambdas of the loading QR screen, selected by kind.
public final class HomeWbContentLambdas implements Function3 {
    /**
     * 0 is the countdown, 1 the QR card, 2 the trash-button placeholder, and anything else the
     * timer box.
     */
    public final int kind;
    /**
     * Final, so showing a different state object needs a new instance of this class.
     */
    public final ScToScLoadingQrViewState item;

    public HomeWbContentLambdas(ScToScLoadingQrViewState scToScLoadingQrViewState, int i) {
        this.kind = i;
        this.item = scToScLoadingQrViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // The first argument is never read in this branch; only the composer and the
                // changed flags are used.
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The first argument is false only when the flags masked with 17 equal 16. For
                // example, flags 16 give false, while flags 17, with bit 0 set, give true. Bit 0
                // is also passed on as the second argument, and when the composer declines to
                // execute, the body is skipped to the group end.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier fillModifier = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f);
                    ScToScLoadingQrViewState scToScLoadingQrViewState = this.item;
                    ComposeSectionsKt.drawCountdown(fillModifier, scToScLoadingQrViewState.getTimerLeft(), scToScLoadingQrViewState.getTimerFull(), LoadingEvent.ReserveTime, composer, 24582, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScToScLoadingQrViewState state = this.item;
                // Read once before the skip check; a null value later selects the empty-group
                // branch instead of the QR block.
                String str = state.getQrBase64();
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillModifier2 = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f);
                    // One size of 16 serves as the corner radius, the inner padding and the gaps
                    // around the QR and error blocks.
                    float f = 16;
                    // Clipping comes before the background, so the background color is painted
                    // only inside the rounded corners. Padding is applied after both, which keeps
                    // the content inset inside the colored area.
                    Modifier clipped = ClipKt.clip(fillModifier2, RoundedShapes.rounded(f));
                    long backgroundColor = RouteUiUtils.getLocalDimens(composer2).backgroundColor();
                    // One rectangle shape serves every background in this card; the rounding comes
                    // only from the outer clip.
                    b4.u0_2 shape = RectangleShapeKt.getRectangleShape();
                    Modifier animated = t1.a0_2.a(LayoutFacade.padding(BackgroundModifiers.background(clipped, backgroundColor, shape), f), null, 3);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                    // The composite key hash is narrowed from long to int, because it is later set
                    // on the node as an Integer.
                    int computeKey = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, animated);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emits the column node: measure policy, locals, key hash and modifier.
                    composer2.startReusableNode();
                    // On first composition the composer is inserting and creates a new layout
                    // node. On recomposition it reuses the existing node, and the setters below
                    // update it.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = computeKey;
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposerUpdater.b(composer2, NodeFields.init);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Modifier heightDp2 = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f);
                    String str2 = state.getGateTitle();
                    long primaryColor = RouteUiUtils.getLocalDimens(composer2).primaryColor();
                    // Gate title row spanning the full width, drawn with the color scheme's text
                    // color and the primary color.
                    ChipsKt.Labeled(str2, RouteUiUtils.getLocalColorScheme(composer2).text, 0L, primaryColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, heightDp2, null, null, false, composer2, 0, 0, 0, 100663296, 0, 2147483636, 1919);
                    // Null QR data emits an empty group under its own key, so the present and
                    // absent cases occupy distinct groups between compositions.
                    if (str == null) {
                        composer2.startReplaceGroup(-1595887440);
                        composer2.endReplaceGroup();
                    } else {
                        GroupSpacers.beginWithSpacer(composer2, -1595887439, modifierCompanion, f, composer2);
                        // The QR block sits on a border-colored background, padded by the corner
                        // radius, and receives both the progress value and the QR string.
                        AccountStatusContent.LabeledTextBlock(LayoutFacade.padding(BackgroundModifiers.background(LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f), RouteUiUtils.getLocalDimens(composer2).borderColor(), shape), Dimens.cornerRadius), state.getProgressQr(), str, composer2, 0);
                        HashUtils.gap(modifierCompanion, f, composer2, false);
                    }
                    // This check is independent of the QR check above, so the QR block and the
                    // error image can appear together.
                    if (state.isQrError()) {
                        GroupSpacers.beginWithSpacer(composer2, -1595109370, modifierCompanion, f, composer2);
                        ChipsKt.drawTextItem(LayoutFacade.padding(BackgroundModifiers.background(LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f), RouteUiUtils.getLocalDimens(composer2).borderColor(), shape), Dimens.cornerRadius), ev.l_2.c((ev.f_2) Drawables.qrError.getValue(), composer2), s4.h_2.d, null, 0.0f, composer2, 448, 248);
                        HashUtils.gap(modifierCompanion, f, composer2, false);
                    } else {
                        composer2.startReplaceGroup(-1594401113);
                        composer2.endReplaceGroup();
                    }
                    Modifier heightDp3 = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f);
                    // The warning text comes from the ShowQrWarehouseEmployee resource and is
                    // shown in a card that uses the error and accent colors.
                    String resolveStringResource = StringResourcesKt.stringResource(LoadingEvent.ShowQrWarehouseEmployee, composer2, 6);
                    long errorColor = RouteUiUtils.getLocalDimens(composer2).errorColor();
                    long accentColor = RouteUiUtils.getLocalDimens(composer2).accentColor();
                    TripScreens.showTripCard(heightDp3, errorColor, resolveStringResource, 0L, RouteUiUtils.getLocalDimens(composer2).dividerColor(), accentColor, Alignment.Companion.getTop(), composer2, 12582918, 786);
                    // Together with the next spacer of 10, this gives a gap of 16 + 10 = 26 before
                    // the second gate title.
                    LayoutFacade.spacer(composer2, LayoutFacade.height(modifierCompanion, f));
                    float f2 = 10;
                    LayoutFacade.spacer(composer2, LayoutFacade.height(modifierCompanion, f2));
                    ImageVector icon = AccountStatusContent.getIcon(ClaimsCategory.HOME_WB_NEW);
                    // Second gate title, drawn with the hint color and the HOME_WB_NEW icon; it
                    // reads the public gateTitle2 field directly.
                    ChipsKt.Labeled(state.gateTitle2, RouteUiUtils.getLocalColorScheme(composer2).hint, 0L, RouteUiUtils.getLocalDimens(composer2).primaryColor(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, icon, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer2, 0, 0, 0, 0, 0, 2146959348, 2047);
                    // A spacer of 20 separates the second gate title from the address row, which
                    // uses the CONTAINER_STROKE icon.
                    LayoutFacade.spacer(composer2, LayoutFacade.height(modifierCompanion, 20));
                    ImageVector icon2 = AccountStatusContent.getIcon(ClaimsCategory.CONTAINER_STROKE);
                    ChipsKt.Labeled(state.getWarehouseAddress(), RouteUiUtils.getLocalColorScheme(composer2).hint, 0L, RouteUiUtils.getLocalDimens(composer2).primaryColor(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, icon2, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer2, 0, 0, 0, 0, 0, 2146959348, 2047);
                    HashUtils.gap(modifierCompanion, f2, composer2, true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // When the trash button is enabled, a spacer sized 44 holds its place.
                    // Otherwise an empty group with a different key is emitted, so toggling the
                    // flag replaces one group with the other.
                    if (this.item.isTrashButtonEnable()) {
                        composer3.startReplaceGroup(-1164293381);
                        LayoutFacade.spacer(composer3, LayoutFacade.size(Modifier.Companion, 44));
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1164202086);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch has no changed-flags check, so its body runs on every call.
                Composer composer4 = (Composer) obj2;
                float f3 = 8;
                Modifier.Companion modifierCompanion3 = Modifier.Companion;
                // Outer box modifier; of the four padding values, only the fourth, 8, is non-zero.
                Modifier padding = LayoutFacade.padding(modifierCompanion3, 0.0f, 0.0f, 0.0f, f3, 7);
                // Box content aligns to the top start.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int computeKey2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer4, padding);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                // Emits the box node: measure policy, locals, key hash and modifier.
                composer4.startReusableNode();
                if (composer4.getInserting()) {
                    composer4.createNode(nodeFactory2);
                } else {
                    composer4.useNode();
                }
                ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                Integer keyHash2 = computeKey2;
                ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash2);
                ComposerUpdater.b(composer4, NodeFields.init);
                ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetModifier(), materialized2);
                ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                // The inner modifier gives the timer a surface-colored background and padding of
                // 12 and 8.
                Modifier background = LayoutFacade.padding(BackgroundModifiers.background(modifierCompanion3, ((ThemeColors) composer4.consume(colorsLocal)).surfaceColor(), k2.f_2.a()), 12, f3);
                long j = this.item.getTimerLeft();
                // Negative remaining time is clamped to zero before formatting, so -5 formats as
                // 0.
                String formatElapsed = DateTimeUtils.formatElapsed(j < 0L ? 0L : j);
                long primaryColor2 = ((ThemeColors) composer4.consume(colorsLocal)).primaryColor();
                // Drawn in the value text style and the primary color.
                ChipsKt.Labeled(formatElapsed, ((ThemeTypography) composer4.consume(ThemeSetup.localTypography)).valueStyle, 0L, primaryColor2, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, background, null, null, false, composer4, 0, 0, 0, 0, 0, 2147483620, 1919);
                // Closes the box node opened above, after its only child, the timer label.
                composer4.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
