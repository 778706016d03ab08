/*
 * Runs one composable body chosen by kind, taking its inputs from the three Object slots and the
 * flag that a constructor stored. invoke has the Compose lambda shape (Composer, Int changed).
 * Kinds 1-4, 7-10 and 12 pass the slots and the flag on to one row composable. Kinds 0, 5 and 11,
 * and the default branch, do their own drawing and may skip when the changed mask shows no change.
 * Constructors only store fields: the DeliveryStep one sets kind 5, the packages one sets 13,
 * which falls to the default branch, and the others take kind as given.
 */
package app.ui.compose;


import androidx.compose.ui.node.ComposeUiNode;
import app.model.PickedFile;
import account.ReputationInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.ui.ForwarderText;
import app.ui.SectionCallback;
import androidx.compose.material3.TextFieldColors;
import app.ui.TextFieldStyle;

import app.ui.button.ButtonDimension;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;

import org.jetbrains.compose.resources.DrawableResource;
import assets.ResourceSet;

import app.icons.AccountStatusContent;
import app.icons.ButtonState;
import app.icons.RouteFlowHolder;

import delivery.DeliveryStep;
import delivery.DeliveryStepMapping;

import drawing.DrawModifiers;

import errors.ErrorReporter;

import app.ui.modifier.BackgroundModifiers;

import fuel.FuelStation;

import graphics.ButtonSize;
import graphics.LayerModifiers;

import app.delivery.util.Awaiter;

import androidx.compose.runtime.CompositionLocalMap;

import app.support.AppSupportUtils;
import app.support.Clock2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;
import layout.SizeModifiers;

import app.model3.LegalForm;

import links.VehicleLinkRow;

import app.ui.icons.AppIconsKt;

import app.helpdesk.ResultMapper;

import app.cargo.shipment.VehicleMappingKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;
import node.PositionModifiers;

import node.NodeFields;

import app.packages.PackagesViewModel;
import app.packages.PackagesViewState;

import theme.ThemeColors;

import resources.AppResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.StateHolder;

import app.ui.delivery.SectionComposables;

import app.ui7.BasketItemLayout;
import app.ui7.ReportSections;
import app.ui7.StateSetterLambda;

import shapes.CornerShape;
import shapes.CornerShapes;

import app.ui.compose2.SheetComponents;

import ui.state.AccessoryItemViewState;
import shifts.ShiftItem;

import app.fuel.ui.FuelStationComposablesKt;

import stdlib.FunctionType;
import kotlin.Unit;

import strings.StringKey;

import androidx.compose.ui.text.TextStyle;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.typography.ThemeHolder;

import app.items.VehicleLinkViewState;

import app.ui.waybill.WaybillSections;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

// kind selects which composable body invoke runs
// The rest of the R8-merged DeliveryActionLambda (app/ui/compose/DeliveryActionLambda.java keeps
// kind 6, the restart of ReportSections.AttachmentItem): the other constructors and kinds, moved
// unchanged, out of the build.
public final class DeliveryActionLambda implements Function2 {
    /**
     * Selects the branch of invoke. Any value without a case of its own, 13 included, runs the
     * default branch, which casts the slots to the packages types.
     */
    public final int kind;
    /**
     * Passed as a boolean argument to most callees. In kind 5 it picks the single-vehicle strings,
     * in kind 11 the highlight colour, and in the default branch the loading view.
     */
    public final boolean flag;
    /**
     * The three slots hold a different type in each kind, and each branch casts them back itself.
     * A slot whose type does not match its kind throws ClassCastException in invoke, not when the
     * object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 13, which has no case of its own, so invoke sends it to the default branch. There
     * first is cast to StateHolder, second to PackagesViewState and third to PackagesViewModel.
     */
    public DeliveryActionLambda(StateHolder first, boolean flag, PackagesViewState second, PackagesViewModel third) {
        this.kind = 13;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * obj is the Composer and obj2 the boxed changed mask. Forwarding branches break out and
     * return Unit at the end. Inline branches return Unit themselves, or null on an unmatched
     * step.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    RouteFlowHolder holder = (RouteFlowHolder) this.first;
                    TextFieldStyle style = (TextFieldStyle) this.second;
                    ButtonSize shape = (ButtonSize) this.third;
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    // Compose skip check: when the low two bits of the mask equal 2 (no input
                    // changed), shouldExecute may return false. The body is then skipped with
                    // skipToGroupEnd, so earlier output stays in place.
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        // flag is the first argument and the three slots follow it. The two zero
                        // floats and the int mask are passed as fixed values.
                        TextFieldColors.INSTANCE.Container(this.flag, holder, style, shape, 0.0F, 0.0F, composer, 12583344);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function0 onLongClick = (Function0) this.third;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // For a sheet item, flag goes between the modifier and the click callbacks. In
                    // kinds 2, 3, 4, 7, 8, 9 and 10 the argument order differs, so each branch
                    // puts flag in its callee's place.
                    SheetComponents.SheetItem(modifier, this.flag, onClick, onLongClick, composer2, changed);
                    break;
                }
            case 2:
                {
                    Modifier modifier2 = (Modifier) this.first;
                    String opId = (String) this.second;
                    Function2 onProgress = (Function2) this.third;
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The operation row gets flag after the id. The third slot is its Function2
                    // progress callback.
                    WaybillSections.OperationRow(modifier2, opId, this.flag, onProgress, composer3, changed);
                    break;
                }
            case 3:
                {
                    Modifier modifier3 = (Modifier) this.first;
                    String carServiceType = (String) this.second;
                    String str = (String) this.third;
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Both service texts come before flag here. Unlike the other forwarding kinds,
                    // this one has no callback slot.
                    WaybillSections.ServiceRow(modifier3, carServiceType, str, this.flag, composer4, changed);
                    break;
                }
            case 4:
                {
                    FuelStation station = (FuelStation) this.first;
                    Function1 fuelRows = (Function1) this.second;
                    Function0 itemViewState = (Function0) this.third;
                    Composer composer5 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The station goes first and flag second. The Function1 and Function0 slots
                    // follow it.
                    FuelStationComposablesKt.StationItem(station, this.flag, fuelRows, itemViewState, composer5, changed);
                    break;
                }
            case 5:
                {
                    // Success card for a delivery step: an icon, a title and subtitle, a primary
                    // button, and a secondary "view act" button for one step only. second and
                    // third are the two buttons' click callbacks.
                    DeliveryStep step = (DeliveryStep) this.first;
                    Function0 onPrimaryClick = (Function0) this.second;
                    Function0 onSecondaryClick = (Function0) this.third;
                    Composer composer6 = (Composer) obj;
                    int iIntValue2 = (Integer) obj2;
                    if (composer6.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                        // The row's background is the theme's surface colour in a shape with 20
                        // rounded. The same padding of 16 is used inside the row and above the
                        // text and the first button.
                        long jM = ((ThemeColors) composer6.consume(ThemeSetup.localColors)).surfaceColor();
                        CornerShape shape = CornerShapes.rounded(20);
                        Modifier empty = Modifier.EMPTY;
                        Modifier modifierH = BackgroundModifiers.background(empty, jM, shape);
                        float f5 = 16;
                        Modifier modifierD = LayoutFacade.padding(modifierH, f5);
                        Alignment alignment = Alignment.Companion.getCenterVertically();
                        // Row measure policy with vertically centred children. The int is the
                        // changed mask passed to the policy lookup.
                        MeasurePolicy rowMeasurePolicyA = LayoutFacade.measurePolicy(Arrangement.standard, alignment, composer6, 48);
                        // Emits a layout node by hand. The key hash, the current locals and the
                        // materialized modifier are read before the node starts, then written into
                        // it after create or reuse, in this order.
                        int keyHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                        CompositionLocalMap bundle2M = composer6.getCurrentCompositionLocalMap();
                        Modifier modifierJ = ComposedModifierKt.materializeModifier(composer6, modifierD);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer6.startReusableNode();
                        // While inserting (first composition) a new node is built from the
                        // factory. Otherwise the existing node is reused and only the set calls
                        // below update it.
                        if (composer6.getInserting()) {
                            composer6.createNode(factory);
                        } else {
                            composer6.useNode();
                        }
                        ComposerUpdater.set(composer6, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicyA);
                        ComposerUpdater.set(composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle2M);
                        Integer numValueOf = keyHash;
                        ComposerUpdater.set(composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
                        // reconcile runs NodeFields.init against the node after the key hash is
                        // set and before the modifier is. Other nodes in this file follow the same
                        // order.
                        ComposerUpdater.reconcile(composer6, NodeFields.init);
                        ComposerUpdater.set(composer6, ComposeUiNode.Companion.getSetModifier(), modifierJ);
                        // A 72-sized icon that loads the drawable named ic_success_delivery from
                        // the app's resource set.
                        ChipsKt.IconImage(SizeModifiers.size(empty, 72),
                                Awaiter.load(DrawableResource.resolve((ResourceSet) AppResources.resourceSet.getValue(), composer6), "ic_success_delivery"), null, 0.0F,
                                composer6, 6, 252);
                        Modifier modifier4 = LayoutFacade.padding(empty, 0.0F, f5, 0.0F, 0.0F, 13);
                        float f10 = 8;
                        // The switch map turns the step's ordinal into case numbers 1 or 2, and
                        // the same array is read three times below. For example, a step mapped to
                        // 1 with flag true gives WaybillOpenedSimple, AcceptCarAndConfirmTrip and
                        // AcceptVehicle. A step mapped to 2 with flag false gives DefectsFixed,
                        // AcceptAllVehiclesOrViewTransferActs and AcceptAllVehicles.
                        int[] cases = DeliveryStepMapping.$SwitchMap$delivery$DeliveryStep;
                        StringKey titleKey;
                        switch (cases[step.ordinal()]) {
                            case 1:
                                titleKey = StringKey.WaybillOpenedSimple;
                                break;
                            case 2:
                                titleKey = StringKey.DefectsFixed;
                                break;
                            default:
                                // An unmapped step reports through ErrorReporter and returns null
                                // from invoke, not Unit. This happens before any text is emitted,
                                // but after the node has started.
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                        }
                        String strL = AppIconsKt.stringOf(titleKey, composer6, 0);
                        TextStyle uiSize = ((ThemeHolder) composer6.consume(ThemeSetup.localTypography)).body;
                        int i12 = cases[step.ordinal()];
                        boolean z10 = this.flag;
                        StringKey subtitleKey;
                        switch (i12) {
                            case 1:
                                // flag picks the single-vehicle text when true and the
                                // all-vehicles text when false. The same choice is made again for
                                // the primary button's label.
                                subtitleKey = z10 ? StringKey.AcceptCarAndConfirmTrip : StringKey.PressAcceptAllVehiclesConfirmTrip;
                                break;
                            case 2:
                                subtitleKey = z10 ? StringKey.AcceptTsOrViewTransferAct
                                        : StringKey.AcceptAllVehiclesOrViewTransferActs;
                                break;
                            default:
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                        }
                        // Shows the title in the theme's body style with the subtitle under it,
                        // spaced by 8, below a top padding of 16. The remaining arguments are
                        // fixed values and bit masks.
                        ChipsKt.Labeled(strL, uiSize, 0L, 0L, 3, 0, 0, false, null, AppIconsKt.stringOf(subtitleKey, composer6, 0), null, 0L, 0L, 3, 0, 0,
                                false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                                false, false, 0.0F, null, 0.0F, f10, modifier4, null, null, false, composer6, 0, 0, 0, 113246208, 0,
                                2147466220, 1855);
                        // Both buttons take the shared button width. The primary one is padded 16
                        // from the text above it.
                        float f11 = Dimens.buttonWidth;
                        Modifier modifierH2 = LayoutFacade.padding(SizeModifiers.width(empty, f11), 0.0F, f5, 0.0F, 0.0F, 13);
                        switch (cases[step.ordinal()]) {
                            case 1:
                            case 2:
                                {
                                    String primaryText = AppIconsKt.stringOf(z10 ? StringKey.AcceptVehicle : StringKey.AcceptAllVehicles, composer6, 0);
                                    ButtonStyle buttonStyle = ButtonStyle.Primary;
                                    ButtonDimension buttonSize = ButtonDimension.Large;
                                    // Primary large button that runs second. Style and size are
                                    // passed explicitly with the trailing masks.
                                    ButtonKt.LabeledButton(primaryText, onPrimaryClick, null, 0, 0, 0, modifierH2, null, null, 0.0F, null, 0.0F, false, buttonStyle, buttonSize,
                                            0.0F, false, false, null, null, composer6, 0, 27648, 2072508);
                                    // Only MALFUNCTIONS_ELIMINATED adds the secondary ViewAct
                                    // button, spaced 8 below and running third. Each branch opens
                                    // a replace group with its own key, the other branch an empty
                                    // one, so the composer can tell the two layouts apart between
                                    // recompositions.
                                    if (step == DeliveryStep.MALFUNCTIONS_ELIMINATED) {
                                        composer6.startReplaceGroup(-943422372);
                                        Modifier modifierH3 = LayoutFacade.padding(SizeModifiers.width(empty, f11), 0.0F, f10, 0.0F, 0.0F, 13);
                                        ButtonKt.LabeledButton(AppIconsKt.stringOf(StringKey.ViewAct, composer6, 6), onSecondaryClick, null, 0, 0, 0, modifierH3, null, null,
                                                0.0F, null, 0.0F, false, ButtonStyle.Secondary, buttonSize, 0.0F, false, false,
                                                null, null, composer6, 0, 27648, 2072508);
                                        composer6.endReplaceGroup();
                                    } else {
                                        composer6.startReplaceGroup(-943070646);
                                        composer6.endReplaceGroup();
                                    }
                                    // Closes the row node opened above; it is reached only when
                                    // the step matched case 1 or 2.
                                    composer6.endNode();
                                    break;
                                }
                            default:
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                        }
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Basket item: the LegalForm, then flag, then click and long-click callbacks.
                    LegalForm item = (LegalForm) this.first;
                    Function0 onClick2 = (Function0) this.second;
                    Function0 onLongClick2 = (Function0) this.third;
                    Composer composer8 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    BasketItemLayout.BasketItem(item, this.flag, onClick2, onLongClick2, composer8, changed);
                    break;
                }
            case 8:
                {
                    // Accessory row: flag goes after the item, and the Function1 in third receives
                    // the sign toggle.
                    Modifier modifier6 = (Modifier) this.first;
                    AccessoryItemViewState item2 = (AccessoryItemViewState) this.second;
                    Function1 onToggleSign = (Function1) this.third;
                    Composer composer9 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Clock2.AccessoryRow(modifier6, item2, this.flag, onToggleSign, composer9, changed);
                    break;
                }
            case 9:
                {
                    // Shift row: flag goes after the shift, and third is the Function1 the
                    // selection goes to.
                    Modifier modifier7 = (Modifier) this.first;
                    ShiftItem shift = (ShiftItem) this.second;
                    Function1 onShiftSelected = (Function1) this.third;
                    Composer composer10 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AppSupportUtils.ShiftRow(modifier7, shift, this.flag, onShiftSelected, composer10, changed);
                    break;
                }
            case 10:
                {
                    // Vehicle link row: flag goes after the item, and third is the Function0 run
                    // on a vehicle tap.
                    Modifier modifier8 = (Modifier) this.first;
                    VehicleLinkViewState item3 = (VehicleLinkViewState) this.second;
                    Function0 onVehicleClick = (Function0) this.third;
                    Composer composer11 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    VehicleLinkRow.VehicleItem(modifier8, item3, this.flag, onVehicleClick, composer11, changed);
                    break;
                }
            case 11:
                {
                    // Text label whose colour follows flag and a button state, with a drawing
                    // layer while isFocused is true. third holds the label's text.
                    State buttonState = (MutableState) this.first;
                    MutableState isFocused = (MutableState) this.second;
                    String str2 = (String) this.third;
                    Composer composer12 = (Composer) obj;
                    int iIntValue3 = (Integer) obj2;
                    if (composer12.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                        long jT;
                        // flag true always gives the highlight colour. Otherwise a Hover state
                        // gives the hover colour, and any other state gives the text colour. Each
                        // path opens its own replace group so that switching paths replaces only
                        // that part.
                        if (this.flag) {
                            composer12.startReplaceGroup(-1811407026);
                            jT = ((ThemeColors) composer12.consume(ThemeSetup.localColors)).highlightColor();
                            composer12.endReplaceGroup();
                        } else {
                            composer12.startReplaceGroup(-318998471);
                            ButtonState value = (ButtonState) buttonState.getValue();
                            switch (value) {
                                case Hover:
                                    composer12.startReplaceGroup(-1811403285);
                                    jT = ((ThemeColors) composer12.consume(ThemeSetup.localColors)).hoverColor();
                                    composer12.endReplaceGroup();
                                    break;
                                default:
                                    composer12.startReplaceGroup(-1811401393);
                                    jT = ((ThemeColors) composer12.consume(ThemeSetup.localColors)).textColor();
                                    composer12.endReplaceGroup();
                                    break;
                            }
                            composer12.endReplaceGroup();
                        }
                        TextStyle p0Var = ((ThemeHolder) composer12.consume(ThemeSetup.localTypography)).caption;
                        Modifier empty = Modifier.EMPTY;
                        // The label's height is limited with 120 passed as a bound. The focus
                        // modifier is chained after it.
                        Modifier heightLimited = SizeModifiers.heightIn(empty, 0.0F, 120, 1);
                        boolean focused = (Boolean) isFocused.getValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        Modifier focusExtra;
                        // While focused, a graphics layer with a remembered draw callback is
                        // added. When not focused, an empty group and an unchanged modifier keep
                        // the structure aligned.
                        if (focused) {
                            composer12.startReplaceGroup(-1811385009);
                            Modifier layer = LayerModifiers.layer(empty, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 458751);
                            // Remember pattern: a slot equal to the composer's Empty sentinel
                            // means first composition, so the object is built and stored. Later
                            // passes reuse the same instance, which keeps the callback stable.
                            Object drawCallback = composer12.rememberedValue();
                            if (drawCallback == emptyMarker) {
                                drawCallback = new ResultMapper(8);
                                composer12.updateRememberedValue(drawCallback);
                            }
                            focusExtra = DrawModifiers.onDraw(layer, (Function1) drawCallback);
                            composer12.endReplaceGroup();
                        } else {
                            composer12.startReplaceGroup(-1811370332);
                            composer12.endReplaceGroup();
                            focusExtra = empty;
                        }
                        Modifier modifierC = heightLimited.then(focusExtra);
                        Object objR = composer12.rememberedValue();
                        if (objR == emptyMarker) {
                            // The callback built over isFocused is remembered once per slot. Later
                            // recompositions keep the first instance even if a different state
                            // object is passed in.
                            objR = new StateSetterLambda(isFocused, 9);
                            composer12.updateRememberedValue(objR);
                        }
                        // The colour chosen above, the caption style, the remembered callback, the
                        // text and the combined modifier go to the label. The leading ints are
                        // fixed flags and masks.
                        ForwarderText.Label(0, 1, 0, 0, 1597440, 49144, jT, 0L, 0L, 0L, composer12, p0Var, (Function1) objR, str2, null, modifierC, false);
                    } else {
                        composer12.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Account status: flag goes last before the composer, after the driver-info callback.
            case 12:
                {
                    Modifier modifier9 = (Modifier) this.first;
                    ReputationInfo reputation = (ReputationInfo) this.second;
                    Function0 onDriverInfoClick = (Function0) this.third;
                    Composer composer13 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AccountStatusContent.AccountStatus(modifier9, reputation, onDriverInfoClick, this.flag, composer13, changed);
                    break;
                }
            default:
                {
                    // Packages sheet at full width with system-bar padding. It reports its
                    // position through a remembered callback over the StateHolder and is elevated
                    // by 12 with only the top corners rounded by 24.
                    StateHolder onRefresh = (StateHolder) this.first;
                    PackagesViewState state = (PackagesViewState) this.second;
                    PackagesViewModel viewModel = (PackagesViewModel) this.third;
                    Composer composer14 = (Composer) obj;
                    int iIntValue4 = (Integer) obj2;
                    if (composer14.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                        Modifier modifier10 = WindowInsetsPadding_androidKt.systemBarsPadding(SizeModifiers.fillMaxWidth(Modifier.EMPTY, 1.0F));
                        Object objR2 = composer14.rememberedValue();
                        if (objR2 == Composer.Companion.getEmpty()) {
                            objR2 = new SectionCallback(onRefresh, 3);
                            composer14.updateRememberedValue(objR2);
                        }
                        // onPositioned calls the remembered SectionCallback each time the box is
                        // placed. It is created once per slot, so it keeps the first StateHolder
                        // it was given.
                        Modifier modifierM = PositionModifiers.onPositioned(modifier10, (Function1) objR2);
                        float f12 = 24;
                        Modifier modifierD2 = VehicleMappingKt.elevated(modifierM, CornerShapes.roundedCorners(f12, f12, 0.0F, 0.0F, 12), 12, composer14, 0);
                        // A top-start box that does not propagate min constraints, emitted by the
                        // same create-or-reuse sequence as the kind 5 row.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer14.getCompositeKeyHashCode());
                        CompositionLocalMap bundle2M2 = composer14.getCurrentCompositionLocalMap();
                        Modifier modifierJ2 = ComposedModifierKt.materializeModifier(composer14, modifierD2);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                        composer14.startReusableNode();
                        if (composer14.getInserting()) {
                            composer14.createNode(factory2);
                        } else {
                            composer14.useNode();
                        }
                        ComposerUpdater.set(composer14, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        ComposerUpdater.set(composer14, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle2M2);
                        Integer numValueOf2 = keyHash;
                        ComposerUpdater.set(composer14, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf2);
                        ComposerUpdater.reconcile(composer14, NodeFields.init);
                        ComposerUpdater.set(composer14, ComposeUiNode.Companion.getSetModifier(), modifierJ2);
                        // flag true shows the loading view. Otherwise the content reads state and
                        // sends to viewModel. Each branch has its own group key.
                        if (this.flag) {
                            composer14.startReplaceGroup(80636654);
                            SectionComposables.Loading(0, composer14);
                            composer14.endReplaceGroup();
                        } else {
                            composer14.startReplaceGroup(80703955);
                            SectionComposables.Content(state, viewModel, composer14, 0);
                            composer14.endReplaceGroup();
                        }
                        composer14.endNode();
                    } else {
                        composer14.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached by every forwarding branch after its call.
        return Unit.INSTANCE;
    }

    /**
     * General form: every field is taken as given. invoke has no check that the slots match the
     * kind.
     */
    public DeliveryActionLambda(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    /**
     * Fixes kind 5: first is the step, second the primary click and third the secondary click.
     */
    public DeliveryActionLambda(DeliveryStep first, boolean flag, Function0 second, Function0 third) {
        this.kind = 5;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * The changed argument is not stored; the forwarding branches build their own mask with
     * updateChangedFlags.
     */
    public DeliveryActionLambda(Modifier first, Object second, Object third, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Same as the constructor above, but third is typed as a function. flag still reaches invoke
     * through the shared field.
     */
    public DeliveryActionLambda(Modifier first, Object second, boolean flag, FunctionType third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }
}
