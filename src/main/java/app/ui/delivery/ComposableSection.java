/*
 * Composable column content for a scan section. It lays out a full-size column holding two
 * fixed-size centred boxes, each with one titled button. The first box shows its button only while
 * the filter state's scanButtonVisible is set, and the click goes through a CallbackInvoker3 of
 * kind 3, which sends SkipEvent to the ScanLoadingViewModel. The second box always shows a button
 * wired to the ScannerViewModel through StateDispatchAction. Loading disables both buttons;
 * compact also disables the second button and draws it in the captured accent color.
 */
package app.ui.delivery;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.events.StateDispatchAction;
import app.navigation3.IconLibrary;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.scan2.ScannerViewModel;
import app.shipment.actions.FilterState;
import app.shipment.actions.ScanLoadingViewModel;
import app.ui.button.ChipsKt;
import app.ui.foundation.BoxLayouts;
import app.ui.foundation.ColumnContentScope;
import layout.LayoutFacade;
import layout.SizeModifiers;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.icons.ContentFactory;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import node.NodeFields;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import theme.ThemeColors;
import helpers.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Fields are fixed at construction and read on each composition. callback and scannerViewModel key
 * the remembered click handlers. A handler is rebuilt only when composer.changed reports a
 * different instance or the slot still holds the empty marker, so recompositions otherwise reuse
 * the same Function0.
 */
public final class ComposableSection implements Function3 { public final FilterState state; public final boolean loading; public final ScanLoadingViewModel callback; public final boolean compact; public final long accentColor; public final ScannerViewModel scannerViewModel;
/**
 * The arguments map one to one onto the fields in declaration order; the two booleans are loading
 * and then compact.
 */
public ComposableSection(FilterState filterState, boolean z, ScanLoadingViewModel scanLoadingViewModel, boolean z2, long j, ScannerViewModel scannerViewModel) { this.state = filterState; this.loading = z; this.callback = scanLoadingViewModel; this.compact = z2; this.accentColor = j; this.scannerViewModel = scannerViewModel; }
  /**
   * The body runs only when composer.shouldExecute allows it; otherwise skipToGroupEnd keeps the
   * last output. Every node follows one order: startReusableNode, createNode when inserting or
   * useNode when reusing, then measure policy, composition locals, key hash, modifier, children
   * and endNode. The final endNode closes the column, so these calls must stay balanced. The
   * optional button and the compact color choice each use replace groups with a distinct key per
   * branch. Example: scanButtonVisible true, loading false and compact true give an enabled first
   * button and a disabled second one in accentColor.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) { ColumnContentScope columnScope = (ColumnContentScope) obj; Composer composer = (Composer) obj2; int iIntValue = (Integer) obj3; columnScope.getClass(); if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) { Alignment.Vertical alignment2 = Alignment.Companion.getTopStart(); MeasurePolicy columnMeasurePolicy = LayoutFacade.measurePolicy(LayoutFacade.fillMaxSize, alignment2, composer, 48); int iCurrentCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode()); CompositionLocalMap bundle2CurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap(); Modifier.Companion modifierCompanion = Modifier.Companion; Modifier modifier2MaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion); Function0 nodeFactory = ComposeUiNode.Companion.getConstructor(); composer.startReusableNode(); if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); } Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy(); ComposerUpdater.set(composer, setMeasurePolicy, columnMeasurePolicy); Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals(); ComposerUpdater.set(composer, setCompositionLocals, bundle2CurrentCompositionLocalMap); Integer numValueOf = iCurrentCompoundKeyHash; Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash(); ComposerUpdater.set(composer, setCompoundKey, numValueOf); Function1 initCompoundKey = NodeFields.init; ComposerUpdater.init(composer, initCompoundKey); Function2 setModifier = ComposeUiNode.Companion.getSetModifier(); ComposerUpdater.set(composer, setModifier, modifier2MaterializeModifier); float spacing = Dimens.SPACING; Modifier sizedModifier = SizeModifiers.size(modifierCompanion, spacing); Alignment alignment = Alignment.Companion.getCenter(); MeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false); int iCurrentCompoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode()); CompositionLocalMap bundle2CurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap(); Modifier modifier2MaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, sizedModifier); composer.startReusableNode(); if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); } ComposerUpdater.set(composer, setMeasurePolicy, boxMeasurePolicy); ComposerUpdater.set(composer, setCompositionLocals, bundle2CurrentCompositionLocalMap2); HashUtils.updateCompositeKeyHash(iCurrentCompoundKeyHash2, composer, setCompoundKey, composer, initCompoundKey); ComposerUpdater.set(composer, setModifier, modifier2MaterializeModifier2); boolean scanButtonVisible = this.state.scanButtonVisible; boolean loading = this.loading; Object composerEmpty = Composer.Companion.getEmpty(); /* the first box holds an optional button, shown only when the state allows it */ if (scanButtonVisible) { composer.startReplaceGroup(640176439); ImageVector iconQrCode = IconLibrary.qrCodeIcon(); long primaryColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).primaryColor(); boolean enabled = !loading; ScanLoadingViewModel callback = this.callback; boolean changed = composer.changed(callback); Object objRememberedValue = composer.rememberedValue(); if (changed || objRememberedValue == composerEmpty) { objRememberedValue = new CallbackInvoker3(callback, 3); composer.updateRememberedValue(objRememberedValue); } ChipsKt.renderTitledButton(null, iconQrCode, primaryColor, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, enabled, null, (Function0) objRememberedValue, 0.0f, composer, 0, 0, 45049); composer.endReplaceGroup(); } else { composer.startReplaceGroup(640649251); composer.endReplaceGroup(); } composer.endNode(); Modifier sizedModifier2 = SizeModifiers.size(modifierCompanion, spacing); MeasurePolicy boxMeasurePolicy2 = BoxLayouts.boxMeasurePolicy(alignment, false); int iCurrentCompoundKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode()); CompositionLocalMap bundle2CurrentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap(); Modifier modifier2MaterializeModifier3 = ComposedModifierKt.materializeModifier(composer, sizedModifier2); composer.startReusableNode(); if (composer.getInserting()) { composer.createNode(nodeFactory); } else { composer.useNode(); } ComposerUpdater.set(composer, setMeasurePolicy, boxMeasurePolicy2); ComposerUpdater.set(composer, setCompositionLocals, bundle2CurrentCompositionLocalMap3); HashUtils.updateCompositeKeyHash(iCurrentCompoundKeyHash3, composer, setCompoundKey, composer, initCompoundKey); ComposerUpdater.set(composer, setModifier, modifier2MaterializeModifier3); ImageVector emptyNode = ContentFactory.emptyNode(); boolean compact = this.compact; long buttonColor; if (compact) { composer.startReplaceGroup(-881595363); composer.endReplaceGroup(); buttonColor = this.accentColor; } else { composer.startReplaceGroup(-881510857); buttonColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).primaryColor(); composer.endReplaceGroup(); } boolean enabled2 = !compact && !loading; ScannerViewModel scannerViewModel = this.scannerViewModel; boolean changed2 = composer.changed(scannerViewModel); Object objRememberedValue2 = composer.rememberedValue(); if (changed2 || objRememberedValue2 == composerEmpty) { objRememberedValue2 = new StateDispatchAction(scannerViewModel, 8); composer.updateRememberedValue(objRememberedValue2); } ChipsKt.renderTitledButton(null, emptyNode, buttonColor, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, enabled2, null, (Function0) objRememberedValue2, 0.0f, composer, 0, 0, 45049); composer.endNode(); composer.endNode(); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
}
