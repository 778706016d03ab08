/*
 * Hosts the composable content for many screens behind one Function2 of (Composer, flags),
 * choosing by caseId among twenty-nine numbered cases and a default. Most cases cast the stored
 * state and handler to the pair their screen expects and pass them to a screen function in
 * DeliveryScreens, BasketItemLayout or ScreenHelpers. Cases 14, 16, 19, 20 and 21 instead compose
 * their content inline. They remember callbacks on the composer, keyed by the handler and
 * sometimes the state, so the callbacks stay stable across recompositions. Both constructors only
 * store the id and the two objects; nothing is checked until invoke casts them.
 */
package app.ui7;






import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import layout.LayoutValues;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.checkin.ScToScUnloadingStaffViewModel;
import app.checkin.ScToScUnloadingStaffViewState;
import app.config.SplashScreenState;
import app.config.SplashScreenViewModel;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiState;
import app.coroutines7.SellerTaskAcceptHeaderItem;
import app.coroutines7.SellerTaskAcceptViewModel;
import app.coroutines7.SellerTaskAcceptViewState;
import app.delivery.flow.ScToPupWaitDepartureViewState;
import app.delivery.flow.WaitDepartureScreenModel;
import app.flow.continuations.ScToPupLoadingViewModel;
import app.flow.continuations.ScToPupLoadingViewState;
import app.fuel2.ScToScLoadingStaffViewModel;
import app.fuel2.ScToScLoadingStaffViewState;
import app.gate.qr.ScToScLoadingQrViewModel;
import app.gate.qr.ScToScLoadingQrViewState;
import app.icons.ComposeSectionsKt;
import app.icons.TripScreens;
import app.label.ActionType;
import app.lambda.SwitchLambda;
import app.locale.Region;
import app.partnership.SelfEmployedDataScreenState;
import app.partnership.SelfEmployedDataViewState;
import app.pin.ScanLocationQrCodeViewModel;
import app.pin.ScanLocationQrCodeViewState;
import app.platform.Dimens;
import app.pup.unload2.PupUnloadScanViewModel;
import app.pup.unload2.ScToPupUnloadingScanViewState;
import registration.legaltype.SelectionLegalTypeViewModel;
import registration.legaltype.SelectionLegalTypeViewState;
import app.registration.role.SelectionRoleViewModel;
import app.registration.role.SelectionRoleViewState;
import app.reserve.ReserveViewModel;
import app.reserve.ScToScUnloadingReserveViewState;
import app.reserve.coroutine.ScToScLoadingReserveViewModel;
import app.reserve.coroutine.ScToScLoadingReserveViewState;
import app.route.model.ScToScUnloadingBrivoDexViewModel;
import app.route.model.ScToScUnloadingBrivoDexViewState;
import app.routes2.ScToPupReadyRoutesViewModel;
import app.routes2.ScToPupReadyRoutesViewState;
import app.eldaRo.EldaRoViewModel;
import app.eldaRo.EldaRoViewState;
import app.scan.ScanStateMachine;
import app.scan.UnloadingCheckViewState;
import app.selectiontask.route.SelectionTaskRouteSearchViewModel;
import app.selectiontask.route.SelectionTaskRouteSearchViewState;
import app.seller.taskaccept.SellerTaskAcceptFromMapState;
import app.seller.taskaccept.SellerTaskAcceptFromMapViewModel;
import app.shift3.ShiftPausedViewModel;
import app.shift3.ShiftPausedViewState;
import app.sync3.ScToPupToScUnloadingBrivoDexViewModel;
import app.sync3.ScToPupToScUnloadingBrivoDexViewState;
import app.ui.button2.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.common.CommonHelpers;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui2.UiHelpers;
import app.unloading.ValbeBexService;
import app.unloading.ScToScUnloadingViewState;
import app.vehicle.VehicleTypeItem;
import ralvovio.PhotoViewerViewModel;
import ralvovio.PhotoViewerViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import selection.country.SelectionCountryViewModel;
import selection.country.SelectionCountryViewState;
import androidx.compose.ui.ComposedModifierKt;

public final class ScreenContentLambda2 implements Function2 {
    public final int caseId;
    /**
     * Screen state for the chosen case; its runtime type must match that case's cast, for example
     * a String for case 22 or a VehicleTypeItem for case 18.
     */
    public final Object state;
    /**
     * Counterpart to state: a view model, a screen-model object or a plain callback, depending on
     * the case. Cases 13, 15, 22 and 27 expect a Function0, and case 18 expects a Function1.
     */
    public final Object handler;

    // the third argument is not stored
    public ScreenContentLambda2(Object obj, Object obj2, int i, int i2) {
        // caseId picks the branch in invoke. Any value above 28 falls into the default case, which
        // casts state to SplashScreenState and handler to SplashScreenViewModel, so a wrong id fails
        // with ClassCastException at invoke time rather than here.
        this.caseId = i2;
        this.state = obj;
        this.handler = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 28 are matched explicitly; any other value, negative ones included, reaches the
        // default branch.
        switch (this.caseId) {
            case 0:
                // Delegating cases unbox the flags argument only to confirm it is an Integer and
                // then discard it, so a null or non-Integer value throws before the screen is
                // drawn.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each delegating case passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as the flags instead of the incoming
                // value. The called screen therefore gets the same fixed flags on every
                // invocation, whatever the caller passed.
                DeliveryScreens.showTaskDetails((ScToPupLoadingViewState) this.state, (ScToPupLoadingViewModel) this.handler, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showReadyRoutes((ScToPupReadyRoutesViewState) this.state, (ScToPupReadyRoutesViewModel) this.handler, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showUnloadingBrivoDex((ScToPupToScUnloadingBrivoDexViewState) this.state, (ScToPupToScUnloadingBrivoDexViewModel) this.handler, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showUnloadingScan((ScToPupUnloadingScanViewState) this.state, (PupUnloadScanViewModel) this.handler, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showWaitDeparture((ScToPupWaitDepartureViewState) this.state, (WaitDepartureScreenModel) this.handler, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showPhotoViewer((PhotoViewerViewState) this.state, (PhotoViewerViewModel) this.handler, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showLoadingQr((ScToScLoadingQrViewState) this.state, (ScToScLoadingQrViewModel) this.handler, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showLoadingReserve((ScToScLoadingReserveViewState) this.state, (ScToScLoadingReserveViewModel) this.handler, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showLoadingStaff((ScToScLoadingStaffViewState) this.state, (ScToScLoadingStaffViewModel) this.handler, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showEldaRo((EldaRoViewState) this.state, (EldaRoViewModel) this.handler, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showUnloadingCheck((UnloadingCheckViewState) this.state, (ScanStateMachine) this.handler, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showScToScUnloadingBrivoDex((ScToScUnloadingBrivoDexViewState) this.state, (ScToScUnloadingBrivoDexViewModel) this.handler, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showUnloadingReserve((ScToScUnloadingReserveViewState) this.state, (ReserveViewModel) this.handler, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 13 draws only the header with a caller-supplied Function0, whereas case 14
                // builds its own remembered callback from a ValbeBexService and adds a list.
                BasketItemLayout.showUnloadingHeader((ScToScUnloadingViewState) this.state, (Function0) this.handler, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                // Case 14 draws the unloading header, then a weighted, padded list whose content
                // builder depends on both the state and the service.
                ScToScUnloadingViewState scToScUnloadingViewState = (ScToScUnloadingViewState) this.state;
                ValbeBexService valbeBexService = (ValbeBexService) this.handler;
                Composer composer15 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The low two flag bits decide whether to run: flags & 3 equal to 2 means no
                // change and no forced run, so the work may be skipped. For example, flags 2 may
                // skip, while 0, 1 or 3 always run the body.
                if (composer15.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The callback is rebuilt only when valbeBexService differs from the
                    // remembered one or nothing is stored yet. Otherwise the cached instance is
                    // reused, so the header sees a stable lambda across recompositions.
                    boolean z = composer15.changedInstance(valbeBexService);
                    Object objR = composer15.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (z || objR == empty) {
                        objR = new StateCallback(valbeBexService, 0);
                        composer15.updateRememberedValue(objR);
                    }
                    // The header gets flags 0 rather than forwarded bits, so it makes its own
                    // change checks on the state and callback.
                    BasketItemLayout.showUnloadingHeader(scToScUnloadingViewState, (Function0) objR, composer15, 0);
                    // the weight must be positive
                    if (!(1.0f > 0.0)) {
                        d2.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set to true, and screenPadding on all four sides,
                    // are handed to the list call below together with the remembered builder.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    float padding = Dimens.screenPadding;
                    PaddingValues contentPadding = LayoutFacade.paddingValues(padding, padding, padding, padding);
                    // The non-short-circuit | runs both changedInstance calls on every pass, so
                    // the composer sees the same sequence of checks whether or not the first
                    // reports a change. The builder is rebuilt if either the state or the service
                    // instance differs.
                    boolean z1 = composer15.changedInstance(scToScUnloadingViewState) | composer15.changedInstance(valbeBexService);
                    Object objR1 = composer15.rememberedValue();
                    if (z1 || objR1 == empty) {
                        objR1 = new DispatchFunction(13, scToScUnloadingViewState, valbeBexService);
                        composer15.updateRememberedValue(objR1);
                    }
                    ve0.fc_2.b(weight, null, contentPadding, false, null, null, null, false, null, (Function1) objR1, composer15, 0, 506);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like case 13, case 15 draws only a header with a caller-supplied Function0; case
                // 16 builds the full staff screen itself.
                BasketItemLayout.showUnloadingStaffHeader((ScToScUnloadingStaffViewState) this.state, (Function0) this.handler, composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                // Case 16 stacks, in order, the staff unloading header, a countdown, a row of two
                // options and a list.
                ScToScUnloadingStaffViewState scToScUnloadingStaffViewState = (ScToScUnloadingStaffViewState) this.state;
                ScToScUnloadingStaffViewModel scToScUnloadingStaffViewModel = (ScToScUnloadingStaffViewModel) this.handler;
                Composer composer17 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // Four remembered callbacks follow, CallbackLambda ids 0, 1 and 2 and then the
                    // list builder, each in its own slot. rememberedValue returns the next slot in
                    // order, so these remember blocks must keep the same order and count on every
                    // pass.
                    boolean z2 = composer17.changedInstance(scToScUnloadingStaffViewModel);
                    Object objR2 = composer17.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    if (z2 || objR2 == empty2) {
                        objR2 = new CallbackLambda(scToScUnloadingStaffViewModel, 0);
                        composer17.updateRememberedValue(objR2);
                    }
                    BasketItemLayout.showUnloadingStaffHeader(scToScUnloadingStaffViewState, (Function0) objR2, composer17, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fullWidth = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f);
                    float padding2 = Dimens.screenPadding;
                    // The countdown spans the full width with screenPadding around it and shows
                    // the state's countdown value and label.
                    ComposeSectionsKt.drawCountdown(LayoutFacade.padding(fullWidth, padding2), scToScUnloadingStaffViewState.countdownValue, scToScUnloadingStaffViewState.countdownLabel, null, composer17, 0, 24);
                    Modifier horizontalPadding = LayoutFacade.padding(modifierCompanion, padding2, 0.0f, 2);
                    boolean optionsVisible = scToScUnloadingStaffViewState.optionsVisible;
                    boolean firstOptionEnabled = scToScUnloadingStaffViewState.firstOptionEnabled;
                    boolean secondOptionEnabled = scToScUnloadingStaffViewState.secondOptionEnabled;
                    boolean z3 = composer17.changedInstance(scToScUnloadingStaffViewModel);
                    Object objR3 = composer17.rememberedValue();
                    if (z3 || objR3 == empty2) {
                        objR3 = new CallbackLambda(scToScUnloadingStaffViewModel, 1);
                        composer17.updateRememberedValue(objR3);
                    }
                    Function0 firstAction = (Function0) objR3;
                    boolean z4 = composer17.changedInstance(scToScUnloadingStaffViewModel);
                    Object objR4 = composer17.rememberedValue();
                    if (z4 || objR4 == empty2) {
                        objR4 = new CallbackLambda(scToScUnloadingStaffViewModel, 2);
                        composer17.updateRememberedValue(objR4);
                    }
                    // Row visibility and each option's enabled flag come straight from the state;
                    // the callbacks with ids 1 and 2 are passed as the first and second actions in
                    // that order.
                    TripScreens.optionsRow(horizontalPadding, optionsVisible, firstOptionEnabled, secondOptionEnabled, false, firstAction, (Function0) objR4, null, false, composer17, 0, 816);
                    // The list fills the width and receives screenPadding and Dimens.bottomPadding
                    // as padding values.
                    Modifier modifier2H = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, padding2, 0.0f, Dimens.bottomPadding, 5);
                    // As in case 14, the builder (DispatchFunction id 14) is rebuilt when either
                    // the state or the view model instance changes.
                    boolean z5 = composer17.changedInstance(scToScUnloadingStaffViewState) | composer17.changedInstance(scToScUnloadingStaffViewModel);
                    Object objR5 = composer17.rememberedValue();
                    if (z5 || objR5 == empty2) {
                        objR5 = new DispatchFunction(14, scToScUnloadingStaffViewState, scToScUnloadingStaffViewModel);
                        composer17.updateRememberedValue(objR5);
                    }
                    ve0.fc_2.b(modifier2H, null, null, false, null, null, null, false, null, (Function1) objR5, composer17, 0, 510);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showScanLocationQr((ScanLocationQrCodeViewState) this.state, (ScanLocationQrCodeViewModel) this.handler, composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showVehicleType((VehicleTypeItem) this.state, (Function1) this.handler, composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                // Case 19 builds a column node by hand instead of calling a Column composable. It
                // uses a measure policy with spacing 16 and start alignment, and a modifier padded
                // by 16.
                SelectionCountryViewState selectionCountryViewState = (SelectionCountryViewState) this.state;
                SelectionCountryViewModel selectionCountryViewModel = (SelectionCountryViewModel) this.handler;
                Composer composer20 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    float f = 16;
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier modifier2D = LayoutFacade.padding(modifierCompanion2, f);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(f), Alignment.Companion.getStart(), composer20, 6);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are captured before the node starts, so they can be written into it
                    // below.
                    int iHashCode = Long.hashCode(composer20.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer20.getCurrentCompositionLocalMap();
                    Modifier modifier2C = ComposedModifierKt.materializeModifier(composer20, modifier2D);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer20.startReusableNode();
                    // On first insertion a new node is created from the factory; on later passes
                    // the existing node is reused. startReusableNode must be matched by the
                    // endNode after the button, or the composer's group nesting breaks.
                    if (composer20.getInserting()) {
                        composer20.createNode(nodeFactory);
                    } else {
                        composer20.useNode();
                    }
                    // Measure policy, locals and key hash are written first, then the init step,
                    // and the modifier last.
                    ComposerUpdater.set(composer20, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer20, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    ComposerUpdater.set(composer20, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
                    ComposerUpdater.b(composer20, NodeFields.init);
                    ComposerUpdater.set(composer20, ComposeUiNode.Companion.getSetModifier(), modifier2C);
                    // currentStep and a composable lambda built from SwitchLambda id 6 over the
                    // view model are passed here, ahead of the Continue button.
                    t1.i_2.a(selectionCountryViewState.currentStep, null, null, null, null, null, ComposableLambdaFactory.create(-1122030281, true, new SwitchLambda(6, selectionCountryViewModel), composer20), composer20, 1572864, 62);
                    Modifier modifier2R = LayoutFacade.width(modifierCompanion2, Dimens.buttonWidth);
                    // This Continue label comes from Region.Continue, while cases 20 and 21 use
                    // ActionType.Continue.
                    String strResolveStringResource = StringResourcesKt.stringResource(Region.Continue, composer20, 6);
                    // The button is enabled by continueEnabled, is Dimens.buttonWidth wide, and
                    // also receives isSpecialItem of continueStatus as a flag. Its click is a
                    // ListenerAction id 0, remembered per view model instance.
                    boolean z4 = selectionCountryViewState.continueEnabled;
                    boolean specialItem = CommonHelpers.isSpecialItem(selectionCountryViewState.continueStatus);
                    app.ui.button2.ButtonSize buttonSize = app.ui.button2.ButtonSize.Large;
                    boolean zG = composer20.changedInstance(selectionCountryViewModel);
                    Object objR4 = composer20.rememberedValue();
                    if (zG || objR4 == Composer.Companion.getEmpty()) {
                        objR4 = new ListenerAction(selectionCountryViewModel, 0);
                        composer20.updateRememberedValue(objR4);
                    }
                    ButtonKt.buttonWithLabel((Function0) objR4, modifier2R, strResolveStringResource, null, null, buttonSize, z4, specialItem, null, 0L, 0.0f, null, composer20, 196608, 16152);
                    // Closes the node opened above, so the step content and the button become its
                    // children.
                    composer20.endNode();
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // Cases 20 and 21 render only a large Continue button in a padded container,
                // enabled from the state and wired to a remembered handler callback. Case 20 also
                // passes isSpecialItem of continueStatus, which case 21 does not, and the two call
                // different button libraries.
                SelectionLegalTypeViewState selectionLegalTypeViewState = (SelectionLegalTypeViewState) this.state;
                SelectionLegalTypeViewModel selectionLegalTypeViewModel = (SelectionLegalTypeViewModel) this.handler;
                Composer composer21 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    Modifier modifier2PaddedContainer = UiHelpers.paddedContainer(composer21, Modifier.Companion);
                    String strResolveStringResource2 = StringResourcesKt.stringResource(ActionType.Continue, composer21, 6);
                    boolean z5 = selectionLegalTypeViewState.continueEnabled;
                    boolean specialItem2 = CommonHelpers.isSpecialItem(selectionLegalTypeViewState.continueStatus);
                    app.ui.button2.ButtonSize buttonSize2 = app.ui.button2.ButtonSize.Large;
                    boolean zG2 = composer21.changedInstance(selectionLegalTypeViewModel);
                    Object objR5 = composer21.rememberedValue();
                    if (zG2 || objR5 == Composer.Companion.getEmpty()) {
                        objR5 = new SessionActionDispatcher(selectionLegalTypeViewModel, 5);
                        composer21.updateRememberedValue(objR5);
                    }
                    ButtonKt.buttonWithLabel((Function0) objR5, modifier2PaddedContainer, strResolveStringResource2, null, null, buttonSize2, z5, specialItem2, null, 0L, 0.0f, null, composer21, 196608, 16152);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                SelectionRoleViewState selectionRoleViewState = (SelectionRoleViewState) this.state;
                SelectionRoleViewModel selectionRoleViewModel = (SelectionRoleViewModel) this.handler;
                Composer composer22 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    Modifier modifier2PaddedContainer2 = UiHelpers.paddedContainer(composer22, Modifier.Companion);
                    String strResolveStringResource3 = StringResourcesKt.stringResource(ActionType.Continue, composer22, 6);
                    app.ui.button.ButtonSize buttonSize3 = app.ui.button.ButtonSize.Large;
                    boolean z6 = selectionRoleViewState.continueEnabled;
                    boolean zG3 = composer22.changedInstance(selectionRoleViewModel);
                    Object objR6 = composer22.rememberedValue();
                    if (zG3 || objR6 == Composer.Companion.getEmpty()) {
                        // Rebuilt only when the role view model instance changes, so the button's
                        // onClick stays identical across recompositions.
                        objR6 = new CallbackAction2(selectionRoleViewModel, 4);
                        composer22.updateRememberedValue(objR6);
                    }
                    app.ui.button.ButtonKt.LabeledButton(strResolveStringResource3, (Function0) objR6, null, 0, 0, 0, modifier2PaddedContainer2, null, null, 0.0f, null, 0.0f, z6, null, buttonSize3, 0.0f, false, false, null, null, composer22, 0, 24576, 2076604);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here state must be the title String and handler a Function0.
                BasketItemLayout.showTitle((String) this.state, (Function0) this.handler, composer23, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showTaskRouteSearch((SelectionTaskRouteSearchViewState) this.state, (SelectionTaskRouteSearchViewModel) this.handler, composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                // For this screen the handler is a SelfEmployedDataScreenState, not a view model.
                ScreenHelpers.showSelfEmployedData((SelfEmployedDataViewState) this.state, (SelfEmployedDataScreenState) this.handler, composer25, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpers.showSellerTaskAcceptFromMap((SellerTaskAcceptFromMapState) this.state, (SellerTaskAcceptFromMapViewModel) this.handler, composer26, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpers.showSellerTaskAccept((SellerTaskAcceptViewState) this.state, (SellerTaskAcceptViewModel) this.handler, composer27, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpers.showSellerTaskAcceptHeader((SellerTaskAcceptHeaderItem) this.state, (Function0) this.handler, composer28, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpers.showShiftPaused((ShiftPausedViewState) this.state, (ShiftPausedViewModel) this.handler, composer29, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpers.showSplash((SplashScreenState) this.state, (SplashScreenViewModel) this.handler, composer30, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the same dispatcher from a typed UiState and BaseViewModel, storing the id directly.
     * Whether they match the case's casts is only checked when invoke runs.
     */
    public ScreenContentLambda2(UiState uiState, BaseViewModel baseViewModel, int i) {
        this.caseId = i;
        this.state = uiState;
        this.handler = baseViewModel;
    }
}
