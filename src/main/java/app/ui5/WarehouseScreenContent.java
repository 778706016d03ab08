/*
 * Renders one of thirteen bottom-sheet layouts in Jetpack Compose, or forwards one selection
 * event, chosen by the variant fixed when the object is built. invoke switches on that variant:
 * variants 0–4 and the default build their layout inline, variants 5–7 and 9–12 call private
 * methods, and variant 8 treats its arguments as data and posts a SelectionEvent. Each layout path
 * takes the Composer and change flags as its second and third arguments and emits column, box and
 * row layout nodes by hand. Buttons get small action objects that hold the shared EventSink. These
 * are cached in composition slots and rebuilt only on first composition or when a different sink
 * instance arrives, so the order of those cache reads must stay the same on every pass.
 */
package app.ui5;







import helpers.HashUtils;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import runtime.ComposerHelper;
import androidx.compose.ui.draw.ClipKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import shapes.RoundedShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.documents.DocumentStrings;
import app.events.EventSink;
import app.input.MaskType;
import app.input.TextFieldImpl;
import app.label.ButtonStrings;
import app.label.DoppStrings;
import app.label.NetworkStrings;
import app.label.QrStrings;
import app.label.SupportStrings;
import app.label.SurveyStrings;
import app.label.WarehouseStrings;
import app.parcel.PackageStrings;
import app.res.nps.NpsDrawables;
import app.res.parcel.DrawableRegistry;
import app.res.survey.SurveyRegistry;
import app.selection.SelectionEvent;
import app.sheets.RequestStatusActionLambda;
import app.sheets.SheetActionLambda;
import offices.EventSelector;
import app.dialogs.DialogActionLambda;
import app.dialogs.KeyboardActionLambda;
import app.dialogs.SubmitActionLambda;
import app.dialogs.TicketActionLambda;
import app.onboarding.OnboardingActionLambda;
import app.survey.ActionLambda;
import app.style.AppStyle;
import app.textinput.TextChangeLambda;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.actions.ActionButtonKt;
import app.ui.actions.ActionButtonSize;
import app.ui.actions.PrimaryActionStyle;
import app.ui.actions.SecondaryActionStyle;
import app.ui.button.ButtonKt;
import app.ui.components.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.components.ComponentsKt;
import app.ui.icons.AppIconsKt;
import app.claims.ClaimsCategory;
import app.vectors.WarehouseVectors;


import c2.z0_2;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.crypto.tink.shaded.protobuf.n1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

import app.ui.icons2.p_2;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import u2.i_2;
import u2.j_2;

import androidx.compose.ui.Modifier;

import app.ui.modifier.n_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Implements Function3 so one instance can be passed wherever a three-argument composable slot is
 * expected, with invoke as the only entry point. The meaning of the three arguments depends on
 * variant. Only variant 8 reads the first argument. Every layout path ignores it and uses just the
 * Composer and the change flags.
 */
public final class WarehouseScreenContent implements Function3 {
    /**
     * Selects the branch taken by invoke and never changes after construction. Values 0 through 12
     * each have their own case. Any other value, including a negative one, falls through to the
     * default survey prompt, so an out-of-range variant still renders content and does not fail.
     */
    public final int variant;
    /**
     * Receives every callback built here: button taps, package-field changes, keyboard actions and
     * the variant 8 selection. Layout variants hand it to each cached action object and compare it
     * with changedInstance on every recomposition. Only variant 8 tests it for null before use in
     * this class.
     */
    public final EventSink eventSink;

    /**
     * Stores both values with no checks. The parameters come as sink first and variant second, the
     * reverse of the field declaration order, so callers must not swap them.
     */
    public WarehouseScreenContent(EventSink eventSink, int variant) {
        this.variant = variant;
        this.eventSink = eventSink;
    }

    /**
     * Builds the stay-at-warehouse prompt: a full-width column holding an 80-unit circular icon
     * box, the question with a go-online hint, a 24-unit spacer, and two full-width large action
     * buttons, primary then secondary. The two buttons differ only in the SheetActionLambda code
     * they carry, 24 and 25. The scope argument is accepted for the Function3 shape but never
     * read.
     */
    private final Object stayAtWarehouseDialog(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument to shouldExecute is true unless bit 4 of changed is set while bit 0
        // is clear. For example, changed = 16 gives 16 & 0x11 = 16, so the composer may skip.
        // changed = 17 gives 17 and changed = 0 gives 0, and neither equals 16, so the body runs.
        // When shouldExecute returns false, the else branch calls skipToGroupEnd. The same test
        // opens every layout path in this class.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Modifier.Companion is the empty modifier. Every modifier chain below starts from it,
            // and it is also reused directly wherever a plain, undecorated child is needed.
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier columnModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), Dimens.screenPadding, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Folds the composer's 64-bit composite key into an int with Long.hashCode, which is
            // (int)(v ^ (v >>> 32)). For example, v = 0x0000000100000002 gives 1 ^ 2 = 3. The key
            // and the composition locals are read before startReusableNode, the same order
            // Compose's own Layout function uses, and are pushed into the node afterwards.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            // Captures the composition locals in effect at this point, such as theme colors and
            // typography. They are stored on the layout node below so that modifiers which read
            // locals resolve them against this position.
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode opens the node group. On the first composition getInserting is
            // true and createNode builds a new layout node from the ComposeUiNode constructor. On
            // later passes useNode reattaches the node already stored in the slot table. The
            // setter calls below apply to whichever node is now current, so they must come after
            // this branch and before the matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four ComposeUiNode setters are fetched once and kept in locals because the
            // nested icon box below reuses the same functions. Measure policy, resolved locals,
            // key hash and modifier are pushed in that order, the same order Compose's Layout
            // applies them.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
            Function1 initKeyHash = NodeFields.init;
            ComposerUpdater.b(composer, initKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materializedModifier);
            // centerHorizontally is used only to place the icon box inside the column. The column
            // itself was built with start alignment, so the title and buttons below still align to
            // the start.
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier iconBoxSize = LayoutFacade.size(new z0_2(centerHorizontally), 80);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            // composer.consume reads the current ThemeColors from the localColors composition
            // local, so this content recomposes when a different color set is provided above it.
            // backgroundSecondary and the circle shape are handed to n_2.h together with the sized
            // modifier.
            Modifier iconBoxModifier = n_2.h(iconBoxSize, ((ThemeColors) composer.consume(localColors)).backgroundSecondary(), RoundedCornerShapeKt.getCircleShape());
            // The box centers its single child, the warehouse icon. Passing false as the second
            // argument keeps the policy from propagating minimum constraints to that child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            // Opens the icon box as a child of the column just started. It reuses the constructor
            // and setter functions fetched for the column, but reads its own key hash and locals,
            // because those depend on the current position in the composition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
            // For nested nodes the key hash goes through HashUtils together with the same setter
            // and init function that the outer column applied with two separate calls. The measure
            // policy and locals are still set directly before it, and the modifier after it.
            HashUtils.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, initKeyHash);
            ComposerUpdater.set(composer, setModifier, boxModifier);
            // The warehouse vector is built on each pass in which this body runs; skipped passes
            // never reach it.
            ImageVector warehouseIcon = WarehouseVectors.warehouse();
            Modifier iconModifier = LayoutFacade.size(baseModifier, Dimens.dialogIconSize);
            float iconSize = 48;
            // The tint is iconAccent from the same theme colors, and the icon is constrained by
            // Dimens.dialogIconSize through its modifier while also receiving size 48. That same
            // 48 is later passed again, as iconSize, in the final call of this method.
            ComponentsKt.Icon(iconModifier, warehouseIcon, ((ThemeColors) composer.consume(localColors)).iconAccent(), iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null,
                    null, 0.0F, composer, 3072, 0, 65520);
            // Closes the icon box. The title, spacers and buttons emitted next become further
            // children of the outer column, not of the box.
            composer.endNode();
            Modifier textModifier = u20.a_2.o(baseModifier, 36, composer, baseModifier, 1.0F);
            // Strings are looked up during composition through the Compose resources library, so
            // the label is resolved again each time this body runs.
            String question = StringResourcesKt.stringResource(WarehouseStrings.StayAtWarehouseQuestion, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            // The question uses the title3 text style and the go-online hint uses body, both read
            // from the typography local. Bottom spacing for the title comes from the paddingValues
            // argument, and textModifier, built above with 36, shapes the whole text block.
            ComponentsKt.TitleWithSubtitle(question, ((ThemeHolder) composer.consume(localTypography)).title3, 0L, 0L, 3, 0, 0, false, LayoutFacade.paddingValues(0.0F, 0.0F, 0.0F, 12, 7),
                    StringResourcesKt.stringResource(WarehouseStrings.GoOnlineHint, composer, 6), ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 3, 0, 0, false, null, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                    0.0F, textModifier, null, null, false, composer, 100663296, 0, 0, 100663296, 0, 2147463916, 1919);
            // Fixed 24-unit gap between the text block and the first button. The two buttons are
            // separated by a smaller 8-unit gap further down.
            LayoutFacade.spacer(composer, LayoutFacade.height(baseModifier, 24));
            String stayLabel = StringResourcesKt.stringResource(WarehouseStrings.StayAtWarehouseAction, composer, 6);
            // One size value is shared by both buttons so that they match. The only other visual
            // difference between them is PrimaryActionStyle versus SecondaryActionStyle.
            ActionButtonSize buttonSize = ActionButtonSize.LARGE;
            Modifier stayModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            EventSink sink = eventSink;
            // changedInstance compares the sink with the value stored in its own slot and records
            // the new one. Combined with the empty check, the callback is created on the first
            // pass, when the slot holds Composer.Companion.getEmpty(), or when a different sink
            // object arrives. Otherwise ActionButton receives the same callback instance as
            // before.
            boolean sinkChanged = composer.changedInstance(sink);
            Object stayAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sinkChanged || stayAction == empty) {
                // The same SheetActionLambda class backs both buttons. Only the integer, 24 here
                // and 25 below, tells the two callbacks apart, so swapping the numbers swaps what
                // the buttons post to the sink.
                stayAction = new SheetActionLambda(sink, 24);
                composer.updateRememberedValue(stayAction);
            }
            ActionButtonKt.ActionButton((Function0) stayAction, stayModifier, stayLabel, null, PrimaryActionStyle.INSTANCE, buttonSize, false, false, null, 0L, 0.0F, null, composer, 196656, 16328);
            LayoutFacade.spacer(composer, LayoutFacade.height(baseModifier, 8));
            String notNowLabel = StringResourcesKt.stringResource(WarehouseStrings.NotNowAction, composer, 6);
            Modifier notNowModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            // The second button repeats the changedInstance and rememberedValue pair instead of
            // reusing sinkChanged, because each call reads the next slot in sequence. These calls
            // must run unconditionally and in the same order on every pass, or a later
            // rememberedValue would return an object stored for a different button.
            boolean sinkChangedAgain = composer.changedInstance(sink);
            Object notNowAction = composer.rememberedValue();
            if (sinkChangedAgain || notNowAction == empty) {
                notNowAction = new SheetActionLambda(sink, 25);
                composer.updateRememberedValue(notNowAction);
            }
            // Same size and full-width modifier as the stay button, but with the secondary style
            // and the not-now label. The 8-unit spacer above keeps the pair visually grouped.
            ActionButtonKt.ActionButton((Function0) notNowAction, notNowModifier, notNowLabel, null, SecondaryActionStyle.INSTANCE, buttonSize, false, false, null, 0L, 0.0F, null, composer, 196656, 16328);
            u20.a_2.D(baseModifier, iconSize, composer, true);
        } else {
            // Skipping leaves the nodes emitted on the previous pass in place and does not re-run
            // any lookup, theme read or remember call in the branch above.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths, because Function3 requires an Object result
        // even though callers only need the side effects on the composer.
        return Unit.INSTANCE;
    }

    /**
     * Builds the request-sent confirmation: a padded column whose children are separated by
     * spacingMedium, holding a circular success icon box, a title and subtitle, and an inner
     * column with two large buttons. These buttons post RequestStatusActionLambda codes 1 and 2.
     * Three nodes are opened here and three endNode calls close them.
     */
    private final Object requestSentContent(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same skip test as every layout path: the body is skipped only when bit 4 of changed is
        // set and bit 0 is clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            float padding = Dimens.screenPadding;
            Modifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0.0F, padding, padding, 2);
            Arrangement.Horizontal topArrangement = Arrangement.INSTANCE.getStart();
            // spacedBy places spacingMedium between every pair of children, so the icon box, title
            // and inner button column need no spacer calls. Adding a child here inserts another
            // gap of the same size automatically.
            c2.h_2 columnArrangement = LayoutValues.spacedBy(Dimens.spacingMedium);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Children align to the start. The icon box still centers itself through the
            // centerHorizontally value passed into its own size modifier below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
            Function1 initKeyHash = NodeFields.init;
            ComposerUpdater.b(composer, initKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materializedModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier iconBoxSize = LayoutFacade.size(new z0_2(centerHorizontally), 80);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            // This confirmation uses backgroundAccent behind the icon, where the warehouse prompt
            // uses backgroundSecondary. Both read the colors from the same localColors composition
            // local.
            Modifier iconBoxModifier = n_2.h(iconBoxSize, ((ThemeColors) composer.consume(localColors)).backgroundAccent(), RoundedCornerShapeKt.getCircleShape());
            // Reuses the column's constructor and setter functions for a centered box that holds
            // only the success icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
            HashUtils.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, initKeyHash);
            ComposerUpdater.set(composer, setModifier, boxModifier);
            // No modifier is passed to this icon, so its size comes only from the explicit 48. Its
            // tint is the iconSuccess theme color.
            ComponentsKt.Icon(null, p_2.p(), ((ThemeColors) composer.consume(localColors)).iconSuccess(), 48, null, 0.0F, 0L, 0.0F, null, null, false, false,
                    false, null, null, 0.0F, composer, 3072, 0, 65521);
            // Ends the icon box so that the title becomes the next child of the outer column,
            // separated from the box by spacingMedium.
            composer.endNode();
            // The title uses title3 from the typography local. The subtitle style argument is
            // null, so the component's own default applies, and Dimens.textSpacing is passed as
            // the spacing value. The block fills the column width.
            ComponentsKt.TitleWithSubtitle(StringResourcesKt.stringResource(DocumentStrings.RequestSent, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L, 0L, 3, 0, 0, false, null,
                    StringResourcesKt.stringResource(DocumentStrings.TrackStatus, composer, 6), null, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L, null, null,
                    false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, Dimens.textSpacing,
                    LayoutFacade.fillMaxWidth(baseModifier, 1.0F), null, null, false, composer, 0, 0, 0, 100663296, 0, 2147466220, 1855);
            // The inner column groups the two buttons with a tighter spacingSmall gap. It is
            // itself a child of the outer column, so spacingMedium separates it from the title
            // while the buttons sit closer to each other.
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.spacingSmall), startAlignment, composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            // The button column has no decoration, so the bare empty modifier is materialized for
            // it.
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
            ComposerUpdater.set(composer, setLocalMap, buttonsLocalMap);
            HashUtils.updateCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer, initKeyHash);
            ComposerUpdater.set(composer, setModifier, buttonsModifier);
            String viewStatusLabel = StringResourcesKt.stringResource(ButtonStrings.ViewStatus, composer, 6);
            // Both buttons share one sink read and one Composer.Companion.getEmpty() value. Each
            // button still keeps its own pair of changedInstance and rememberedValue slots.
            EventSink sink = eventSink;
            boolean sinkChanged = composer.changedInstance(sink);
            Object viewStatusAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sinkChanged || viewStatusAction == empty) {
                // The view-status button posts code 1 and the cancel button posts code 2, both
                // through RequestStatusActionLambda. Only the integer differs between the two
                // callbacks.
                viewStatusAction = new RequestStatusActionLambda(sink, 1);
                composer.updateRememberedValue(viewStatusAction);
            }
            Function0 viewStatusCallback = (Function0) viewStatusAction;
            Modifier viewStatusModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            // The view-status button passes null for the style argument, so it gets the button's
            // default style. The cancel button below passes ButtonStyle.Secondary explicitly.
            ButtonSize buttonSize = ButtonSize.Large;
            ButtonKt.LabeledButton(viewStatusLabel, viewStatusCallback, null, 0, 0, 0, viewStatusModifier, null, null, 0.0F, null, 0.0F, false, null, buttonSize, 0.0F, false, false, null,
                    null, composer, 1572864, 24576, 2080700);
            String cancelLabel = StringResourcesKt.stringResource(ButtonStrings.Cancel, composer, 6);
            boolean sinkChangedAgain = composer.changedInstance(sink);
            Object cancelAction = composer.rememberedValue();
            if (sinkChangedAgain || cancelAction == empty) {
                cancelAction = new RequestStatusActionLambda(sink, 2);
                composer.updateRememberedValue(cancelAction);
            }
            // The cancel button is full width like the first, and shares its size value so the two
            // stack evenly in the inner column.
            ButtonKt.LabeledButton(cancelLabel, (Function0) cancelAction, null, 0, 0, 0, LayoutFacade.fillMaxWidth(baseModifier, 1.0F), null, null, 0.0F, null, 0.0F, false,
                    ButtonStyle.Secondary, buttonSize, 0.0F, false, false, null, null, composer, 1572864, 27648, 2072508);
            // The first endNode closes the inner button column and the second closes the outer
            // column, balancing the three startReusableNode calls made in this method.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the redirect-QR content: a padded, rounded box showing the app icon for
     * ClaimsCategory.REDIRECT_QR, then a full-width primary share button with the share vector as
     * its icon. This method opens no column of its own, so the box and the button are emitted into
     * whatever layout the caller provides, and their arrangement depends on that parent.
     */
    private final Object redirectQrContent(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            float padding = Dimens.screenPadding;
            Modifier.Companion baseModifier = Modifier.Companion;
            // Order matters in this chain. Padding is applied first, then full width, then the
            // clip to Dimens.cornerRadiusLarge, so the clip follows the inner edge and the screen
            // padding stays outside the rounded area. backgroundAccent and the rectangle shape are
            // then passed to n_2.h on top of the clipped modifier.
            Modifier qrBoxModifier = n_2.h(ClipKt.clip(LayoutFacade.fillMaxWidth(LayoutFacade.padding(baseModifier, padding), 1.0F), RoundedShapes.rounded(Dimens.cornerRadiusLarge)),
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).backgroundAccent(), RectangleShapeKt.getRectangleShape());
            // The box centers the icon both ways inside the rounded area.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, qrBoxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters are fetched inline here rather than kept in locals, because this method
            // creates only one node and never needs them again.
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The icon fills the box width. The padding call gives it 0 as its first padding value
            // and screenPadding as its second.
            AppIconsKt.AppIcon(ClaimsCategory.REDIRECT_QR, LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), 0.0F, padding, 1), null, 0L, null, composer, 6, 124);
            // The box is closed before the button, so the share button is a sibling of the box and
            // is not placed on top of the accent area.
            composer.endNode();
            // The share button's modifier pads before filling the width, the same order used for
            // the box above, so the two line up at the same horizontal inset.
            Modifier shareModifier = LayoutFacade.fillMaxWidth(LayoutFacade.padding(baseModifier, padding), 1.0F);
            String shareLabel = StringResourcesKt.stringResource(QrStrings.ButtonPrimary, composer, 6);
            ButtonStyle buttonStyle = ButtonStyle.Primary;
            ButtonSize buttonSize = ButtonSize.Large;
            // vectorOf resolves the share vector on each pass through this body. It is passed in
            // the button's icon position, next to the label, style and size.
            ImageVector shareIcon = AppIconsKt.vectorOf(ClaimsCategory.SHARE);
            EventSink sink = eventSink;
            boolean sinkChanged = composer.changedInstance(sink);
            Object shareAction = composer.rememberedValue();
            // The empty marker is read inline here because this method caches only one callback.
            if (sinkChanged || shareAction == Composer.Companion.getEmpty()) {
                // EventSelector wraps the sink with code 9. It is rebuilt only when the sink
                // instance changes, following the same rule as the other callbacks.
                shareAction = new EventSelector(sink, 9);
                composer.updateRememberedValue(shareAction);
            }
            ButtonKt.LabeledButton(shareLabel, (Function0) shareAction, null, 0, 0, 0, shareModifier, null, shareIcon, 0.0F, null, 0.0F, false, buttonStyle, buttonSize, 0.0F, false, false,
                    null, null, composer, 0, 27648, 2072252);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the information sheet for the DOPP flow: a padded column, centered horizontally with
     * spacingLarge between children, holding a title and subtitle and one full-width large button
     * that posts DialogActionLambda code 29. One node is opened and closed here.
     */
    private final Object doppInfoContent(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            float padding = Dimens.screenPadding;
            Modifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0.0F, padding, padding, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal topArrangement = Arrangement.INSTANCE.getStart();
            // spacedBy(spacingLarge) separates the text block from the button, so no spacer call
            // appears between them. centerHorizontally centers any child that is narrower than the
            // column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.spacingLarge), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            String title = StringResourcesKt.stringResource(DoppStrings.DOPPInfoTitle, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            // Title and subtitle use title3 and body from the typography local, with
            // Dimens.textSpacing passed as the spacing between the two texts.
            ComponentsKt.TitleWithSubtitle(title, ((ThemeHolder) composer.consume(localTypography)).title3, 0L, 0L, 3, 0, 0, false, null, StringResourcesKt.stringResource(DoppStrings.DOPPInfoSubtitle, composer, 6),
                    ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                    null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, Dimens.textSpacing, null, null, null, false, composer,
                    0, 0, 0, 0, 0, 2147464172, 1983);
            // The button fills the column width, so the column's center alignment affects only
            // narrower children such as the text block, when it does not fill the width.
            Modifier buttonModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            String clearlyLabel = StringResourcesKt.stringResource(ButtonStrings.Clearly, composer, 6);
            ButtonSize buttonSize = ButtonSize.Large;
            EventSink sink = eventSink;
            boolean sinkChanged = composer.changedInstance(sink);
            Object clearlyAction = composer.rememberedValue();
            if (sinkChanged || clearlyAction == Composer.Companion.getEmpty()) {
                // Code 29 on DialogActionLambda. The failed-status sheet below uses the same class
                // with code 28, so those two integers are what keep the two dialogs' buttons
                // apart.
                clearlyAction = new DialogActionLambda(sink, 29);
                composer.updateRememberedValue(clearlyAction);
            }
            ButtonKt.LabeledButton(clearlyLabel, (Function0) clearlyAction, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, null, buttonSize, 0.0F, false,
                    false, null, null, composer, 1572864, 24576, 2080700);
            // A single endNode closes the only node this method opens. The title and the button
            // are its direct children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the failed-status sheet: an unpadded column with its children centered horizontally,
     * containing an error icon with a border, a title and subtitle with their own padding, and a
     * padded full-width write-to-support button that posts DialogActionLambda code 28.
     */
    private final Object failedStatusContent(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The arrangement is top with no gaps, so all vertical spacing in this sheet comes
            // from the padding on the text block and the button.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            // The column is given the bare modifier. Horizontal inset is therefore applied to the
            // text and the button individually, and the icon is not inset.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The icon vector comes from j4_2.B(). Variant 0 takes its info icon from the same
            // holder through j4_2.D().
            ImageVector errorIcon = j4_2.B();
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long iconTint = ((ThemeColors) composer.consume(localColors)).iconError();
            float iconSize = Dimens.statusIconSize;
            float borderWidth = Dimens.statusIconBorder;
            long borderColor = ((ThemeColors) composer.consume(localColors)).borderError();
            float iconPadding = Dimens.statusIconPadding;
            // Tint and border color come from the theme's error colors, and size, border width and
            // inner padding come from the Dimens status values. Variants 1 and 4 draw their status
            // icons with the same argument layout, using other icons and colors.
            ComponentsKt.Icon(null, errorIcon, iconTint, iconSize, new s5.f_2(borderWidth), iconPadding, borderColor, 0.0F, null, null, false, false, false, null, null, 0.0F,
                    composer, 0, 0, 65409);
            String title = StringResourcesKt.stringResource(DoppStrings.FailedStatusTitle, composer, 6);
            TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
            String subtitle = StringResourcesKt.stringResource(DoppStrings.FailedStatusSubtitle, composer, 6);
            // The vertical spacing for the text block comes from Dimens.statusTitleTopPadding and
            // Dimens.spacingSmall. screenPadding is layered on afterwards, in the padding call
            // made at the argument site below.
            Modifier textModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), 0.0F, Dimens.statusTitleTopPadding, 0.0F, Dimens.spacingSmall, 5);
            float padding = Dimens.screenPadding;
            // The subtitle style is null, so the component's default applies. The title keeps
            // title3 from the typography local.
            ComponentsKt.TitleWithSubtitle(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, null, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L,
                    null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    LayoutFacade.padding(textModifier, padding, 0.0F, 2), null, null, false, composer, 0, 0, 0, 0, 0, 2147466220, 1919);
            String supportLabel = StringResourcesKt.stringResource(ButtonStrings.WriteToSupport, composer, 6);
            ButtonSize buttonSize = ButtonSize.Large;
            // The support button pads by screenPadding after filling the width. This is the only
            // horizontal inset the button gets, because the column itself is unpadded.
            Modifier buttonModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), padding);
            EventSink sink = eventSink;
            boolean sinkChanged = composer.changedInstance(sink);
            Object supportAction = composer.rememberedValue();
            if (sinkChanged || supportAction == Composer.Companion.getEmpty()) {
                // Code 28 on DialogActionLambda, distinct from the 29 used by the DOPP info sheet.
                supportAction = new DialogActionLambda(sink, 28);
                composer.updateRememberedValue(supportAction);
            }
            ButtonKt.LabeledButton(supportLabel, (Function0) supportAction, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, null, buttonSize, 0.0F, false,
                    false, null, null, composer, 0, 24576, 2080700);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the close-support-ticket confirmation: a padded column with a circular box in the
     * backgroundWarning color holding a warning-tinted icon, then the question and a note that the
     * ticket cannot be reopened, then a primary close button and a secondary cancel button. These
     * post TicketActionLambda codes 24 and 25. Two nodes are opened and two are closed.
     */
    private final Object closeSupportTicketContent(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // A single screenPadding value applied after full width. The other dialogs with a
            // similar icon box mostly pass extra padding arguments instead.
            Modifier columnModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), Dimens.screenPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
            Function1 initKeyHash = NodeFields.init;
            ComposerUpdater.b(composer, initKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materializedModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier iconBoxSize = LayoutFacade.size(new z0_2(centerHorizontally), 80);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            // Same 80-unit circle and centered placement as the stay and request-sent dialogs, but
            // using backgroundWarning as the color argument.
            Modifier iconBoxModifier = n_2.h(iconBoxSize, ((ThemeColors) composer.consume(localColors)).backgroundWarning(), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
            HashUtils.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, initKeyHash);
            ComposerUpdater.set(composer, setModifier, boxModifier);
            // The vector is the same one used for the success icon in the request-sent sheet, here
            // tinted with iconWarning and constrained by Dimens.dialogIconSize.
            ImageVector checkIcon = p_2.p();
            ComponentsKt.Icon(LayoutFacade.size(baseModifier, Dimens.dialogIconSize), checkIcon, ((ThemeColors) composer.consume(localColors)).iconWarning(), 48, null, 0.0F, 0L, 0.0F, null, null, false,
                    false, false, null, null, 0.0F, composer, 3072, 0, 65520);
            composer.endNode();
            // topPadding (36) is shared by the text block and the close button, so both sit the
            // same distance below the element above them. The cancel button uses 8 instead, which
            // keeps it close to the close button.
            float topPadding = 36;
            Modifier textModifier = LayoutFacade.fillMaxWidth(LayoutFacade.padding(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            TextStyle titleStyle = ((ThemeHolder) composer.consume(localTypography)).title3;
            TextStyle bodyStyle = ((ThemeHolder) composer.consume(localTypography)).body;
            ComponentsKt.TitleWithSubtitle(StringResourcesKt.stringResource(SupportStrings.CloseSupportTicketQuestion, composer, 6), titleStyle, 0L, 0L, 3, 0, 0, false, null,
                    StringResourcesKt.stringResource(SupportStrings.SupportTicketCannotBeReopened, composer, 6), bodyStyle, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L,
                    null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    textModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2147464172, 1919);
            // The close button pads before it fills the width, so the 36-unit gap lies above the
            // full-width button and not inside it.
            Modifier closeModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13);
            String closeLabel = StringResourcesKt.stringResource(ButtonStrings.Close, composer, 6);
            ButtonStyle primaryStyle = ButtonStyle.Primary;
            ButtonSize buttonSize = ButtonSize.Large;
            EventSink sink = eventSink;
            boolean sinkChanged = composer.changedInstance(sink);
            Object closeAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sinkChanged || closeAction == empty) {
                // Codes 24 and 25 on TicketActionLambda. The stay prompt uses the same numbers on
                // SheetActionLambda, so the class and the integer together identify a callback.
                closeAction = new TicketActionLambda(sink, 24);
                composer.updateRememberedValue(closeAction);
            }
            ButtonKt.LabeledButton(closeLabel, (Function0) closeAction, null, 0, 0, 0, closeModifier, null, null, 0.0F, null, 0.0F, false, primaryStyle, buttonSize, 0.0F, false,
                    false, null, null, composer, 1572864, 27648, 2072508);
            // The cancel button is built the same way as the close button, but with the smaller
            // 8-unit top gap and the secondary style.
            Modifier cancelModifier = LayoutFacade.fillMaxWidth(LayoutFacade.padding(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), 1.0F);
            String cancelLabel = StringResourcesKt.stringResource(ButtonStrings.Cancel, composer, 6);
            ButtonStyle secondaryStyle = ButtonStyle.Secondary;
            boolean sinkChangedAgain = composer.changedInstance(sink);
            Object cancelAction = composer.rememberedValue();
            if (sinkChangedAgain || cancelAction == empty) {
                cancelAction = new TicketActionLambda(sink, 25);
                composer.updateRememberedValue(cancelAction);
            }
            ButtonKt.LabeledButton(cancelLabel, (Function0) cancelAction, null, 0, 0, 0, cancelModifier, null, null, 0.0F, null, 0.0F, false, secondaryStyle, buttonSize, 0.0F, false,
                    false, null, null, composer, 1572864, 27648, 2072508);
            // The only endNode left closes the outer column. The icon box was already closed after
            // the icon.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the package-number entry. An image box sits above a row that holds a numeric text
     * field and a submit icon button. A remembered boolean state connects the two:
     * TextChangeLambda receives the state, and the submit button's enabled flag is read from it on
     * each pass. Three nodes are opened, for the column, the image box and the row. The box is
     * closed after the image, and the row and column are closed at the end.
     */
    private final Object packageNumberContent(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // The outer column only fills the width. Insets come from the box padding (16) and the
            // row padding below.
            Modifier columnModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
            Function1 initKeyHash = NodeFields.init;
            ComposerUpdater.b(composer, initKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materializedModifier);
            // padding (16) is used here as the box's second padding value and again as the row's
            // last padding value below.
            Modifier imageBoxWidth = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            float padding = 16;
            Modifier imageBoxModifier = LayoutFacade.padding(imageBoxWidth, 0.0F, padding, 1);
            // The box centers the fixed-size package image horizontally within the full width.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
            HashUtils.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, initKeyHash);
            ComposerUpdater.set(composer, setModifier, boxModifier);
            // The image is fixed at 228 by 262 units regardless of screen width. Its painter is
            // derived from DrawableRegistry.packageImage on each pass.
            ComponentsKt.Image(LayoutFacade.size(baseModifier, 228, 262), ev.l_2.c((ev.f_2) DrawableRegistry.packageImage.getValue(), composer), s4.h_2.b, null, 0.0F, composer, 454,
                    248);
            composer.endNode();
            // inputState is produced before the row opens and is passed as the text field's second
            // argument. Its remembered slot therefore comes before the row's own slots, and that
            // order must stay fixed.
            i_2 inputState = j_2.c(0, 3, composer, null);
            Modifier rowWidth = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
            float rowPadding = 8;
            // The row takes 8 for three padding values and 16 for the fourth.
            Modifier rowModifier = LayoutFacade.padding(rowWidth, rowPadding, rowPadding, rowPadding, padding);
            // A 4-unit gap separates the text field from the submit button, and both children
            // align to the top of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(4), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
            HashUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initKeyHash);
            ComposerUpdater.set(composer, setModifier, materializedRowModifier);
            // This slot is read before any callback slot. It holds the shared validity state and
            // is not keyed on the sink.
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once with false, so the submit button starts out disabled. The state has no
            // key, so it survives recompositions and starts again at false only when this content
            // leaves the composition and comes back.
            if (rememberedState == empty) {
                rememberedState = ComposerHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            // true while the entered package number is valid
            State inputValid = (MutableState) rememberedState;
            // Row weights must be greater than zero. The error branch is taken only for a weight
            // of zero or less.
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true gives the text field all the width the row has left
            // after the unweighted submit button and the 4-unit gap are measured.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            String label = StringResourcesKt.stringResource(PackageStrings.PackageNumber, composer, 6);
            // The NOT_EMPTY_NUMBER mask is passed to the field together with the label. How the
            // field applies the mask is decided by TextFieldImpl.
            MaskType mask = MaskType.NOT_EMPTY_NUMBER;
            EventSink sink = eventSink;
            boolean sinkChanged = composer.changedInstance(sink);
            Object changeAction = composer.rememberedValue();
            // Keyed only on the sink. inputValid is the same remembered object on every pass, so
            // it does not need its own change check.
            if (sinkChanged || changeAction == empty) {
                // Unlike the other callbacks, the arguments here come in the order integer, state,
                // sink. The state is handed to the callback so that text changes can reach the
                // flag the submit button reads.
                changeAction = new TextChangeLambda(12, inputValid, sink);
                composer.updateRememberedValue(changeAction);
            }
            Function2 onValueChange = (Function2) changeAction;
            // The keyboard callback gets its own changedInstance and rememberedValue pair after
            // the text-change pair. The field receives it cast to the type its parameter expects.
            boolean sinkChangedForKeyboard = composer.changedInstance(sink);
            Object keyboardAction = composer.rememberedValue();
            if (sinkChangedForKeyboard || keyboardAction == empty) {
                // Code 1 on KeyboardActionLambda. It is rebuilt under the same sink rule as every
                // other callback in this class.
                keyboardAction = new KeyboardActionLambda(sink, 1);
                composer.updateRememberedValue(keyboardAction);
            }
            // The weighted modifier comes first, followed by inputState and the label. The false
            // that follows is passed as given, and the change callback goes in the seventh
            // position.
            TextFieldImpl.TextField(weight, inputState, label, mask, false, null, onValueChange, 0, null, null, false, null, 0, (u2.a_2) keyboardAction, null, null, null,
                    null, false, false, false, false, false, null, composer, 3072, 0, 0, 33546160);
            ImageVector submitIcon = k0.f_2.v();
            ButtonSize buttonSize = ButtonSize.Large;
            // Reading the state's value during composition subscribes this content to it, so when
            // the value changes the body runs again and the button's enabled flag is refreshed.
            boolean enabled = (Boolean) inputValid.getValue();
            boolean sinkChangedForSubmit = composer.changedInstance(sink);
            Object submitAction = composer.rememberedValue();
            if (sinkChangedForSubmit || submitAction == empty) {
                // SubmitActionLambda code 20, taken from its own slot after the keyboard callback.
                submitAction = new SubmitActionLambda(sink, 20);
                composer.updateRememberedValue(submitAction);
            }
            // An icon-only text button with no label. Its enabled flag follows the validity state
            // read just above.
            ButtonKt.TextButton((Function0) submitAction, null, submitIcon, 0.0F, null, enabled, null, buttonSize, false, false, composer, 12582912, 1882);
            // The first endNode closes the row and the second closes the outer column. The image
            // box was closed earlier.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Every layout branch casts the second argument to Composer and the
     * third to Integer. A value of the wrong type throws ClassCastException at the cast, and a
     * null third argument throws NullPointerException when it is unboxed. Variant 8 uses the
     * arguments as data instead. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Cases 0–4 and the default build their layout inline. The other numbered cases forward
        // all three arguments unchanged to a private method.
        switch (this.variant) {
            // Sheet shown before going online. It has three headed sections for task access,
            // warehouse selection and the online confirmation, separated by 26-unit spacers, then
            // a notice block and a full-width Next button that posts OnboardingActionLambda code
            // 14. Colors and text styles come from AppStyle here, not from the ThemeSetup locals
            // used by most other variants.
            case 0:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Same skip test as the private methods. This branch has no closing endNode
                    // call of its own.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        float padding = 16;
                        Modifier.Companion baseModifier = Modifier.Companion;
                        // The column pads by 16 and does not call fillMaxWidth, unlike most other
                        // variants.
                        Modifier columnModifier = LayoutFacade.padding(baseModifier, padding, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer boxedKeyHash = keyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        // The first section has a heading only: the subtitle argument is null and
                        // no icon is passed.
                        String tasksTitle = StringResourcesKt.stringResource(WarehouseStrings.OpenAccessToTasks, composer, 6);
                        long tasksColor = AppStyle.colors(composer).textPrimary();
                        ComponentsKt.TitleWithSubtitle(tasksTitle, AppStyle.typography(composer).heading, 0L, tasksColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                                null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636,
                                2047);
                        // gap (26) is reused for all three section spacers and again for the
                        // modifier of the Next button, so every major vertical break on this sheet
                        // is the same size.
                        float gap = 26;
                        LayoutFacade.spacer(composer, LayoutFacade.height(baseModifier, gap));
                        String warehouseTitle = StringResourcesKt.stringResource(WarehouseStrings.SelectWarehouse, composer, 6);
                        long warehouseColor = AppStyle.colors(composer).textPrimary();
                        // The warehouse section adds a body-styled hint and passes the icon
                        // produced by n1_2.w() in the icon position of TitleWithSubtitle.
                        ComponentsKt.TitleWithSubtitle(warehouseTitle, AppStyle.typography(composer).heading, 0L, warehouseColor, 0, 0, 0, false, null, StringResourcesKt.stringResource(WarehouseStrings.WarehouseHint, composer, 6),
                                AppStyle.typography(composer).body, 0L, 0L, 0, 0, 0, false, null, n1_2.w(), 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null,
                                null, null, false, composer, 0, 0, 0, 0, 0, 2146956276, 2047);
                        LayoutFacade.spacer(composer, LayoutFacade.height(baseModifier, gap));
                        String onlineTitle = StringResourcesKt.stringResource(WarehouseStrings.YouAreOnline, composer, 6);
                        long onlineColor = AppStyle.colors(composer).textPrimary();
                        // The online section uses the same layout as the warehouse section, with
                        // AppStyle.checkIcon() in the icon position.
                        ComponentsKt.TitleWithSubtitle(onlineTitle, AppStyle.typography(composer).heading, 0L, onlineColor, 0, 0, 0, false, null, StringResourcesKt.stringResource(WarehouseStrings.FormSubmitted, composer, 6),
                                AppStyle.typography(composer).body, 0L, 0L, 0, 0, 0, false, null, AppStyle.checkIcon(), 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null,
                                null, null, false, composer, 0, 0, 0, 0, 0, 2146956276, 2047);
                        LayoutFacade.spacer(composer, LayoutFacade.height(baseModifier, gap));
                        // The notice block combines a backgroundSecondary color with a shape from
                        // RoundedShapes.rounded, which receives the same 16 as padding, and then
                        // adds 12 of inner padding.
                        Modifier importantModifier = LayoutFacade.padding(n_2.h(baseModifier, AppStyle.colors(composer).backgroundSecondary(), RoundedShapes.rounded(padding)), 12);
                        String importantLabel = StringResourcesKt.stringResource(WarehouseStrings.ImportantLabel, composer, 6);
                        long labelColor = AppStyle.colors(composer).textPrimary();
                        TextStyle labelStyle = AppStyle.typography(composer).label;
                        String importantDescription = StringResourcesKt.stringResource(WarehouseStrings.ImportantDescription, composer, 6);
                        long descriptionColor = AppStyle.colors(composer).textPrimary();
                        TextStyle bodyStyle = AppStyle.typography(composer).body;
                        ImageVector infoIcon = j4_2.D();
                        Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                        // The notice uses the label style for its heading and the body style for
                        // its description, with iconInfoAccent and topAlignment passed together
                        // with the info icon.
                        ComponentsKt.TitleWithSubtitle(importantLabel, labelStyle, 0L, labelColor, 0, 0, 0, false, null, importantDescription, bodyStyle, 0L, descriptionColor, 0, 0, 0, false, null, infoIcon, 0.0F,
                                AppStyle.colors(composer).iconInfoAccent(), topAlignment, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, 0.0F, importantModifier, null, null, false, composer, 0, 0, 384, 0, 0, 2140656628,
                                1919);
                        Modifier nextModifier = u20.a_2.o(baseModifier, gap, composer, baseModifier, 1.0F);
                        String nextLabel = StringResourcesKt.stringResource(WarehouseStrings.GoOnlineNextButton, composer, 6);
                        ButtonSize buttonSize = ButtonSize.Large;
                        EventSink sink = eventSink;
                        boolean sinkChanged = composer.changedInstance(sink);
                        Object nextAction = composer.rememberedValue();
                        if (sinkChanged || nextAction == Composer.Companion.getEmpty()) {
                            // Code 14 on OnboardingActionLambda. The document-choice sheet in
                            // variant 1 uses the same class with codes 21 and 22.
                            nextAction = new OnboardingActionLambda(sink, 14);
                            composer.updateRememberedValue(nextAction);
                        }
                        ButtonKt.LabeledButton(nextLabel, (Function0) nextAction, null, 0, 0, 0, nextModifier, null, null, 0.0F, null, 0.0F, false, null, buttonSize, 0.0F,
                                false, false, null, null, composer, 1572864, 24576, 2080700);
                        u20.a_2.D(baseModifier, padding, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Modifier fillWidth = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
                        float padding = Dimens.screenPadding;
                        Modifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0.0F, 2);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // The column is centered horizontally with no spacing between children.
                        // Each child's modifier provides its own top gap through the helper built
                        // from spacingMedium or spacingSmall.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer boxedKeyHash = keyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        // The status icon uses the iconInfo tint with a backgroundAccent border
                        // color. Its size and padding are the same as the error icons in variants
                        // 4 and 10.
                        ImageVector documentIcon = a4_2.o();
                        ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                        long iconTint = ((ThemeColors) composer.consume(localColors)).iconInfo();
                        float iconSize = Dimens.statusIconSize;
                        float iconPadding = Dimens.statusIconPadding;
                        long borderColor = ((ThemeColors) composer.consume(localColors)).backgroundAccent();
                        float borderWidth = Dimens.statusIconBorder;
                        ComponentsKt.Icon(null, documentIcon, iconTint, iconSize, new s5.f_2(borderWidth), iconPadding, borderColor, 0.0F, null, null, false, false, false, null,
                                null, 0.0F, composer, 0, 0, 65409);
                        float spacing = Dimens.spacingMedium;
                        // The title gets a spacingMedium gap from the helper and is then inset by
                        // Dimens.textSpacing.
                        Modifier titleModifier = LayoutFacade.padding(u20.a_2.o(baseModifier, spacing, composer, baseModifier, 1.0F), Dimens.textSpacing, 0.0F, 2);
                        ComponentsKt.TitleWithSubtitle(StringResourcesKt.stringResource(DocumentStrings.ChooseWayToDownloadDocuments, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L,
                                0L, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L,
                                null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                                0.0F, 0.0F, titleModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147483628, 1919);
                        Modifier photoModifier = u20.a_2.o(baseModifier, spacing, composer, baseModifier, 1.0F);
                        String photoLabel = StringResourcesKt.stringResource(DocumentStrings.TakePhoto, composer, 6);
                        ButtonSize buttonSize = ButtonSize.Large;
                        EventSink sink = eventSink;
                        boolean sinkChanged = composer.changedInstance(sink);
                        Object photoAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (sinkChanged || photoAction == empty) {
                            // Take photo posts code 21. It is rebuilt only when the sink instance
                            // changes.
                            photoAction = new OnboardingActionLambda(sink, 21);
                            composer.updateRememberedValue(photoAction);
                        }
                        ButtonKt.LabeledButton(photoLabel, (Function0) photoAction, null, 0, 0, 0, photoModifier, null, null, 0.0F, null, 0.0F, false, null, buttonSize, 0.0F,
                                false, false, null, null, composer, 1572864, 24576, 2080700);
                        // Add file sits spacingSmall below Take photo, which is closer than the
                        // spacingMedium gap above the title and the first button.
                        Modifier fileModifier = u20.a_2.o(baseModifier, Dimens.spacingSmall, composer, baseModifier, 1.0F);
                        String fileLabel = StringResourcesKt.stringResource(DocumentStrings.AddFile, composer, 6);
                        ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                        boolean sinkChangedAgain = composer.changedInstance(sink);
                        Object fileAction = composer.rememberedValue();
                        if (sinkChangedAgain || fileAction == empty) {
                            // Add file posts code 22 from its own remembered slot.
                            fileAction = new OnboardingActionLambda(sink, 22);
                            composer.updateRememberedValue(fileAction);
                        }
                        ButtonKt.LabeledButton(fileLabel, (Function0) fileAction, null, 0, 0, 0, fileModifier, null, null, 0.0F, null, 0.0F, false, secondaryStyle, buttonSize, 0.0F,
                                false, false, null, null, composer, 1572864, 27648, 2072508);
                        u20.a_2.D(baseModifier, padding, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Modifier columnModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // topArrangement is kept in a local because both the outer and the inner
                        // column use it.
                        c2.e_2 topArrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, setKeyHash, boxedKeyHash);
                        Function1 initKeyHash = NodeFields.init;
                        ComposerUpdater.b(composer, initKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, setModifier, materializedModifier);
                        // The image sits in the outer column, which has no padding, so it runs
                        // edge to edge. The text content below is inset by the inner column. The
                        // image call also carries the literal tag "NPSRatingBS".
                        Modifier imageModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
                        n_2.e(hy.k.Y(ev.l_2.b((ev.f_2) NpsDrawables.rating.getValue(), composer), "NPSRatingBS"), null, imageModifier, s4.h_2.d,
                                0.0F, composer, 25008, 232);
                        // The inner column applies screenPadding on every side after full width.
                        // This inset applies only to the title and the buttons.
                        Modifier contentModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), Dimens.screenPadding);
                        // The inner column uses the same arrangement and center alignment as the
                        // outer one, but starts its own node with freshly read key hash and
                        // locals.
                        MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
                        int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedContentModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, setMeasurePolicy, contentPolicy);
                        ComposerUpdater.set(composer, setLocalMap, contentLocalMap);
                        HashUtils.updateCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, initKeyHash);
                        ComposerUpdater.set(composer, setModifier, materializedContentModifier);
                        // smallSpacing is used both for the spacer above the title and for the
                        // helper that builds the gap above Not now.
                        float smallSpacing = Dimens.spacingSmall;
                        LayoutFacade.spacer(composer, LayoutFacade.height(baseModifier, smallSpacing));
                        // The title takes textPrimary from the theme colors local, while the
                        // typography still comes from ThemeSetup.
                        ComponentsKt.TitleWithSubtitle(StringResourcesKt.stringResource(SurveyStrings.RateAppStore, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L,
                                ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                                false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                                false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
                                2147483620, 2047);
                        Modifier rateModifier = u20.a_2.o(baseModifier, Dimens.spacingLarge, composer, baseModifier, 1.0F);
                        String rateLabel = StringResourcesKt.stringResource(ButtonStrings.Rate, composer, 6);
                        ButtonStyle primaryStyle = ButtonStyle.Primary;
                        ButtonSize buttonSize = ButtonSize.Large;
                        EventSink sink = eventSink;
                        boolean sinkChanged = composer.changedInstance(sink);
                        Object rateAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (sinkChanged || rateAction == empty) {
                            // Rate posts code 10 and Not now posts code 11, both through
                            // SheetActionLambda.
                            rateAction = new SheetActionLambda(sink, 10);
                            composer.updateRememberedValue(rateAction);
                        }
                        ButtonKt.LabeledButton(rateLabel, (Function0) rateAction, null, 0, 0, 0, rateModifier, null, null, 0.0F, null, 0.0F, false, primaryStyle, buttonSize, 0.0F,
                                false, false, null, null, composer, 1572864, 27648, 2072508);
                        Modifier notNowModifier = u20.a_2.o(baseModifier, smallSpacing, composer, baseModifier, 1.0F);
                        String notNowLabel = StringResourcesKt.stringResource(ButtonStrings.NotNow, composer, 6);
                        ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                        boolean sinkChangedAgain = composer.changedInstance(sink);
                        Object notNowAction = composer.rememberedValue();
                        if (sinkChangedAgain || notNowAction == empty) {
                            // Not now is cached in its own slot after Rate's slot, in line with
                            // the fixed-order rule for remembered values.
                            notNowAction = new SheetActionLambda(sink, 11);
                            composer.updateRememberedValue(notNowAction);
                        }
                        ButtonKt.LabeledButton(notNowLabel, (Function0) notNowAction, null, 0, 0, 0, notNowModifier, null, null, 0.0F, null, 0.0F, false, secondaryStyle, buttonSize, 0.0F,
                                false, false, null, null, composer, 1572864, 27648, 2072508);
                        // The first endNode closes the inner padded column and the second closes
                        // the outer full-width column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Modifier fillWidth = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
                        float padding = Dimens.screenPadding;
                        Modifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0, padding, padding);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer boxedKeyHash = keyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        // The image is full width inside a column padded by screenPadding. It
                        // carries the same "NPSSurveyBS" tag that the default branch uses.
                        Modifier imageModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
                        n_2.e(hy.k.Y(ev.l_2.b((ev.f_2) NpsDrawables.survey.getValue(), composer), "NPSSurveyBS"), null, imageModifier, s4.h_2.d,
                                0.0F, composer, 25008, 232);
                        // spacingExtraLarge is used both for the spacer under the image and for
                        // the helper that builds the Take survey gap.
                        float spacing = Dimens.spacingExtraLarge;
                        LayoutFacade.spacer(composer, LayoutFacade.height(baseModifier, spacing));
                        String suggestion = StringResourcesKt.stringResource(SurveyStrings.SuggestionTakeSurvey, composer, 6);
                        ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                        TextStyle titleStyle = ((ThemeHolder) composer.consume(localTypography)).title3;
                        ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                        // AppStyle.text takes the color before the style and the string after
                        // them. The title uses textPrimary with title3.
                        AppStyle.text(0, 0, 0, 0, 0, 130037, ((ThemeColors) composer.consume(localColors)).textPrimary(), 0L, 0L, 0L, composer, titleStyle, null, suggestion,
                                new q5.k(3), null, false);
                        String explanation = StringResourcesKt.stringResource(SurveyStrings.ImportanceExplanation, composer, 6);
                        TextStyle bodyStyle = ((ThemeHolder) composer.consume(localTypography)).body;
                        // The explanation uses the same AppStyle.text call with textSecondary and
                        // the body style.
                        AppStyle.text(0, 0, 0, 0, 0, 130037, ((ThemeColors) composer.consume(localColors)).textSecondary(), 0L, 0L, 0L, composer, bodyStyle, null, explanation,
                                new q5.k(3), null, false);
                        Modifier surveyModifier = u20.a_2.o(baseModifier, spacing, composer, baseModifier, 1.0F);
                        String surveyLabel = StringResourcesKt.stringResource(SurveyStrings.ButtonTakeSurvey, composer, 6);
                        ActionButtonSize buttonSize = ActionButtonSize.LARGE;
                        EventSink sink = eventSink;
                        boolean sinkChanged = composer.changedInstance(sink);
                        Object surveyAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (sinkChanged || surveyAction == empty) {
                            // Take survey posts code 13 and Not now posts code 14 through
                            // SheetActionLambda. The default branch posts ActionLambda codes 0 and
                            // 1 instead.
                            surveyAction = new SheetActionLambda(sink, 13);
                            composer.updateRememberedValue(surveyAction);
                        }
                        ActionButtonKt.ActionButton((Function0) surveyAction, surveyModifier, surveyLabel, null, PrimaryActionStyle.INSTANCE, buttonSize, false, false, null, 0L, 0.0F, null, composer,
                                221232, 16328);
                        Modifier notNowModifier = u20.a_2.o(baseModifier, Dimens.spacingSmall, composer, baseModifier, 1.0F);
                        String notNowLabel = StringResourcesKt.stringResource(SurveyStrings.NotNow, composer, 6);
                        boolean sinkChangedAgain = composer.changedInstance(sink);
                        Object notNowAction = composer.rememberedValue();
                        if (sinkChangedAgain || notNowAction == empty) {
                            // The slot for Not now follows the slot for Take survey. Both are
                            // keyed only on the sink.
                            notNowAction = new SheetActionLambda(sink, 14);
                            composer.updateRememberedValue(notNowAction);
                        }
                        ActionButtonKt.ActionButton((Function0) notNowAction, notNowModifier, notNowLabel, null, SecondaryActionStyle.INSTANCE, buttonSize, false, false, null, 0L, 0.0F, null, composer, 221232,
                                16328);
                        // The only node opened in this branch, the padded column, is closed here.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        // backgroundPrimary and a rectangle shape are passed to n_2.h on the
                        // full-width modifier before the screen padding is added.
                        Modifier backgroundModifier = n_2.h(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), AppStyle.colors(composer).backgroundPrimary(), RectangleShapeKt.getRectangleShape());
                        float padding = Dimens.screenPadding;
                        Modifier columnModifier = LayoutFacade.padding(backgroundModifier, padding, 0.0F, padding, padding, 2);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer boxedKeyHash = keyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        // The icon's size, border width and padding come from the same Dimens
                        // status values as in variants 1 and 10, with iconError as the tint and
                        // borderSecondary as the border color.
                        ImageVector signalIcon = AppStyle.weakSignalIcon();
                        float iconSize = Dimens.statusIconSize;
                        long iconTint = AppStyle.colors(composer).iconError();
                        float borderWidth = Dimens.statusIconBorder;
                        long borderColor = AppStyle.colors(composer).borderSecondary();
                        float iconPadding = Dimens.statusIconPadding;
                        // Icon, title, warning and button follow one another without any spacers.
                        // Each gap comes from a padding on the child's own modifier.
                        ComponentsKt.Icon(null, signalIcon, iconTint, iconSize, new s5.f_2(borderWidth), iconPadding, borderColor, 0.0F, null, null, false, false, false,
                                null, null, 0.0F, composer, 0, 0, 65409);
                        Modifier titleModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), 0.0F, Dimens.warningTitleTopPadding, 0.0F, 0.0F, 13);
                        // The title uses AppStyle's title style and sits
                        // Dimens.warningTitleTopPadding below the icon. The subtitle style is
                        // null, so the default applies, and spacingSmall is passed as the spacing
                        // value.
                        ComponentsKt.TitleWithSubtitle(StringResourcesKt.stringResource(NetworkStrings.WeakInternetSignal, composer, 6), AppStyle.typography(composer).title, 0L, 0L, 3, 0, 0, false, null,
                                StringResourcesKt.stringResource(NetworkStrings.WeakInternetSignalSubtext, composer, 6), null, 0L, 0L, 3, 0, 0, false, null,
                                null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, Dimens.spacingSmall, titleModifier, null, null, false, composer, 0, 0, 0, 0, 0,
                                2147466220, 1855);
                        // The warning block's modifier, from outside in, has a spacingMedium top
                        // gap, then n_2.h with backgroundSecondary and a shape with
                        // Dimens.cornerRadiusSmall, then Dimens.textSpacing of padding around its
                        // text.
                        Modifier warningModifier = LayoutFacade.padding(n_2.h(LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), 0.0F, Dimens.spacingMedium, 0.0F, 0.0F, 13),
                                AppStyle.colors(composer).backgroundSecondary(), RoundedShapes.rounded(Dimens.cornerRadiusSmall)), Dimens.textSpacing);
                        String importantLabel = StringResourcesKt.stringResource(NetworkStrings.ImportantLabel, composer, 6);
                        TextStyle labelStyle = AppStyle.typography(composer).label;
                        String warning = StringResourcesKt.stringResource(NetworkStrings.WeakInternetSignalWarning, composer, 6);
                        TextStyle bodyStyle = AppStyle.typography(composer).body;
                        long warningColor = AppStyle.colors(composer).textPrimary();
                        float textGap = Dimens.spacingTiny;
                        // The label and the body-styled warning text sit beside the vector from
                        // y7.e_2.x(), with the iconAccent color and top alignment passed alongside
                        // it.
                        ComponentsKt.TitleWithSubtitle(importantLabel, labelStyle, 0L, 0L, 0, 0, 0, false, null, warning, bodyStyle, 0L, warningColor, 0, 0, 0, false, null, y7.e_2.x(),
                                0.0F, AppStyle.colors(composer).iconAccent(), Alignment.Companion.getTop(), null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                                false, false, 0.0F, null, 0.0F, textGap, warningModifier, null, null, false, composer, 0, 0, 384, 0, 0,
                                2140656636, 1855);
                        String clearlyLabel = StringResourcesKt.stringResource(ButtonStrings.Clearly, composer, 6);
                        EventSink sink = eventSink;
                        boolean sinkChanged = composer.changedInstance(sink);
                        Object clearlyAction = composer.rememberedValue();
                        if (sinkChanged || clearlyAction == Composer.Companion.getEmpty()) {
                            // Code 17 on SheetActionLambda, the only callback on this sheet.
                            clearlyAction = new SheetActionLambda(sink, 17);
                            composer.updateRememberedValue(clearlyAction);
                        }
                        // The button pads after filling the width, passing 0 and then
                        // screenPadding as its two padding values.
                        ButtonKt.LabeledButton(clearlyLabel, (Function0) clearlyAction, null, 0, 0, 0, LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), 0.0F, padding, 1), null, null,
                                0.0F, null, 0.0F, false, null, ButtonSize.Large, 0.0F, false, false, null, null, composer, 0,
                                24576, 2080700);
                        // Closes the padded column, the only node this branch opens.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Variants 5, 6, 7, 9, 10, 11 and 12 delegate to private methods, passing all three
            // arguments through unchanged. Each of those methods applies the same skip test
            // itself.
            case 5:
                return stayAtWarehouseDialog(first, second, third);
            case 6:
                return requestSentContent(first, second, third);
            case 7:
                return redirectQrContent(first, second, third);
            // Not a layout. The arguments are two strings and a list, and SelectionEvent takes
            // them in the order first string, list, second string. For example, invoke("a", "b",
            // items) sends SelectionEvent("a", items, "b").
            case 8:
                {
                    // The casts let null arguments through. A non-null argument of another type
                    // throws ClassCastException before anything is sent.
                    String firstValue = (String) first;
                    String secondValue = (String) second;
                    List items = (List) third;
                    EventSink sink = eventSink;
                    // With a null sink nothing is sent and the call still returns normally. This
                    // is the only branch that checks the sink for null.
                    if (sink != null) {
                        sink.send(new SelectionEvent(firstValue, items, secondValue));
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                return doppInfoContent(first, second, third);
            case 10:
                return failedStatusContent(first, second, third);
            case 11:
                return closeSupportTicketContent(first, second, third);
            case 12:
                return packageNumberContent(first, second, third);
            // Default survey prompt, reached for any variant outside 0–12. It matches variant 3 in
            // layout, strings and spacing, but loads its image from SurveyRegistry.surveyImage and
            // posts ActionLambda codes 0 and 1 instead of SheetActionLambda 13 and 14.
            default:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Modifier fillWidth = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
                        float padding = Dimens.screenPadding;
                        Modifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0, padding, padding);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer boxedKeyHash = keyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        Modifier imageModifier = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
                        // The image comes from SurveyRegistry rather than from NpsDrawables as in
                        // variant 3, but it carries the same "NPSSurveyBS" tag.
                        n_2.e(hy.k.Y(ev.l_2.b((ev.f_2) SurveyRegistry.surveyImage.getValue(), composer), "NPSSurveyBS"), null, imageModifier, s4.h_2.d,
                                0.0F, composer, 25008, 232);
                        // As in variant 3, spacingExtraLarge sets both the gap under the image and
                        // the gap above the Take survey button.
                        float spacing = Dimens.spacingExtraLarge;
                        LayoutFacade.spacer(composer, LayoutFacade.height(baseModifier, spacing));
                        String suggestion = StringResourcesKt.stringResource(SurveyStrings.SuggestionTakeSurvey, composer, 6);
                        ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                        TextStyle titleStyle = ((ThemeHolder) composer.consume(localTypography)).title3;
                        ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                        AppStyle.text(0, 0, 0, 0, 0, 130037, ((ThemeColors) composer.consume(localColors)).textPrimary(), 0L, 0L, 0L, composer, titleStyle, null, suggestion,
                                new q5.k(3), null, false);
                        String explanation = StringResourcesKt.stringResource(SurveyStrings.ImportanceExplanation, composer, 6);
                        TextStyle bodyStyle = ((ThemeHolder) composer.consume(localTypography)).body;
                        AppStyle.text(0, 0, 0, 0, 0, 130037, ((ThemeColors) composer.consume(localColors)).textSecondary(), 0L, 0L, 0L, composer, bodyStyle, null, explanation,
                                new q5.k(3), null, false);
                        Modifier surveyModifier = u20.a_2.o(baseModifier, spacing, composer, baseModifier, 1.0F);
                        String surveyLabel = StringResourcesKt.stringResource(SurveyStrings.ButtonTakeSurvey, composer, 6);
                        ActionButtonSize buttonSize = ActionButtonSize.LARGE;
                        EventSink sink = eventSink;
                        boolean sinkChanged = composer.changedInstance(sink);
                        Object surveyAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (sinkChanged || surveyAction == empty) {
                            // Take survey posts code 0 through ActionLambda. It is created on the
                            // first pass and rebuilt only when a different sink instance arrives.
                            surveyAction = new ActionLambda(sink, 0);
                            composer.updateRememberedValue(surveyAction);
                        }
                        ActionButtonKt.ActionButton((Function0) surveyAction, surveyModifier, surveyLabel, null, PrimaryActionStyle.INSTANCE, buttonSize, false, false, null, 0L, 0.0F, null, composer,
                                196656, 16328);
                        Modifier notNowModifier = u20.a_2.o(baseModifier, Dimens.spacingSmall, composer, baseModifier, 1.0F);
                        String notNowLabel = StringResourcesKt.stringResource(SurveyStrings.NotNow, composer, 6);
                        boolean sinkChangedAgain = composer.changedInstance(sink);
                        Object notNowAction = composer.rememberedValue();
                        if (sinkChangedAgain || notNowAction == empty) {
                            // Not now posts code 1 from its own slot, which is read after the Take
                            // survey slot.
                            notNowAction = new ActionLambda(sink, 1);
                            composer.updateRememberedValue(notNowAction);
                        }
                        ActionButtonKt.ActionButton((Function0) notNowAction, notNowModifier, notNowLabel, null, SecondaryActionStyle.INSTANCE, buttonSize, false, false, null, 0L, 0.0F, null, composer, 196656,
                                16328);
                        // Closes the padded column, the only node opened in the default branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
