/*
 * Draws the body of one of four bottom-sheet layouts, chosen by screenId on each call to invoke.
 * Every branch emits an outer vertically arranged, horizontally centred node, then a nested box
 * that holds a single icon, then title text (plus a subtitle in three branches) and one or two
 * buttons. Node emission follows one fixed order: startNode, create or reuse, set the measure
 * policy, composition locals, key hash and modifier, emit the children, then endNode. Each
 * button's click handler is built from the shared viewModel, state and navigator fields and cached
 * in a remembered slot, so it is rebuilt only when a captured field changes or the slot is still
 * empty.
 */
package app.ui.screens;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import app.context.SheetController;

import app.core.EmptyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.core.coroutines.BaseViewModel;

import app.label.ActionStrings;
import app.label.StatusStrings;
import app.label.SubtitleStrings;

import app.lambda.RequestRunner;

import app.locale.LocaleStrings;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import runtime.ComposerUpdater;
import app.runtime.LocalValue;
import app.runtime.UiComposer;

import app.runtime.locals.LocalMap;

import app.sheets.SheetStrings;

import app.ui7.ChannelStateTask;

import app.text.TextStyleSpec;

import theme.ThemeColors;

import app.typography.ThemeHolder;

import androidx.compose.material3.SheetState;

import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.PrimaryVariant;
import app.ui.button.SecondaryVariant;

import app.ui.draw.ClipModifiers;

import layout.Arrangements;
import app.ui.foundation.BoxPolicies;
import app.ui.foundation.ColumnPolicies;
import app.ui.foundation.ColumnPolicy;
import layout.LayoutFacade;
import app.ui.foundation.LayoutScope;
import app.ui.foundation.SizeModifiers;

import graphics.ColorUtils;

import app.ui.helpers.ComposeShortcuts;

import app.ui.icons.AppIconsKt;

import app.ui.icons.location.LocationIcons;

import app.ui.icons.storage.StorageIcons;

import app.ui.kit.ActionButtonKt;
import app.ui.kit.ActionSize;
import app.ui.button.ButtonStyle;
import app.ui.kit.Widgets;

import app.ui.layout.ModifierMaterializer;
import app.ui.layout.ModifierRoot;
import app.ui.layout.UiModifier;

import app.ui.measure.BoxPolicy;

import app.ui.modifier.BackgroundModifiers;

import node.NodeFields;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.node.UiNode;

import shapes.Shapes;

import com.google.android.gms.internal.measurement.d4_2;
import androidx.compose.ui.node.ComposeUiNode;

// Column content of several bottom sheets; screenId picks which one is drawn.
public final class SheetContent implements Function3 {

	/**
	 * Branch selector read on every invoke: 0, 1 and 2 each pick a fixed layout, and any other
	 * value, negative ones included, falls through to the default branch, whose strings come from
	 * the SheetStrings.SupportRatingBS keys.
	 */
	public final int screenId;
	/**
	 * Captured by every RequestRunner handler. It is compared by identity through changedInstance,
	 * so replacing it with a different instance forces the handlers to be rebuilt.
	 */
	public final SheetController viewModel;
	/**
	 * Captured by every RequestRunner and compared with changed, so a different value causes the
	 * remembered handlers to be rebuilt.
	 */
	public final SheetState state;
	/**
	 * Captured by every handler. It is the only value the default branch's dismiss handler depends
	 * on.
	 */
	public final BaseViewModel navigator;

	/**
	 * Only stores its arguments. Nothing is checked here, so a null argument reaches the handlers
	 * unchanged.
	 */
	public SheetContent(SheetController viewModel, SheetState state, BaseViewModel navigator, int screenId) {
		this.screenId = screenId;
		this.viewModel = viewModel;
		this.state = state;
		this.navigator = navigator;
	}

	/**
	 * Casts its three arguments to the layout scope, the composer and the int flags, and throws
	 * ClassCastException if they have other types. Each of the four branches returns
	 * EmptyResult.INSTANCE, whether it drew or skipped.
	 */
	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
		// Each case is a self-contained block that redeclares its own locals, so the branches
		// share no state except the four fields.
		switch (this.screenId) {
			case 0:
				{
					LayoutScope scope = (LayoutScope) scopeArg;
					UiComposer composer = (UiComposer) composerArg;
					int flags = (Integer) flagsArg;
					// Throws NullPointerException when the scope is null. The scope is not read
					// anywhere else in this branch.
					scope.getClass();
					// When this returns false, the else path calls skipToGroupEnd, and all nodes
					// and remembered handlers from the previous pass are kept as they are.
					if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
						// Base modifier that every modifier chain in this branch starts from.
						ModifierRoot modifier = ModifierRoot.INSTANCE;
						UiModifier fillWidth = SizeModifiers.fillWidth(modifier, 1.0F);
						float padding = Dimens.sheetPadding;
						// Padding on the start, end and bottom edges with zero on top, so the
						// first child sits directly at the top of the sheet content.
						UiModifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0, padding, padding);
						Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
						ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical, alignment, composer, 48);
						// Long.hashCode folds the 64-bit key into an int as the upper half XOR the
						// lower half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
						int keyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap locals = composer.getCurrentCompositionLocalMap();
						// Turns the modifier chain into its node-ready form against this composer,
						// before the node it is applied to is started.
						UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
						UiNode.companion.getClass();
						Function0 factory = ComposeUiNode.Companion.getConstructor();
						// Every startNode must be matched by an endNode in this same branch, or
						// the composer's node tree goes out of step.
						composer.startNode();
						// On the first composition there is no node yet, so one is built from the
						// factory. On later passes the existing node is reused instead.
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						// The setters run in a fixed order: measure policy, locals, key hash, then
						// modifier. The setter functions obtained here are reused for the nested
						// box below.
						Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
						ComposerUpdater.set(composer, setPolicy, columnPolicy);
						Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
						ComposerUpdater.set(composer, setLocals, locals);
						Integer boxedKeyHash = keyHash;
						Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
						ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
						Function1 keyHashInit = NodeFields.init;
						// Runs the init step after the key hash is set. The nested boxes get the
						// same pair of steps through applyKeyHash.
						ComposerUpdater.init(composer, keyHashInit);
						Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
						ComposerUpdater.set(composer, setModifier, materialized);
						// An 80-unit square clipped to the rounded shape. The background that
						// follows is applied inside that clip.
						UiModifier iconBox = ClipModifiers.clip(SizeModifiers.size(modifier, 80), Shapes.rounded);
						LocalValue colors = ThemeSetup.localColors;
						UiModifier iconBackground = BackgroundModifiers.background(iconBox, ((ThemeColors) composer.consume(colors)).iconBackground(), ColorUtils.rectangle);
						// Centres the icon within the 80-unit box.
						BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getCenter(), false);
						int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
						UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(composer, setPolicy, boxPolicy);
						ComposerUpdater.set(composer, setLocals, boxLocals);
						// Applies the box's key hash together with the same init function, in
						// place of the separate set-and-init calls used for the column.
						ComposeShortcuts.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashInit);
						ComposerUpdater.set(composer, setModifier, boxMaterialized);
						// The icon's modifier pads by sheetPadding and then sizes it to
						// Dimens.iconSize inside the box.
						Widgets.icon(SizeModifiers.size(LayoutFacade.padding(modifier, padding), Dimens.iconSize), AppIconsKt.confirmationIcon(), ((ThemeColors) composer.consume(colors)).iconTint(), 0.0F, null,
								0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 0, 0, 65528);
						// Closes the icon box. Later children are added to the column, not to the
						// box.
						composer.endNode(true);
						float spacing = Dimens.sectionSpacing;
						LayoutFacade.spacer(composer, SizeModifiers.height(modifier, spacing));
						// Resolves the string for the current locale, reading it through the
						// composer.
						String title = LocaleStrings.localized(StatusStrings.UserNotArrived, composer, 6);
						LocalValue typography = ThemeSetup.localTypography;
						// The colours and typography are read through composer.consume on each
						// pass, so a theme change shows up on the next recomposition.
						Widgets.text(title, ((ThemeHolder) composer.consume(typography)).title3, 0L, ((ThemeColors) composer.consume(colors)).textPrimary(), 3, 0, 0, false, null, null,
								null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
								null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null,
								false, composer, 0, 0, 0, 0, 0, 2147483620, 2047);
						Widgets.text(LocaleStrings.localized(SubtitleStrings.ConfirmationGateSubtitle, composer, 6), ((ThemeHolder) composer.consume(typography)).body, 0L,
								((ThemeColors) composer.consume(colors)).textSecondary(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
								null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
								false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483620,
								2047);
						// Adds a sectionSpacing gap and makes the confirm button fill the column's
						// width.
						UiModifier confirmModifier = ComposeShortcuts.spacerThenFillWidth(modifier, spacing, composer, modifier, 1.0F);
						String confirmText = LocaleStrings.localized(ActionStrings.ConfirmV2, composer, 6);
						ButtonSize size = ButtonSize.LARGE;
						SheetController controller = this.viewModel;
						// All three checks are joined with a non-short-circuit OR, so each changed
						// call runs on every pass and the composer's slot reads keep the same
						// order.
						boolean controllerChanged = composer.changedInstance(controller);
						SheetState page = this.state;
						boolean pageChanged = controllerChanged | composer.changed(page);
						BaseViewModel navigator = this.navigator;
						boolean changed = pageChanged | composer.changed(navigator);
						// Reads the next remembered slot. remember calls must run in the same
						// order on every pass, which is why the confirm slot is read before the
						// cancel slot.
						Object confirmAction = composer.rememberedValue();
						Object empty = Composer.Companion.getEmpty();
						// On the first composition the slot holds the Empty marker, so a handler
						// is always created once, even if nothing has changed.
						if (changed || confirmAction == empty) {
							// Captures the three fields plus the integer 9, which is the only
							// argument that differs from the cancel handler's.
							confirmAction = new RequestRunner(controller, page, navigator, 9);
							composer.updateRememberedValue(confirmAction);
						}
						// Primary variant at LARGE size, clicked through the remembered handler.
						ButtonKt.button((Function0) confirmAction, confirmModifier, confirmText, null, PrimaryVariant.INSTANCE, size, false, false, null, 0L, 0.0F, null, composer,
								221232, 16328);
						UiModifier cancelModifier = ComposeShortcuts.spacerThenFillWidth(modifier, Dimens.buttonSpacing, composer, modifier, 1.0F);
						String cancelText = LocaleStrings.localized(ActionStrings.Cancel, composer, 6);
						// Recomputes the change checks for the second remembered slot, because
						// each slot keeps its own comparison state.
						boolean cancelChanged = composer.changedInstance(controller) | composer.changed(page) | composer.changed(navigator);
						Object cancelAction = composer.rememberedValue();
						if (cancelChanged || cancelAction == empty) {
							// Same captured fields as the confirm handler, with the integer 10.
							cancelAction = new RequestRunner(controller, page, navigator, 10);
							composer.updateRememberedValue(cancelAction);
						}
						ButtonKt.button((Function0) cancelAction, cancelModifier, cancelText, null, SecondaryVariant.INSTANCE, size, false, false, null, 0L, 0.0F, null, composer,
								221232, 16328);
						// Closes the outer column started at the top of this branch.
						composer.endNode(true);
					} else {
						// Nothing was emitted, so the composer moves past this group and leaves
						// the earlier output in place.
						composer.skipToGroupEnd();
					}
					// Reached from both the drawn and the skipped path.
					return EmptyResult.INSTANCE;
				}
			case 1:
				{
					LayoutScope scope = (LayoutScope) scopeArg;
					UiComposer composer = (UiComposer) composerArg;
					int flags = (Integer) flagsArg;
					scope.getClass();
					// Same skip rule as branch 0.
					if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
						ModifierRoot modifier = ModifierRoot.INSTANCE;
						UiModifier fillWidth = SizeModifiers.fillWidth(modifier, 1.0F);
						float padding = Dimens.sheetPadding;
						// Same padding as branch 0: zero on top, sheetPadding on the other edges.
						UiModifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0, padding, padding);
						Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
						ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical, alignment, composer, 48);
						// Folded to an int the same way as in branch 0.
						int keyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap locals = composer.getCurrentCompositionLocalMap();
						UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
						UiNode.companion.getClass();
						Function0 factory = ComposeUiNode.Companion.getConstructor();
						// Column node: the first of the two startNode calls in this branch.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
						ComposerUpdater.set(composer, setPolicy, columnPolicy);
						Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
						ComposerUpdater.set(composer, setLocals, locals);
						Integer boxedKeyHash = keyHash;
						Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
						ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
						Function1 keyHashInit = NodeFields.init;
						ComposerUpdater.init(composer, keyHashInit);
						Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
						ComposerUpdater.set(composer, setModifier, materialized);
						// Same 80-unit rounded icon box and background colour as branch 0.
						UiModifier iconBox = ClipModifiers.clip(SizeModifiers.size(modifier, 80), Shapes.rounded);
						LocalValue colors = ThemeSetup.localColors;
						UiModifier iconBackground = BackgroundModifiers.background(iconBox, ((ThemeColors) composer.consume(colors)).iconBackground(), ColorUtils.rectangle);
						BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getCenter(), false);
						int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
						UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
						// Nested box node, closed again right after the icon.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(composer, setPolicy, boxPolicy);
						ComposerUpdater.set(composer, setLocals, boxLocals);
						ComposeShortcuts.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashInit);
						ComposerUpdater.set(composer, setModifier, boxMaterialized);
						// Only the icon differs from branch 0: a location pin instead of the
						// confirmation icon.
						Widgets.icon(SizeModifiers.size(LayoutFacade.padding(modifier, padding), Dimens.iconSize), LocationIcons.pin(), ((ThemeColors) composer.consume(colors)).iconTint(), 0.0F, null,
								0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 0, 0, 65528);
						composer.endNode(true);
						float spacing = Dimens.sectionSpacing;
						LayoutFacade.spacer(composer, SizeModifiers.height(modifier, spacing));
						// Title and subtitle keys are the other differences from branch 0. The
						// layout, spacing and buttons are the same.
						String title = LocaleStrings.localized(StatusStrings.CheckLocation, composer, 6);
						LocalValue typography = ThemeSetup.localTypography;
						Widgets.text(title, ((ThemeHolder) composer.consume(typography)).title3, 0L, ((ThemeColors) composer.consume(colors)).textPrimary(), 3, 0, 0, false, null, null,
								null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
								null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null,
								false, composer, 0, 0, 0, 0, 0, 2147483620, 2047);
						Widgets.text(LocaleStrings.localized(SubtitleStrings.CheckGeoWarehouseSubtitle, composer, 6), ((ThemeHolder) composer.consume(typography)).body, 0L,
								((ThemeColors) composer.consume(colors)).textSecondary(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
								null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
								false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483620,
								2047);
						UiModifier confirmModifier = ComposeShortcuts.spacerThenFillWidth(modifier, spacing, composer, modifier, 1.0F);
						String confirmText = LocaleStrings.localized(ActionStrings.ConfirmV2, composer, 6);
						ButtonSize size = ButtonSize.LARGE;
						SheetController controller = this.viewModel;
						// Joined without short-circuiting, for the same slot-order reason as in
						// branch 0.
						boolean controllerChanged = composer.changedInstance(controller);
						SheetState page = this.state;
						boolean pageChanged = controllerChanged | composer.changed(page);
						BaseViewModel navigator = this.navigator;
						boolean changed = pageChanged | composer.changed(navigator);
						Object confirmAction = composer.rememberedValue();
						Object empty = Composer.Companion.getEmpty();
						// Rebuilt on the first pass or after any captured field changes.
						if (changed || confirmAction == empty) {
							// Captures the integer 12. Apart from the handler integers and the
							// texts, this branch draws the same layout as branch 0.
							confirmAction = new RequestRunner(controller, page, navigator, 12);
							composer.updateRememberedValue(confirmAction);
						}
						ButtonKt.button((Function0) confirmAction, confirmModifier, confirmText, null, PrimaryVariant.INSTANCE, size, false, false, null, 0L, 0.0F, null, composer,
								221232, 16328);
						UiModifier cancelModifier = ComposeShortcuts.spacerThenFillWidth(modifier, Dimens.buttonSpacing, composer, modifier, 1.0F);
						String cancelText = LocaleStrings.localized(ActionStrings.Cancel, composer, 6);
						boolean cancelChanged = composer.changedInstance(controller) | composer.changed(page) | composer.changed(navigator);
						Object cancelAction = composer.rememberedValue();
						if (cancelChanged || cancelAction == empty) {
							// Cancel handler with the integer 13.
							cancelAction = new RequestRunner(controller, page, navigator, 13);
							composer.updateRememberedValue(cancelAction);
						}
						ButtonKt.button((Function0) cancelAction, cancelModifier, cancelText, null, SecondaryVariant.INSTANCE, size, false, false, null, 0L, 0.0F, null, composer,
								221232, 16328);
						// Closes the outer column.
						composer.endNode(true);
					} else {
						composer.skipToGroupEnd();
					}
					return EmptyResult.INSTANCE;
				}
			case 2:
				{
					LayoutScope scope = (LayoutScope) scopeArg;
					UiComposer composer = (UiComposer) composerArg;
					int flags = (Integer) flagsArg;
					// Throws NullPointerException on a null scope, as in the other branches.
					scope.getClass();
					if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
						ModifierRoot modifier = ModifierRoot.INSTANCE;
						UiModifier fillWidth = SizeModifiers.fillWidth(modifier, 1.0F);
						float padding = Dimens.sheetPadding;
						// A different padding overload from branches 0 and 1, taking sheetPadding,
						// 0.0F and a trailing 2.
						UiModifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0.0F, 2);
						Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
						ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical, alignment, composer, 48);
						int keyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap locals = composer.getCurrentCompositionLocalMap();
						UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
						UiNode.companion.getClass();
						Function0 factory = ComposeUiNode.Companion.getConstructor();
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
						ComposerUpdater.set(composer, setPolicy, columnPolicy);
						Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
						ComposerUpdater.set(composer, setLocals, locals);
						Integer boxedKeyHash = keyHash;
						Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
						ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
						Function1 keyHashInit = NodeFields.init;
						ComposerUpdater.init(composer, keyHashInit);
						Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
						ComposerUpdater.set(composer, setModifier, materialized);
						// Clipped but given no fixed size, so unlike the 80-unit boxes the box
						// takes its size from its content.
						UiModifier iconBox = ClipModifiers.clip(modifier, Shapes.rounded);
						LocalValue colors = ThemeSetup.localColors;
						// The padding comes after the background in the chain, so the muted colour
						// fills the padding area around the icon.
						UiModifier iconBackground = LayoutFacade.padding(BackgroundModifiers.background(iconBox, ((ThemeColors) composer.consume(colors)).mutedBackground(), ColorUtils.rectangle), padding);
						// Places the illustration at the box's top-start corner instead of the
						// centre.
						BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getTopStart(), false);
						int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
						UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
						// Nested box node for the illustration.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(composer, setPolicy, boxPolicy);
						ComposerUpdater.set(composer, setLocals, boxLocals);
						ComposeShortcuts.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashInit);
						ComposerUpdater.set(composer, setModifier, boxMaterialized);
						// Sized to Dimens.illustrationSize with the muted tint, with no padding of
						// its own.
						Widgets.icon(SizeModifiers.size(modifier, Dimens.illustrationSize), StorageIcons.box(), ((ThemeColors) composer.consume(colors)).mutedIconTint(), 0.0F, null, 0.0F, 0L,
								0.0F, null, null, false, false, false, null, null, 0.0F, composer, 0, 0, 65528);
						composer.endNode(true);
						// Uses smallSpacing instead of sectionSpacing, both after the box and
						// before the button.
						float smallSpacing = Dimens.smallSpacing;
						LayoutFacade.spacer(composer, SizeModifiers.height(modifier, smallSpacing));
						String title = LocaleStrings.localized(SheetStrings.HasLostTaresBSTitle, composer, 6);
						long titleColor = ((ThemeColors) composer.consume(colors)).textPrimary();
						LocalValue typography = ThemeSetup.localTypography;
						// Passes 0 where the subtitle and the other branches' titles pass 3, with
						// a matching change in the last mask argument.
						Widgets.text(title, ((ThemeHolder) composer.consume(typography)).title3, 0L, titleColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
								false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
								false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
								2147483636, 2047);
						// The subtitle colour is read into a local before the call, which gives
						// the same result as reading it inline.
						String subtitle = LocaleStrings.localized(SheetStrings.HasLostTaresBSSubtitle, composer, 6);
						long subtitleColor = ((ThemeColors) composer.consume(colors)).textSecondary();
						Widgets.text(subtitle, ((ThemeHolder) composer.consume(typography)).body, 0L, subtitleColor, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
								false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
								false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
								2147483620, 2047);
						// Adds a smallSpacing gap and makes the button fill the width.
						UiModifier moreModifier = ComposeShortcuts.spacerThenFillWidth(modifier, smallSpacing, composer, modifier, 1.0F);
						ActionSize actionSize = ActionSize.Large;
						String moreText = LocaleStrings.localized(ActionStrings.More, composer, 6);
						SheetController controller = this.viewModel;
						boolean controllerChanged = composer.changedInstance(controller);
						SheetState page = this.state;
						boolean pageChanged = controllerChanged | composer.changed(page);
						BaseViewModel navigator = this.navigator;
						boolean changed = pageChanged | composer.changed(navigator);
						Object moreAction = composer.rememberedValue();
						// Compares against the Empty marker inline; otherwise this is the same
						// remember pattern as the other branches.
						if (changed || moreAction == Composer.Companion.getEmpty()) {
							// Captures the integer 27. This is the branch's only button.
							moreAction = new RequestRunner(controller, page, navigator, 27);
							composer.updateRememberedValue(moreAction);
						}
						// Uses actionButton at ActionSize.Large, not ButtonKt.button.
						ActionButtonKt.actionButton(moreText, (Function0) moreAction, null, 0, 0, 0, moreModifier, null, null, 0.0F, null, 0.0F, false, null, actionSize,
								0.0F, false, false, null, null, composer, 1572864, 24576, 2080700);
						// No explicit endNode follows in this branch. With two startNode calls and
						// one endNode, the column is closed only if this helper, which receives
						// the composer and true, does so.
						ComposeShortcuts.spacerAndEndNode(modifier, padding, composer, true);
					} else {
						// The skipped path, as in the other branches.
						composer.skipToGroupEnd();
					}
					return EmptyResult.INSTANCE;
				}
			default:
				{
					LayoutScope scope = (LayoutScope) scopeArg;
					UiComposer composer = (UiComposer) composerArg;
					int flags = (Integer) flagsArg;
					scope.getClass();
					// Covers every screenId other than 0, 1 and 2.
					if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
						ModifierRoot modifier = ModifierRoot.INSTANCE;
						UiModifier fillWidth = SizeModifiers.fillWidth(modifier, 1.0F);
						float padding = Dimens.sheetPadding;
						// The padded column is also made vertically scrollable, with its scroll
						// state taken from rememberScroll on each pass.
						UiModifier columnModifier = BackgroundModifiers.scroll(LayoutFacade.padding(fillWidth, padding, 0.0F, padding, padding, 2), BackgroundModifiers.rememberScroll(composer), null, 14);
						Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
						ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical, alignment, composer, 48);
						// Folded to an int the same way as in branch 0.
						int keyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap locals = composer.getCurrentCompositionLocalMap();
						UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
						UiNode.companion.getClass();
						Function0 factory = ComposeUiNode.Companion.getConstructor();
						// Starts the scrollable column node.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
						ComposerUpdater.set(composer, setPolicy, columnPolicy);
						Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
						ComposerUpdater.set(composer, setLocals, locals);
						Integer boxedKeyHash = keyHash;
						Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
						ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
						Function1 keyHashInit = NodeFields.init;
						ComposerUpdater.init(composer, keyHashInit);
						Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
						ComposerUpdater.set(composer, setModifier, materialized);
						UiModifier iconBox = ClipModifiers.clip(SizeModifiers.size(modifier, 80), Shapes.rounded);
						LocalValue colors = ThemeSetup.localColors;
						// Accent background with sheetPadding applied inside it, so the icon gets
						// less than the full 80 units.
						UiModifier iconBackground = LayoutFacade.padding(BackgroundModifiers.background(iconBox, ((ThemeColors) composer.consume(colors)).accentBackground(), ColorUtils.rectangle), padding);
						BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getCenter(), false);
						int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
						LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
						UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
						// Nested icon box node.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(composer, setPolicy, boxPolicy);
						ComposerUpdater.set(composer, setLocals, boxLocals);
						ComposeShortcuts.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashInit);
						ComposerUpdater.set(composer, setModifier, boxMaterialized);
						// Unlike the other branches, no modifier is passed: the first argument is
						// null and Dimens.iconInset goes where the others pass 0.0F.
						Widgets.icon(null, d4_2.u(), ((ThemeColors) composer.consume(colors)).mutedIconTint(), Dimens.iconInset, null, 0.0F, 0L, 0.0F, null, null,
								false, false, false, null, null, 0.0F, composer, 0, 0, 65521);
						// No spacer follows the box here. The gap before the title comes from the
						// title's own top padding.
						composer.endNode(true);
						String title = LocaleStrings.localized(SheetStrings.SupportRatingBSTitle, composer, 6);
						// Typography is read once into a local and used only for the title.
						TextStyleSpec titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
						long titleColor = ((ThemeColors) composer.consume(colors)).textPrimary();
						float topSpacing = Dimens.topSpacing;
						// The title's topSpacing top padding is passed as an argument, which is
						// why the last mask differs from the other text calls.
						Widgets.text(title, titleStyle, 0L, titleColor, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
								0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
								0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(modifier, 0.0F, topSpacing, 0.0F, 0.0F, 13), null, null, false, composer, 0,
								0, 0, 0, 0, 2147483620, 1919);
						// The button fills the width and gets topSpacing above it through padding,
						// not through a spacer.
						UiModifier evaluateModifier = LayoutFacade.padding(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, topSpacing, 0.0F, 0.0F, 13);
						String evaluateText = LocaleStrings.localized(SheetStrings.SupportRatingBSEvaluateButton, composer, 6);
						ActionSize actionSize = ActionSize.Large;
						ButtonStyle primaryStyle = ButtonStyle.Primary;
						SheetController controller = this.viewModel;
						boolean controllerChanged = composer.changedInstance(controller);
						SheetState page = this.state;
						boolean pageChanged = controllerChanged | composer.changed(page);
						BaseViewModel navigator = this.navigator;
						// The same three-way check as in the other branches. It covers only the
						// evaluate handler.
						boolean changed = pageChanged | composer.changed(navigator);
						Object evaluateAction = composer.rememberedValue();
						Object empty = Composer.Companion.getEmpty();
						// The Empty marker read here is reused for the dismiss slot's check
						// further down.
						if (changed || evaluateAction == empty) {
							// Captures the integer 26, and is rebuilt on the first pass or after
							// any captured field changes.
							evaluateAction = new RequestRunner(controller, page, navigator, 26);
							composer.updateRememberedValue(evaluateAction);
						}
						// Primary style at ActionSize.Large, with the same mask arguments as the
						// dismiss button.
						ActionButtonKt.actionButton(evaluateText, (Function0) evaluateAction, null, 0, 0, 0, evaluateModifier, null, null, 0.0F, null, 0.0F, false, primaryStyle, actionSize,
								0.0F, false, false, null, null, composer, 0, 27648, 2072508);
						// Uses the smaller buttonSpacing gap above the second button, again as top
						// padding.
						UiModifier dismissModifier = LayoutFacade.padding(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, Dimens.buttonSpacing, 0.0F, 0.0F, 13);
						String dismissText = LocaleStrings.localized(SheetStrings.SupportRatingBSDontWantButton, composer, 6);
						ButtonStyle secondaryStyle = ButtonStyle.Secondary;
						// Only the navigator is checked, so changes to the viewModel or state
						// never rebuild this handler.
						boolean navigatorChanged = composer.changed(navigator);
						Object dismissAction = composer.rememberedValue();
						if (navigatorChanged || dismissAction == empty) {
							// Captures only the navigator and the integer 17.
							dismissAction = new ChannelStateTask(navigator, 17);
							composer.updateRememberedValue(dismissAction);
						}
						// Secondary style and otherwise the same arguments as the evaluate button.
						ActionButtonKt.actionButton(dismissText, (Function0) dismissAction, null, 0, 0, 0, dismissModifier, null, null, 0.0F, null, 0.0F, false, secondaryStyle, actionSize,
								0.0F, false, false, null, null, composer, 0, 27648, 2072508);
						// Closes the scrollable column.
						composer.endNode(true);
					} else {
						composer.skipToGroupEnd();
					}
					// Every branch, whether drawn or skipped, returns this same value.
					return EmptyResult.INSTANCE;
				}
		}
	}
}
