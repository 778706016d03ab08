/*
 * Implements a three-argument composable lambda whose body is chosen by caseIndex, which each of
 * the four constructors fixes. Case 0 draws the pickup-point details column, case 1 shows a label
 * selector, case 2 wraps a navigation entry in its distinct decorators and renders it, and the
 * default branch (case 3) draws a user-name input with a send button. Each constructor fills the
 * generic firstArg to fifthArg slots in its own order, and invoke casts each slot back to the type
 * its constructor stored there. Every branch first asks shouldExecute whether to run and otherwise
 * skips to the group end. Each branch also caches its callbacks with rememberedValue and
 * updateRememberedValue, rebuilding them when the inputs they capture change.
 */
package app.ui.screens;




















import kotlin.collections.CollectionsKt;
import helpers.HashUtils;
import layout.LayoutValues;
import androidx.compose.ui.layout.MeasurePolicy;
import org.jetbrains.compose.resources.StringResourcesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.material3.TextFieldKt;
import kotlin.collections.EmptyList;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.SheetState;

import layout.SizeModifiers;

import runtime.ComposerUpdater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

import app.ui7.EventDispatcher3;

import app.label.ErrorStrings;
import app.label.OfferStringKey;
import androidx.compose.ui.ComposedModifierKt;

public final class PickupDetailsContent implements Function3 {
    /**
     * Picks the branch in invoke. The constructors set it to 0, 1, 2 or 3, and it never changes
     * afterwards.
     */
    public final int caseIndex;
    /**
     * The five slots hold different types in each case, so a slot only has meaning together with
     * caseIndex. The constructor for that case shows what each slot holds.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * State shared with the chosen branch. Case 0 uses it as the expand flag of the way-info text,
     * case 3 drives the field border from it, and cases 1 and 2 hand it to their handlers.
     */
    public final MutableState expandedState;

    /**
     * Builds case 1. The list, the initial index, the result callback, the coroutine scope and the
     * sheet state go to slots one to five, in that order.
     */
    public PickupDetailsContent(List items, Integer selected, Function2 onResult, CoroutineScope scope, SheetState pageSource, MutableState expandedState) {
        this.caseIndex = 1;
        this.firstArg = items;
        this.secondArg = selected;
        this.thirdArg = onResult;
        this.fourthArg = scope;
        this.fifthArg = pageSource;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                app.model3.ScreenType typeWrapper = (app.model3.ScreenType) this.firstArg;
                app.items.DeliveryViewItem item = (app.items.DeliveryViewItem) this.secondArg;
                Function1 onServiceTypeChange = (Function1) this.thirdArg;
                Function1 onDeliver = (Function1) this.fourthArg;
                Function0 onBackClick = (Function0) this.fifthArg;
                layout.LayoutScope boxScope = (layout.LayoutScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass throws a NullPointerException if the scope is null, so a missing scope
                // fails here before anything is drawn.
                boxScope.getClass();
                int changedBit = changed & 1;
                // The body runs unless bit 4 is set while bit 0 is clear. For changed = 16, (16 &
                // 17) == 16 and the branch may skip. For changed = 17 the test gives 17 != 16, so
                // the body always runs.
                if (composer.shouldExecute(changedBit, (changed & 17) != 16)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier focusTarget = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    app.model3.ScreenType screenType = app.model3.ScreenType.RETURNS;
                    // The top padding is zero only when the screen is not RETURNS and the office
                    // is ClosingPup, because the caption drawn at the top then supplies its own
                    // spacing. A null item gives a null category, so it gets the normal
                    // screenPadding.
                    float topPadding = typeWrapper != screenType && (item != null ? item.officeCategory : null) == app.cart.model.OfficeCategory.ClosingPup ? 0 : app.platform.Dimens.screenPadding;
                    float spaceSmall = app.platform.Dimens.screenPadding;
                    // The outer column fills the width, takes the top padding above and
                    // screenPadding at the bottom, and scrolls vertically with a scroll state
                    // remembered across recompositions.
                    Modifier surfaceModifier = app.ui.modifier.BackgroundModifiers.verticalScroll(layout.LayoutFacade.paddingWithDefaults(focusTarget, 0.0f, topPadding, 0.0f, spaceSmall, 5), app.ui.modifier.BackgroundModifiers.rememberScrollState(composer), null, 14);
                    layout.VerticalArrangement horizontalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment alignmentV = androidx.compose.ui.Alignment.Companion.getStart();
                    MeasurePolicy rowMeasurePolicy = layout.LayoutFacade.measurePolicy(horizontalArrangement, alignmentV, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    composition.Bundle2 localData = composer.getCurrentCompositionLocalMap();
                    Modifier modifiedModifier = ComposedModifierKt.materializeModifier(composer, surfaceModifier);
                    Function0 toolbarButton = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(toolbarButton);
                    } else {
                        composer.useNode();
                    }
                    Function2 rowMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer, rowMeasurePolicy2, rowMeasurePolicy);
                    Function2 bundle2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer, bundle2, localData);
                    Integer num = hashCode;
                    Function2 flowIndices = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, flowIndices, num);
                    node.NodeUpdate focusEvent3 = ComposeUiNode.keyHashUpdate;
                    ComposerUpdater.reconcile(composer, focusEvent3);
                    Function2 modifier3 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, modifier3, modifiedModifier);
                    // Uses the same condition as the top padding, so the returns-only caption
                    // appears exactly when the column has no top padding.
                    if (typeWrapper != screenType && (item != null ? item.officeCategory : null) == app.cart.model.OfficeCategory.ClosingPup) {
                        // Each branch opens a replace group with its own key, and the else side
                        // opens an empty one. Switching branches therefore replaces the group
                        // instead of misaligning the remembered slots.
                        composer.startReplaceGroup(278954573);
                        Modifier leftModifier = layout.LayoutFacade.paddingWithDefaults(companion, spaceSmall, 0.0f, spaceSmall, app.platform.Dimens.itemSpacing, 2);
                        String collectionTitle = StringResourcesKt.stringResource(app.label.ActionType2.OnlyReturnsCollection, composer, 6);
                        TextStyle textStyle = ((app.typography.ThemeHolder) composer.consume(app.platform.ThemeSetup.localTypography)).description;
                        app.route.ui.RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131060, ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).secondaryText(), 0L, 0L, 0L, composer, textStyle, null, collectionTitle, null, leftModifier, false);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(279398989);
                        composer.endReplaceGroup();
                    }
                    float spaceBetween = app.platform.Dimens.itemSpacing;
                    Modifier labelModifier = layout.LayoutFacade.paddingWithDefaults(companion, spaceSmall, 0.0f, spaceSmall, spaceBetween, 2);
                    // A typeWrapper that maps to branch 1 shows the Warehouse label. A null
                    // typeWrapper maps to -1, which sends it to the category check, where
                    // MiniWarehouse gets its own label and every other category, null included,
                    // gets PickUpPoint.
                    String locationLabel;
                    // Branch 1 of the screen type mapping selects the warehouse label.
                    if ((typeWrapper == null ? -1 : ScreenTypeMappings.$SwitchMap$app$model3$ScreenType[typeWrapper.ordinal()]) == 1) {
                        composer.startReplaceGroup(-1653544547);
                        locationLabel = StringResourcesKt.stringResource(app.label.ActionType2.Warehouse, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1653542112);
                        if ((item != null ? item.officeCategory : null) == app.cart.model.OfficeCategory.MiniWarehouse) {
                            composer.startReplaceGroup(279875025);
                            locationLabel = StringResourcesKt.stringResource(app.label.ActionType2.MiniWarehouse, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(279972179);
                            locationLabel = StringResourcesKt.stringResource(app.label.ActionType2.PickUpPoint, composer, 6);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    TextStyle bodyLarge = app.route.ui.RouteUiUtils.getLocalColorScheme(composer).bodyLarge;
                    app.route.ui.RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131060, app.route.ui.RouteUiUtils.getLocalDimens(composer).primaryText(), 0L, 0L, 0L, composer, bodyLarge, null, locationLabel, null, labelModifier, false);
                    Modifier rowModifier = layout.LayoutFacade.padding(companion, spaceSmall, 0.0f, 2);
                    MeasurePolicy rowPolicy = layout.LayoutFacade.measurePolicy(LayoutValues.spacedBy(spaceBetween), alignmentV, composer, 0);
                    int recomposeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    composition.Bundle2 rowComposer = composer.getCurrentCompositionLocalMap();
                    Modifier rowWithModifiers = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(toolbarButton);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, rowMeasurePolicy2, rowPolicy);
                    ComposerUpdater.set(composer, bundle2, rowComposer);
                    // Writes the key hash and reconciles it in one call, replacing the separate
                    // set and reconcile used for the outer node.
                    composeutil.HashUtils.updateCompositeKeyHash(recomposeHash, composer, flowIndices, composer, focusEvent3);
                    ComposerUpdater.set(composer, modifier3, rowWithModifiers);
                    // The address row fills the width with a minimum height of rowMinHeight.
                    Modifier addressModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, app.platform.Dimens.rowMinHeight, 1);
                    app.claims.ClaimsCategory mapIcon = app.claims.ClaimsCategory.STOCK_STROKE;
                    long neutralColor = app.route.ui.RouteUiUtils.getLocalDimens(composer).neutral();
                    // A null item or a null address becomes an empty string, so the row is still
                    // composed with text that is never null.
                    String address = item == null ? null : item.address;
                    if (address == null) {
                        address = "";
                    }
                    org.slf4j.helpers.l_2.f(address, addressModifier, null, mapIcon, null, app.route.ui.RouteUiUtils.getLocalColorScheme(composer).bodyMedium, 0L, 0, 0, null, 0L, 0, 0, neutralColor, 0.0f, 0L, 0.0f, null, null, null, LayoutValues.spacedBy(spaceSmall), 0.0f, false, composer, 3072, 0, 0, 15720404);
                    String scheduleTitle;
                    // The schedule block needs a non-null item and a non-empty schedule title. A
                    // null or empty title leaves only an empty replace group.
                    boolean hasSchedule = item != null && (scheduleTitle = item.workScheduleTitle) != null && scheduleTitle.length() > 0;
                    List emptyList = EmptyList.INSTANCE;
                    if (hasSchedule) {
                        composer.startReplaceGroup(-1356294834);
                        List workSchedule = item.pupWorkSchedule;
                        String additionalData = item.pupAdditionalData;
                        app.checkout.model.PupAccessibility pupAccessibility = item.pupAccessibility;
                        // A null pupWorkSchedule is passed as the empty list, so WorkSchedule
                        // never receives a null list.
                        pickupui.WorkScheduleKt.WorkSchedule(workSchedule == null ? emptyList : workSchedule, item.workScheduleTitle,
                                (workSchedule != null ? workSchedule.size() : 0) > 1
                                && !collections.ListUtils.contains((Iterable) app.delivery.util.ActionList.listOf(new app.checkout.model.PupAccessibility[]{}), pupAccessibility), null, composer, 0, 8);
                        if (collections.ListUtils.contains((Iterable) app.delivery.util.ActionList.listOf(new app.checkout.model.PupAccessibility[]{}), pupAccessibility)
                                && additionalData != null && !app.route.ui.StringUtils2.isBlank(additionalData)) {
                            composer.startReplaceGroup(-1355417038);
                            app.ui.button.ChipsKt.renderDivider(SizeModifiers.fillMaxWidth(companion, 1.0f), false, 0L, composer, 6, 6);
                            additionalData.getClass();
                            TextStyle textStyle2 = app.route.ui.RouteUiUtils.getLocalColorScheme(composer).bodyMedium;
                            app.route.ui.RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131061, app.route.ui.RouteUiUtils.getLocalDimens(composer).primaryText(), 0L, 0L, 0L, composer, textStyle2, null, additionalData, null, null, false);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1355062429);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1355044573);
                        composer.endReplaceGroup();
                    }
                    // Closes the inner row. The way-info, photo and button sections below belong
                    // to the outer column.
                    composer.endNode();
                    String wayInfo;
                    Boolean ex;
                    // ex stays null when the item or its way info is null. The section below is
                    // composed only when ex is non-null.
                    if (item != null && (wayInfo = item.pupWayInfo) != null) {
                        ex = wayInfo.length() > 0;
                    } else {
                        ex = null;
                    }
                    runtime.EmptyMarker self = Composer.Companion.getEmpty();
                    if (ex == null) {
                        composer.startReplaceGroup(282453542);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(282453543);
                        // Padding on all four sides, with itemSpacing at the bottom before the
                        // way-info text.
                        Modifier wayLabelModifier = layout.LayoutFacade.padding(companion, spaceSmall, spaceSmall, spaceSmall, spaceBetween);
                        String wayLabel = StringResourcesKt.stringResource(app.label.ActionType2.HowToGetThere, composer, 6);
                        TextStyle bodyLarge2 = app.route.ui.RouteUiUtils.getLocalColorScheme(composer).bodyLarge;
                        app.route.ui.RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131060, app.route.ui.RouteUiUtils.getLocalDimens(composer).primaryText(), 0L, 0L, 0L, composer, bodyLarge2, null, wayLabel, null, wayLabelModifier, false);
                        // The text container animates its size changes with a spring, so expanding
                        // or collapsing the text is animated rather than instant.
                        Modifier animColorModifier = animation.SizeAnimationKt.animateContentSize(layout.LayoutFacade.padding(companion, spaceSmall, 0.0f, 2), app.map3.AnimationSpecs.spring(0.75f, 400.0f, null, 4), 2);
                        Object rememberedSource = composer.rememberedValue();
                        // The interaction source is created on first composition and then reused
                        // from the slot table.
                        app.icons.RouteFlowHolder inputHandler = (app.icons.RouteFlowHolder) (rememberedSource == self ? interaction.InteractionSources.remember(composer) : rememberedSource);
                        Object rememberedToggle = composer.rememberedValue();
                        MutableState expandedInfo = this.expandedState;
                        // The click handler is built once, on first composition, around
                        // expandedState. Clicking the text goes through this handler.
                        if (rememberedToggle == self) {
                            rememberedToggle = new app.coroutines.ValueSupplier(expandedInfo, 11);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Modifier toggleModifier = app.ui.modifier.BackgroundModifiers.clickable(animColorModifier, inputHandler, null, false, null, (Function0) rememberedToggle, 28);
                        String info = item.pupWayInfo;
                        // The non-null ex guarantees that item and pupWayInfo are present here, so
                        // this null check passes.
                        info.getClass();
                        // When expanded, the text has no line limit (Integer.MAX_VALUE). When
                        // collapsed, it shows at most 3 lines.
                        int maxLines = ((Boolean) expandedInfo.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                        TextStyle bodyLarge3 = app.route.ui.RouteUiUtils.getLocalColorScheme(composer).bodyMedium;
                        textview.ExpandableTextKt.ExpandableText(info, false, toggleModifier, null, app.route.ui.RouteUiUtils.getLocalDimens(composer).primaryText(), 0L, 0L, null, 0L, 2, false, maxLines, 0, null, bodyLarge3, composer, 48, 3072, 221160);
                        composer.endReplaceGroup();
                    }
                    Modifier carouselModifier = layout.LayoutFacade.padding(companion, 0.0f, spaceSmall, 1);
                    // Normal and selected photos get the same 312 by 202 size.
                    float itemWidth = 312;
                    float itemHeight = 202;
                    Modifier itemModifier = SizeModifiers.size(companion, itemWidth, itemHeight);
                    Modifier selectedModifier = SizeModifiers.size(companion, itemWidth, itemHeight);
                    // A null item or a null photo list falls back to the empty list for the
                    // carousel.
                    List photos = item == null ? null : item.pupPhotos;
                    if (photos == null) {
                        photos = emptyList;
                    }
                    // The photo callback is rebuilt when onServiceTypeChange changes, and on first
                    // composition when nothing is stored yet.
                    boolean uiNode = composer.changed(onServiceTypeChange);
                    Object updateViewHolder = composer.rememberedValue();
                    if (uiNode || updateViewHolder == self) {
                        updateViewHolder = new app.navigation.map.ResponseMapper(4, onServiceTypeChange);
                        composer.updateRememberedValue(updateViewHolder);
                    }
                    pickupui.PhotosKt.PhotoCarousel(photos, carouselModifier, itemModifier, selectedModifier, null, (Function1) updateViewHolder, composer, 3456, 16);
                    app.items.DeliveryViewItem item2;
                    // The returns button appears only for MiniWarehouse or ClosingPup offices.
                    // item2 is null for every other category and for a null item.
                    if (item != null) {
                        app.cart.model.OfficeCategory category = item.officeCategory;
                        item2 = category == app.cart.model.OfficeCategory.MiniWarehouse || category == app.cart.model.OfficeCategory.ClosingPup ? item : null;
                    } else {
                        item2 = null;
                    }
                    if (item2 == null) {
                        composer.startReplaceGroup(284689696);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(284689697);
                        Modifier deliverModifier = layout.LayoutFacade.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), spaceSmall, 0.0f, 2);
                        String deliverLabel = StringResourcesKt.stringResource(ErrorStrings.PickUpReturns, composer, 6);
                        // ClosingPup gets the Primary style; the only other case that reaches
                        // here, MiniWarehouse, gets SecondaryColored.
                        app.ui.button.ButtonStyle buttonStyle = item2.officeCategory == app.cart.model.OfficeCategory.ClosingPup ? app.ui.button.ButtonStyle.Primary : app.ui.button.ButtonStyle.SecondaryColored;
                        app.ui.button.ButtonSize buttonSize = app.ui.button.ButtonSize.Large;
                        // Uses a bitwise or so both changed calls always run. Each call records
                        // its own remembered slot, and skipping one would shift the slots that
                        // follow.
                        boolean sameTarget = composer.changed(onDeliver) | composer.changed(item2);
                        Object deliverAction = composer.rememberedValue();
                        if (sameTarget || deliverAction == self) {
                            deliverAction = new LongCallbackInvoker(onDeliver, item2, 0);
                            composer.updateRememberedValue(deliverAction);
                        }
                        app.ui.button.ButtonKt.LabeledButton(deliverLabel, (Function0) deliverAction, null, 0, 0, 0, deliverModifier, null, null, 0.0f, null, 0.0f, false, buttonStyle, buttonSize, 0.0f, false, false, null, null, composer, 0, 24576, 2072508);
                        composer.endReplaceGroup();
                    }
                    // Uses the same ClosingPup condition as the caption. This button passes
                    // onBackClick straight through as its click action, with no remembered
                    // wrapper.
                    if (typeWrapper != screenType && (item != null ? item.officeCategory : null) == app.cart.model.OfficeCategory.ClosingPup) {
                        composer.startReplaceGroup(285454467);
                        Modifier instructionModifier = layout.LayoutFacade.paddingWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0f), spaceSmall, app.platform.Dimens.sectionSpacing, spaceSmall, 0.0f, 8);
                        String instructionTitle = StringResourcesKt.stringResource(app.locale.Message2.ClosingPupInstructionButtonTitle, composer, 6);
                        String instructionSubtitle = StringResourcesKt.stringResource(app.locale.Message2.ClosingPupInstructionButtonSubtitle, composer, 6);
                        app.ui.button.ButtonStyle secondaryStyle = app.ui.button.ButtonStyle.Secondary;
                        app.ui.button.ButtonSize buttonSize2 = app.ui.button.ButtonSize.Large;
                        app.ui.button.ButtonKt.LabeledButton(instructionTitle, onBackClick, null, 0, 0, 0, instructionModifier, instructionSubtitle, null, 0.0f, null, 0.0f, false, secondaryStyle, buttonSize2, 0.0f, false, false, null, null, composer, 0, 27648, 2072380);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(286062253);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 slots: the label list, the initial index, the selection callback, the
                // coroutine scope and the sheet state.
                List detectedLabels = (List) this.firstArg;
                Integer initialItemIndex = (Integer) this.secondArg;
                Function2 onItemSelected = (Function2) this.thirdArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourthArg;
                SheetState pageStep1 = (SheetState) this.fifthArg;
                layout.LayoutScope boxScope = (layout.LayoutScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boxScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The selection handler is rebuilt when the callback, the list, the scope or
                    // the sheet changes. A bitwise or makes every changed call run, keeping the
                    // remembered slots aligned.
                    boolean invalid = composer.changed(onItemSelected) | composer.changedInstance(detectedLabels) | composer.changedInstance(coroutineScope) | composer.changed(pageStep1);
                    Object selectionHandler = composer.rememberedValue();
                    if (invalid || selectionHandler == Composer.Companion.getEmpty()) {
                        // The handler also receives expandedState, so it can act on the state
                        // shared with this lambda.
                        app.input.InputStateHandler inputMode = new app.input.InputStateHandler(onItemSelected, detectedLabels, coroutineScope, pageStep1, this.expandedState);
                        composer.updateRememberedValue(inputMode);
                        selectionHandler = inputMode;
                    }
                    // LabelSelector gets the list, the initial index, which may be null, and the
                    // remembered handler as its Function1.
                    labels.LabelsKt.LabelSelector(detectedLabels, initialItemIndex, (Function1) selectionHandler, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 slots: a set of names, an untyped items value, a second set, the list of
                // decorators and the innermost NavEntry.
                Set popNames = (Set) this.firstArg;
                Set insideLastEntry = (Set) this.thirdArg;
                List parties2 = (List) this.fourthArg;
                navigation.NavEntry nextOutsideEntry = (navigation.NavEntry) this.fifthArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    boolean namesChanged = composer.changedInstance(popNames);
                    Object lambdaItems = this.secondArg;
                    // The effect handler is rebuilt when either set, the items value or
                    // expandedState changes. Every changed call is evaluated because the operator
                    // is a bitwise or.
                    boolean uiNode = namesChanged | composer.changedInstance(lambdaItems) | composer.changedInstance(insideLastEntry);
                    MutableState onClick = this.expandedState;
                    boolean invalid = uiNode | composer.changed(onClick);
                    Object effectHandler = composer.rememberedValue();
                    if (invalid || effectHandler == Composer.Companion.getEmpty()) {
                        app.net.ChannelTask composeConsumer = new app.net.ChannelTask(popNames, lambdaItems, insideLastEntry, onClick, 2);
                        composer.updateRememberedValue(composeConsumer);
                        effectHandler = composeConsumer;
                    }
                    // Passes the items value together with the remembered handler to effect during
                    // composition.
                    RecomposeScopeImplKt.effect(lambdaItems, (Function1) effectHandler, composer);
                    composer.startReplaceGroup(358947325);
                    List distinctParties;
                    // Removes duplicate decorators while keeping first occurrences in order. For
                    // example, [A, B, A, C] becomes [A, B, C]. Random-access lists use an indexed
                    // loop and add an item only when seen.add reports it as new; other lists go
                    // through ListUtils.distinct.
                    if (parties2 instanceof RandomAccess) {
                        sets.UniqueSet seen = new sets.UniqueSet(parties2.size());
                        ArrayList uniqueList = new ArrayList<>(parties2.size());
                        distinctParties = uniqueList;
                        int size = ((Collection) parties2).size();
                        for (int index = 0; index < size; index++) {
                            Object party = parties2.get(index);
                            if (seen.add(party)) {
                                uniqueList.add(party);
                            }
                        }
                    } else {
                        distinctParties = collections.ListUtils.distinct((Iterable) parties2);
                    }
                    // Wraps the entry with each distinct decorator, the first one outermost.
                    if (!distinctParties.isEmpty()) {
                        // Walks backwards so each new NavEntry wraps the one built before it. For
                        // [A, B], B wraps the original entry first and A then wraps that result.
                        // An empty list leaves the entry unchanged.
                        ListIterator partyIterator = distinctParties.listIterator(distinctParties.size());
                        while (partyIterator.hasPrevious()) {
                            navigation.NavEntryDecorator currentApp = (navigation.NavEntryDecorator) partyIterator.previous();
                            nextOutsideEntry = new navigation.NavEntry(nextOutsideEntry, composition.ComposableLambdaFactory.create(-330823412, true, new app.ui.button.ComposeContentLambda(20, currentApp, nextOutsideEntry), composer));
                        }
                    }
                    composer.endReplaceGroup();
                    // Renders whichever entry ended up outermost. With no decorators, that is the
                    // entry passed to the constructor.
                    nextOutsideEntry.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default-case slots: the focus requester, the view state, the view model, the
                // coroutine scope and the sheet state. expandedState holds the flag that drives
                // the border.
                focus.PickupDetailsFocus focusRequester = (focus.PickupDetailsFocus) this.firstArg;
                app.personaldata.PersonalDataViewState state = (app.personaldata.PersonalDataViewState) this.secondArg;
                app.core.coroutines.BaseViewModel viewModel = (app.core.coroutines.BaseViewModel) this.thirdArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourthArg;
                SheetState pageStep1 = (SheetState) this.fifthArg;
                layout.LayoutScope boxScope = (layout.LayoutScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boxScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier telegramIdRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    float edgeSpace = 16;
                    // The scrolling column fills the width with paddings of 16, 6, 16 and 24, and
                    // centres its children horizontally.
                    Modifier fillModifier = app.ui.modifier.BackgroundModifiers.verticalScroll(layout.LayoutFacade.padding(telegramIdRowModifier, edgeSpace, 6, edgeSpace, 24), app.ui.modifier.BackgroundModifiers.rememberScrollState(composer), null, 14);
                    Alignment alignmentN = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy rowMeasurePolicy = layout.LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), alignmentN, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    composition.Bundle2 bundle2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifiedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    Function0 composeUpdateNotifier = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeUpdateNotifier);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer, measurePolicy2, rowMeasurePolicy);
                    Function2 setup = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer, setup, bundle2);
                    Integer hashCodeInt = hashCode;
                    Function2 setIndices = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, setIndices, hashCodeInt);
                    node.NodeUpdate ensureUpdated = ComposeUiNode.keyHashUpdate;
                    ComposerUpdater.reconcile(composer, ensureUpdated);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, setModifier, modifiedModifier);
                    Modifier focusableModifier = focus.FocusModifiers.focusRequester(companion, focusRequester);
                    Object focusListener = composer.rememberedValue();
                    MutableState transitionData = this.expandedState;
                    runtime.EmptyMarker empty = Composer.Companion.getEmpty();
                    // The focus-change listener is created once, around the shared state, and
                    // reused on later compositions.
                    if (focusListener == empty) {
                        focusListener = new app.ui.StateUpdateLambda(transitionData, 23);
                        composer.updateRememberedValue(focusListener);
                    }
                    Modifier compositeModifier = focus.FocusModifiers.onFocusChanged(focusableModifier, (Function1) focusListener);
                    float cornerRadius = 20;
                    Modifier backgroundModifier = draw.ClipModifiers.clip(compositeModifier, shapes.Shapes.rounded(cornerRadius));
                    // The border follows the state. When true it is 1 wide in the accent colour;
                    // when false it is 0 wide and transparent. The colour branches use separate
                    // replace groups because only the true side reads a theme local.
                    float borderThickness = ((Boolean) transitionData.getValue()).booleanValue() ? (float) 1 : 0;
                    long openClickableSpan;
                    if (((Boolean) transitionData.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1196993704);
                        openClickableSpan = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).accent();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1196994874);
                        composer.endReplaceGroup();
                        openClickableSpan = graphics.ColorValue.TRANSPARENT;
                    }
                    app.ui.modifier.BorderSpec borderStroke = app.ui.modifier.BackgroundModifiers.borderStroke(openClickableSpan, borderThickness);
                    shapes.RoundedShape shape = shapes.Shapes.rounded(cornerRadius);
                    Modifier borderModifier = app.ui.modifier.BackgroundModifiers.border(backgroundModifier, borderStroke.width, borderStroke.brush, shape);
                    Modifier fullWidthModifier = SizeModifiers.fillMaxWidth(borderModifier, 1.0f);
                    String telegramTitle = state.telegramUserName;
                    String telegramLabel = StringResourcesKt.stringResource(OfferStringKey.UserNameInTelegram, composer, 6);
                    app.coroutine5.ContentPadding kbOptions = app.coroutine5.ContentPadding.create(TextFieldKt.defaultKeyboard(), 1, 6, 114);
                    // This handler, built with selector 0, feeds the Interaction options. It is
                    // rebuilt when the view model changes.
                    boolean changeHandlerInvalid = composer.changed(viewModel);
                    Object changeHandler = composer.rememberedValue();
                    if (changeHandlerInvalid || changeHandler == empty) {
                        changeHandler = new EventDispatcher3(viewModel, 0);
                        composer.updateRememberedValue(changeHandler);
                    }
                    Function1 notifyChange = (Function1) changeHandler;
                    Interaction auroraOptions = new Interaction(null, notifyChange, 59);
                    // The field state is built from the current value of the shared flag on every
                    // composition.
                    app.network.FieldState characterInput = new app.network.FieldState(((Boolean) transitionData.getValue()).booleanValue(), false);
                    String longRangeUnit = StringResourcesKt.stringResource(app.label.SymbolStrings.RangeSymbol.withArgs(new String[]{"5", "32"}, 32), composer, 8);
                    // An error shows only when the state asks for one and the user name is
                    // non-empty, so an empty field is never marked as an error.
                    boolean isError = state.showError && state.telegramUserName.length() > 0;
                    boolean valueHandlerInvalid = composer.changed(viewModel);
                    Object valueHandler = composer.rememberedValue();
                    // A second handler built on the same view model with selector 1 becomes the
                    // field's value callback. It is remembered in its own slot.
                    if (valueHandlerInvalid || valueHandler == empty) {
                        valueHandler = new EventDispatcher3(viewModel, 1);
                        composer.updateRememberedValue(valueHandler);
                    }
                    fields.InputFieldKt.InputField(telegramTitle, (Function1) valueHandler, fullWidthModifier, false, null, telegramLabel, null, null, longRangeUnit, null, isError, characterInput, kbOptions, auroraOptions, 0, 0, 32, null, null, false, null, composer, 805306368, 100663296, 0, 8063416);
                    Modifier buttonModifier = layout.LayoutFacade.paddingWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, edgeSpace, 0.0f, 0.0f, 13);
                    String buttonLabel = StringResourcesKt.stringResource(app.label.ActionType.Send, composer, 6);
                    app.ui.button.ButtonSize largeSize = app.ui.button.ButtonSize.Large;
                    // The send button's enabled flag comes straight from the view state.
                    boolean controlEnabled = state.sendEnabled;
                    // The send action is rebuilt when the scope, the sheet or the view model
                    // changes. A bitwise or keeps every changed call running.
                    boolean indicesMatch = composer.changedInstance(coroutineScope) | composer.changed(pageStep1) | composer.changed(viewModel);
                    Object sendAction = composer.rememberedValue();
                    if (indicesMatch || sendAction == empty) {
                        sendAction = new app.lambda.RequestRunner(coroutineScope, pageStep1, viewModel, 25);
                        composer.updateRememberedValue(sendAction);
                    }
                    app.ui.button.ButtonKt.LabeledButton(buttonLabel, (Function0) sendAction, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, controlEnabled, null, largeSize, 0.0f, false, false, null, null, composer, 1572864, 24576, 2076604);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds case 2. The sets go to slots one and three, the items value to slot two, the
     * decorator list to slot four and the innermost entry to slot five, while the MutableState
     * fills expandedState.
     */
    public PickupDetailsContent(Set name, Object lambdaItems, Set isAppearedFlag, MutableState animatables, List insideList, navigation.NavEntry visibilityMap) {
        this.caseIndex = 2;
        this.firstArg = name;
        this.secondArg = lambdaItems;
        this.expandedState = animatables;
        this.thirdArg = isAppearedFlag;
        this.fourthArg = insideList;
        this.fifthArg = visibilityMap;
    }

    /**
     * Builds case 0. onDeliver is the last parameter but goes to slot four, and onBackClick goes
     * to slot five, matching the casts in invoke.
     */
    public PickupDetailsContent(app.model3.ScreenType typeWrapper, app.items.DeliveryViewItem item, Function1 onServiceTypeChange, Function0 onBackClick, MutableState expandedState, Function1 onDeliver) {
        this.caseIndex = 0;
        this.firstArg = typeWrapper;
        this.secondArg = item;
        this.thirdArg = onServiceTypeChange;
        this.fifthArg = onBackClick;
        this.expandedState = expandedState;
        this.fourthArg = onDeliver;
    }

    /**
     * Builds the default case (3). isFocused becomes expandedState, and the remaining arguments
     * fill slots one to five in order.
     */
    public PickupDetailsContent(focus.PickupDetailsFocus phoneFocus, MutableState isFocused, app.personaldata.PersonalDataViewState personalDataViewState, app.core.coroutines.BaseViewModel helpMessages, CoroutineScope coroutineScope, SheetState pageStep1) {
        this.caseIndex = 3;
        this.firstArg = phoneFocus;
        this.expandedState = isFocused;
        this.secondArg = personalDataViewState;
        this.thirdArg = helpMessages;
        this.fourthArg = coroutineScope;
        this.fifthArg = pageStep1;
    }
}
