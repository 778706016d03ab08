package app.sheets;

import app.address.AutoReturnViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.ViewState;
import app.defect.ChooseDefectState;
import app.delivery2.OrderDetailsSheet;
import app.delivery6.DisplayState;
import app.filter.FilterBSViewState;
import app.info.ShipmentInfoViewState;
import app.tare.defect3.SheetContent;
import app.ui.ShapeLambda;
import app.ui.button.BottomSheet;
import app.ui.button.StringActionThunk;
import app.ui.icons.AppIconsKt;
import app.ui3.CategoryState;
import app.ui3.ShapeHolder;
import app.ui6.AppUiKt;
import app.label.MapLegendKeys;
import app.coroutines.InvokeAdapter;

import app.warehouse.qr.WarehouseDynamicQrBsViewState;

import app.returns.ReturnedGoodsViewState;

import app.selection.SelectionViewState;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerEmpty2;
import app.runtime.ScopeUpdate;

import app.legend.MapLegendViewState;

import app.offline.AldaVexViewState;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.ComposableLambdaFactory;

import partner.warehouse.PartnerWarehouseBSViewState;

import warehouse.WarehouseBsViewState;

import app.resources.ActionKind;

import app.text.ServiceLocator;

/**
 * Chooses the bottom sheet layout for every state that handles accepts; the two type lists must
 * stay in step or a state is accepted but renders nothing.
 */
public final class OrderSheetContent implements SheetContent {
    public static final OrderSheetContent INSTANCE = new OrderSheetContent();

    @Override
    public final void render(String str, ViewState bs, ComposableLambda composableLambda, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(-533791619);
        // Bit flags telling which arguments changed since the previous composition
        int changed;
        // Each argument owns a group of flag bits; when the caller did not already report it, the
        // composer is asked and writes "changed" or "same", e.g. str gives 4 or 2.
        if ((i & 6) == 0) {
            changed = (composer.changed(str) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(bs) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changedInstance(composableLambda) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        // The 1171 mask covers the "same" bits of all four arguments; 1170 means every argument is
        // unchanged, so the body may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            // The dismiss action is rebuilt only when str or function1 changed, or when nothing
            // has been remembered yet.
            boolean invalid = ((changed & 14) == 4) | ((changed & 7168) == 2048);
            Object next = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty2.EMPTY;
            if (invalid || next == empty) {
                next = new StringActionThunk(function1, str, 12);
                composer.updateRememberedValue(next);
            }
            Function0 noArgFunction = (Function0) next;
            if (bs instanceof ReturnedGoodsViewState) {
                composer.startReplaceGroup(2078128737);
                ShapeHolder holder = CategoryState.rememberHolder(0, composer, 3);
                String title = AppIconsKt.resolveStringResource(ActionKind.ConfirmReturnTitle, composer, 6);
                String subtitle = AppIconsKt.resolveStringResource(ActionKind.ConfirmReturnSubtitle, composer, 6);
                // Bottom padding passed to the sheet; 16 for plain sheets and 96 where bottom
                // buttons take up room.
                float px = 16;
                boolean holderChanged = composer.changed(holder);
                Object exp = composer.rememberedValue();
                if (holderChanged || exp == empty) {
                    exp = new ShapeLambda(holder, 9);
                    composer.updateRememberedValue(exp);
                }
                // Shifting the change flags left by 21 and masking moves the content lambda's bits
                // into the position the sheet expects.
                BottomSheet.show(null, noArgFunction, null, false, title, subtitle, null, false, null, composableLambda, px, false, 0.0f, false, (Function0) exp, false, false, 0.0f, ComposableLambdaFactory.create(210283510, true, new SheetContentLambda(bs, function1, holder, 0), composer), composer, changed << 21 & 1879048192, 100663302, 244173);
                composer.endReplaceGroup(false);
            } else if (bs instanceof SelectionViewState) {
                composer.startReplaceGroup(2078902435);
                ShapeHolder holder = CategoryState.rememberHolder(0, composer, 3);
                String title = AppIconsKt.resolveStringResource(ActionKind.Confirmation, composer, 6);
                float px = 16;
                boolean holderChanged = composer.changed(holder);
                Object exp = composer.rememberedValue();
                if (holderChanged || exp == empty) {
                    exp = new ShapeLambda(holder, 5);
                    composer.updateRememberedValue(exp);
                }
                BottomSheet.show(null, noArgFunction, null, false, title, null, null, false, null, composableLambda, px, false, 0.0f, false, (Function0) exp, false, false, 0.0f, ComposableLambdaFactory.create(-476261715, true, new SheetContentLambda(bs, function1, holder, 1), composer), composer, changed << 21 & 1879048192, 100663302, 244205);
                composer.endReplaceGroup(false);
            } else {
                // Starts as empty text; the warehouse branch may overwrite it with null when no
                // distance is known.
                String subtitle = "";
                if (bs instanceof ShipmentInfoViewState) {
                    composer.startReplaceGroup(2079571911);
                    String title = AppIconsKt.resolveStringResource(ActionKind.PickUpAddress, composer, 6);
                    ShipmentInfoViewState info = (ShipmentInfoViewState) bs;
                    String shipmentId = info.shipmentId;
                    // A missing shipment or route point id is shown as empty text rather than the
                    // literal "null".
                    String first = shipmentId == null ? "" : shipmentId;
                    String routePointId = info.routePointId;
                    BottomSheet.show(null, noArgFunction, null, false, title, AppIconsKt.formatStringResource(ActionKind.RouteAndOrder, new String[]{first, routePointId != null ? routePointId : subtitle}), null, false, null, composableLambda, 16, false, 0.0f, false, null, false, false, 0.0f, ComposableLambdaFactory.create(1736154222, true, new SheetActionLambda(bs, 0), composer), composer, changed << 21 & 1879048192, 100663302, 260557);
                    composer.endReplaceGroup(false);
                } else if (bs instanceof AldaVexViewState) {
                    composer.startReplaceGroup(2080179883);
                    BottomSheet.show(null, noArgFunction, null, false, null, null, null, false, null, composableLambda, 16, false, 0.0f, false, null, false, false, 0.0f, ComposableLambdaFactory.create(-346397137, true, new SheetBodyLambda(bs, function1, 0), composer), composer, changed << 21 & 1879048192 | 221184, 100663302, 260557);
                    composer.endReplaceGroup(false);
                } else {
                    String detail = null;
                    if (bs instanceof OrderDetailsSheet) {
                        composer.startReplaceGroup(2080681618);
                        ShapeHolder holder = CategoryState.rememberHolder(0, composer, 3);
                        OrderDetailsSheet state = (OrderDetailsSheet) bs;
                        String title = AppIconsKt.formatStringResource(ActionKind.Order, new String[]{state.orderId});
                        // Without a distance no "~N from you" line is built and the subtitle stays
                        // empty.
                        Number width = state.distance;
                        if (width == null) {
                            // Both arms open a group with their own key so the composer can tell
                            // which arm ran last time.
                            composer.startReplaceGroup(2080928935);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(2080928936);
                            detail = ServiceLocator.concat("~", AppUiKt.formatCount(width.longValue(), composer), " ", AppIconsKt.resolveStringResource(ActionKind.FromYou, composer, 6));
                            composer.endReplaceGroup(false);
                        }
                        String detailText = detail == null ? "" : detail;
                        // Padding grows to 96 only when the buttons are shown and not hidden.
                        float px = state.showBottomButtons && !state.bottomButtonsHidden ? 96 : 16;
                        boolean holderChanged = composer.changed(holder);
                        Object exp = composer.rememberedValue();
                        if (holderChanged || exp == empty) {
                            exp = new ShapeLambda(holder, 6);
                            composer.updateRememberedValue(exp);
                        }
                        BottomSheet.show(null, noArgFunction, null, false, title, detailText, null, false, null, composableLambda, px, false, 0.0f, false, (Function0) exp, false, false, 0.0f, ComposableLambdaFactory.create(1866018800, true, new SheetContentLambda(bs, function1, holder, 2), composer), composer, changed << 21 & 1879048192, 100663296, 244173);
                        composer.endReplaceGroup(false);
                    } else if (bs instanceof FilterBSViewState) {
                        composer.startReplaceGroup(2081768819);
                        BottomSheet.show(null, noArgFunction, null, false, AppIconsKt.resolveStringResource(ActionKind.FiltersBSTitle, composer, 6), AppIconsKt.resolveStringResource(ActionKind.FiltersBSSubtitle, composer, 6), null, false, null, composableLambda, 16, false, 0.0f, false, null, false, false, 0.0f, ComposableLambdaFactory.create(-216532559, true, new SheetBodyLambda(bs, function1, 1), composer), composer, changed << 21 & 1879048192, 100663302, 260557);
                        composer.endReplaceGroup(false);
                    } else if (bs instanceof MapLegendViewState) {
                        composer.startReplaceGroup(2082334724);
                        // The legend sheet uses zero padding and the shared legend content instead
                        // of a new lambda.
                        BottomSheet.show(null, noArgFunction, null, false, AppIconsKt.resolveStringResource(MapLegendKeys.MapLegendTitle, composer, 6), null, null, false, null, composableLambda, 0.0f, false, 0.0f, false, null, false, false, 0.0f, SharedConstants.legendContent, composer, changed << 21 & 1879048192, 100663296, 261613);
                        composer.endReplaceGroup(false);
                    } else if (bs instanceof WarehouseBsViewState) {
                        composer.startReplaceGroup(2082679630);
                        String title = AppIconsKt.resolveStringResource(ActionKind.WildberriesWarehouse, composer, 6);
                        WarehouseBsViewState warehouse = (WarehouseBsViewState) bs;
                        // In the Info display state no distance line is shown and subtitle stays
                        // empty text.
                        if (warehouse.displayState != DisplayState.Info) {
                            composer.startReplaceGroup(2082936992);
                            Number position = warehouse.distance;
                            if (position == null) {
                                composer.startReplaceGroup(2082936991);
                                composer.endReplaceGroup(false);
                                // With no known distance the subtitle is null rather than empty
                                // text.
                                subtitle = null;
                            } else {
                                composer.startReplaceGroup(2082936992);
                                subtitle = ServiceLocator.concat("~", AppUiKt.formatCount(position.longValue(), composer), " ", AppIconsKt.resolveStringResource(ActionKind.FromYou, composer, 6));
                                composer.endReplaceGroup(false);
                            }
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(2083094131);
                            composer.endReplaceGroup(false);
                        }
                        BottomSheet.show(null, noArgFunction, null, false, title, subtitle, null, false, null, composableLambda, 16, false, 0.0f, false, null, false, false, 0.0f, ComposableLambdaFactory.create(-86667981, true, new SheetBodyLambda(bs, function1, 2), composer), composer, changed << 21 & 1879048192, 100663302, 260557);
                        composer.endReplaceGroup(false);
                    } else if (bs instanceof PartnerWarehouseBSViewState) {
                        composer.startReplaceGroup(2083504261);
                        String title = AppIconsKt.resolveStringResource(ActionKind.PartnerWarehouse, composer, 6);
                        Number position = ((PartnerWarehouseBSViewState) bs).distance;
                        if (position == null) {
                            composer.startReplaceGroup(2083678511);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(2083678512);
                            detail = ServiceLocator.concat("~", AppUiKt.formatCount(position.longValue(), composer), " ", AppIconsKt.resolveStringResource(ActionKind.FromYou, composer, 6));
                            composer.endReplaceGroup(false);
                        }
                        BottomSheet.show(null, noArgFunction, null, false, title, detail, null, false, null, composableLambda, 16, false, 0.0f, false, null, false, false, 0.0f, ComposableLambdaFactory.create(2125747956, true, new SheetBodyLambda(bs, function1, 3), composer), composer, changed << 21 & 1879048192, 100663302, 260557);
                        composer.endReplaceGroup(false);
                    } else if (bs instanceof WarehouseDynamicQrBsViewState) {
                        composer.startReplaceGroup(2084121192);
                        WarehouseDynamicQrBsViewState qr = (WarehouseDynamicQrBsViewState) bs;
                        BottomSheet.show(null, noArgFunction, null, false, AppIconsKt.resolveStringResource(qr.titleRes, composer, 0), qr.subtitle, null, false, null, composableLambda, 16, false, 0.0f, false, null, false, false, 0.0f, ComposableLambdaFactory.create(43196597, true, new SheetActionLambda(bs, 1), composer), composer, changed << 21 & 1879048192, 100663302, 260557);
                        composer.endReplaceGroup(false);
                    } else if (bs instanceof AutoReturnViewState) {
                        composer.startReplaceGroup(2084618432);
                        ShapeHolder holder = CategoryState.rememberHolder(0, composer, 3);
                        // Uses the same title resource as the partner warehouse sheet.
                        String title = AppIconsKt.resolveStringResource(ActionKind.PartnerWarehouse, composer, 6);
                        AutoReturnViewState autoReturnViewState = (AutoReturnViewState) bs;
                        Number distance = autoReturnViewState.distance;
                        if (distance == null) {
                            composer.startReplaceGroup(2084857255);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(2084857256);
                            detail = ServiceLocator.concat("~", AppUiKt.formatCount(distance.longValue(), composer), " ", AppIconsKt.resolveStringResource(ActionKind.FromYou, composer, 6));
                            composer.endReplaceGroup(false);
                        }
                        // Only showBottomButtons decides the padding here; there is no hidden flag
                        // to check.
                        float px = autoReturnViewState.showBottomButtons ? 96 : 16;
                        boolean holderChanged = composer.changed(holder);
                        Object exp = composer.rememberedValue();
                        if (holderChanged || exp == empty) {
                            exp = new ShapeLambda(holder, 7);
                            composer.updateRememberedValue(exp);
                        }
                        BottomSheet.show(null, noArgFunction, null, false, title, detail, null, false, null, composableLambda, px, false, 0.0f, false, (Function0) exp, false, false, 0.0f, ComposableLambdaFactory.create(-585841527, true, new SheetContentLambda(bs, function1, holder, 3), composer), composer, changed << 21 & 1879048192, 100663296, 244173);
                        composer.endReplaceGroup(false);
                    } else if (bs instanceof ChooseDefectState) {
                        composer.startReplaceGroup(2085611982);
                        ShapeHolder holder = CategoryState.rememberHolder(0, composer, 3);
                        String title = AppIconsKt.resolveStringResource(ActionKind.SelectDefect, composer, 6);
                        String subtitle5 = AppIconsKt.resolveStringResource(ActionKind.DontForgetPhoto, composer, 6);
                        float px = 16;
                        boolean holderChanged = composer.changed(holder);
                        Object exp = composer.rememberedValue();
                        if (holderChanged || exp == empty) {
                            exp = new ShapeLambda(holder, 8);
                            composer.updateRememberedValue(exp);
                        }
                        BottomSheet.show(null, noArgFunction, null, false, title, subtitle5, null, false, null, composableLambda, px, false, 0.0f, false, (Function0) exp, false, false, 0.0f, ComposableLambdaFactory.create(1626574410, true, new SheetContentLambda(bs, holder, function1), composer), composer, changed << 21 & 1879048192, 100663302, 244173);
                        composer.endReplaceGroup(false);
                    } else {
                        // An unmatched state opens and closes an empty group so composition stays
                        // balanced and nothing is drawn.
                        composer.startReplaceGroup(2086320549);
                        composer.endReplaceGroup(false);
                    }
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing was read that can trigger recomposition;
        // otherwise it reruns render with the same arguments.
        ScopeUpdate rVar = composer.endRestartGroup();
        if (rVar != null) {
            rVar.block = new InvokeAdapter(this, str, bs, composableLambda, function1, i, 9);
        }
    }

    @Override
    public final boolean handles(ViewState it) {
        return it instanceof ReturnedGoodsViewState || it instanceof SelectionViewState || it instanceof ShipmentInfoViewState || it instanceof AldaVexViewState || it instanceof OrderDetailsSheet || it instanceof FilterBSViewState || it instanceof MapLegendViewState || it instanceof WarehouseBsViewState || it instanceof PartnerWarehouseBSViewState || it instanceof AutoReturnViewState || it instanceof ChooseDefectState || it instanceof WarehouseDynamicQrBsViewState;
    }
}
