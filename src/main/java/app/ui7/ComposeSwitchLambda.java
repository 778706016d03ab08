/*
 * Implements one three-argument function whose behaviour is fixed by kind at construction and
 * whose input is the single captured object. invoke switches on kind: it handles kinds 0 to 18
 * inline, hands kinds 19 to 27 to private methods, and sends every other kind to the default
 * branch. Most kinds are composable content lambdas: they receive a layout scope, the Composer and
 * a changed mask, ask shouldExecute whether to run, emit UI and return Unit, and call
 * skipToGroupEnd otherwise. Kinds 8, 15, 16, 20, 21 and the default emit no layout nodes; instead
 * they build a flow lambda, act on a captured mutex or semaphore, return the captured value, apply
 * a text selection, or build a Modifier. Nothing in the instance changes after construction. State
 * that must outlive one run lives in the composer's remembered slots, which each group reads in a
 * fixed order.
 */
package app.ui7;
















import helpers.HashUtils;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import runtime.ComposerHelper;
import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.BackgroundModifiers;
import org.jetbrains.compose.resources.StringResourcesKt;
import shapes.RoundedShapes;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Three-argument lambda shared by several screens; {@code kind} selects which body runs
 * and {@code captured} holds the value that body works on.
 */
public final class ComposeSwitchLambda implements Function3 {
    /**
     * Selects the branch of invoke and never changes after construction. Values 0 to 27 have their
     * own case; any other value falls to the default branch, which builds and returns a Modifier.
     */
    public final int kind;
    /**
     * The one value the selected body reads. Each branch casts it to the type it expects. Pairing
     * a kind with an object of another type is not caught here; it fails with ClassCastException
     * the first time invoke runs.
     */
    public final Object captured;

    /**
     * General constructor: the caller must supply a captured value of the type that kind's branch
     * casts to.
     */
    public ComposeSwitchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Shortcut for kind 14. Only actions is stored as captured, and the kind 14 body casts it back
     * to OptionsActions.
     */
    public ComposeSwitchLambda(options.OptionsOwner owner, options.OptionsActions actions) {
        this.kind = 14;
        this.captured = actions;
    }

    /**
     * Shortcut for kind 15. The mutex becomes captured, and the kind 15 body casts it back to
     * ss.c_2.
     */
    public ComposeSwitchLambda(ss.c_2 mutex, ss.b_2 owner) {
        this.kind = 15;
        this.captured = mutex;
    }

    /**
     * The three arguments mean different things per kind. For composable bodies they are the
     * scope, the Composer and the changed bitmask; kinds 8, 15, 16 and 21 read them differently.
     * Most kinds return Unit, but there are exceptions: kind 8 returns a FlowLambda, kind 20 the
     * captured value, kind 21 a Boolean and the default a Modifier. Kinds 2 and 11 can also return
     * null on an unmatched mapping.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        // Compose's empty sentinel. A rememberedValue that is identical to it means the slot has
        // never been written, so the body must create the value and store it with
        // updateRememberedValue.
        Object emptySlot = Composer.Companion.getEmpty();
        // Every modifier chain built in the inline cases starts from this empty Modifier.
        Modifier.Companion baseModifier = Modifier.Companion;
        // Stays null until a branch finishes normally. The mapping switches in kinds 2 and 11
        // return it while it is still null when an ordinal maps to a value outside their cases.
        Unit result = null;
        // Used only in the count-versus-total test of kind 9, as the nonzero result when count is
        // below total.
        int trueFlag = 1;
        Unit unit = Unit.INSTANCE;
        // The ternaries that use it, written as "test ? true : falseFlag", reduce to the plain
        // comparison.
        boolean falseFlag = false;
        // Read once; every inline branch casts this same reference to its own type.
        Object target = this.captured;
        switch (kind) {
            case 0:
                {
                    // Lazy list item: passes state.items to hy.k.j with a full-width modifier.
                    itemlist.ItemListState state = (itemlist.ItemListState) target;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // scope.getClass() acts only as a null check. A null scope throws
                    // NullPointerException here, before anything is emitted. The same call opens
                    // every composable branch below.
                    scope.getClass();
                    // The first argument is true unless bits 0x11 of changed equal exactly 16; the
                    // low bit is passed as the force flag. For example, changed 16 gives 16 & 0x11
                    // = 16, so a recomposing composer may skip. Changed 0 gives 0, and changed 17
                    // gives 17; both differ from 16, so the body runs.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        List items = state.items;
                        hy.k.j(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), items, composer, 6);
                    } else {
                        // Skipping keeps what the previous composition emitted for this group, and
                        // the state is not read again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Cargo summary card: a column with two icon-and-text rows. The first row is
                    // built from the summary's title and the second from its cargo count.
                    cargo.CargoSummary cargoInfo = (cargo.CargoSummary) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The modifier is full width first and padded second, so the padding sits
                        // inside the full-width bounds. It uses paddingLarge and paddingMedium.
                        Modifier paddedModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), app.platform.Dimens.paddingLarge,
                                app.platform.Dimens.paddingMedium);
                        // Top arrangement with start alignment stacks the rows downward, each one
                        // aligned to the leading edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The 64-bit composite key hash is folded to an int by Long.hashCode,
                        // which XORs the high and low halves. For example, 0x0000000100000002L
                        // becomes 1 ^ 2 = 3. The result is then stored on the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer first, because the
                        // node's modifier setter below takes the materialized chain.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Emits a layout node by hand. startReusableNode opens it. createNode
                        // builds it only while inserting, on first composition; useNode reattaches
                        // the existing node on recomposition. The setters then push the measure
                        // policy, locals, key hash and modifier. Every child emitted before the
                        // matching endNode becomes a child of this column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        // NodeFields.init is applied through ComposerUpdater.b right after the
                        // composite key hash setter, in the same place in every node built in this
                        // class.
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // First row: the title in title style and primary colour. The empty
                        // literal fills the secondary text position, styled with body style and
                        // secondary colour. The icon is ve0.fc_2.z(), tinted with iconTint.
                        String title = cargoInfo.title;
                        TextStyle titleStyle = bs.p_2.A(composer).title;
                        long titleColor = bs.p_2.r(composer).textPrimary();
                        TextStyle subtitleStyle = bs.p_2.A(composer).body;
                        long subtitleColor = bs.p_2.r(composer).textSecondary();
                        ImageVector icon = ve0.fc_2.z();
                        long iconTint = bs.p_2.r(composer).iconTint();
                        Modifier fullWidth = LayoutFacade.fillMaxWidth(baseModifier, 1.0F);
                        float bottomPadding = app.platform.Dimens.paddingSmall;
                        // Both rows pass identical argument layouts and the same two trailing int
                        // values, so moving any argument position means changing both calls alike.
                        components.Components.styledText(title, titleStyle, 0L, titleColor, 0, 0, 0, false, null, "",
                                subtitleStyle, 0L, subtitleColor, 0, 0, 0, false, null, icon, 0.0F, iconTint, null,
                                null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                                0.0F, LayoutFacade.padding(fullWidth, 0.0F, bottomPadding, 1), null, null, false, composer, 0, 0,
                                0, 0, 0, 2144850932, 1919);
                        // Second row: ip.a_2.M formats CargoCount with a one-element array holding
                        // cargoCount as text; cargoCount 12, for example, passes {"12"}. The
                        // secondary line comes from CargoCountSubtitle, and the icon is
                        // BOX_STROKE_NEW.
                        components.Components.styledText(
                                ip.a_2.M(strings.CargoStrings.CargoCount,
                                        new String[]{String.valueOf(cargoInfo.cargoCount)}),
                                bs.p_2.A(composer).title, 0L, bs.p_2.r(composer).textPrimary(), 0, 0, 0, false, null,
                                StringResourcesKt.stringResource(strings.CargoStrings.CargoCountSubtitle, composer, 6),
                                bs.p_2.A(composer).body, 0L, bs.p_2.r(composer).textSecondary(), 0, 0, 0, false, null,
                                Icons.vector(icons.AppIcon.BOX_STROKE_NEW), 0.0F,
                                bs.p_2.r(composer).iconTint(), null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                                null, false, false, 0.0F, null, 0.0F, 0.0F,
                                LayoutFacade.padding(LayoutFacade.fillMaxWidth(baseModifier, 1.0F), 0.0F, bottomPadding, 1), null, null, false,
                                composer, 0, 0, 0, 0, 0, 2144850932, 1919);
                        // Closes the column node. It pairs with startReusableNode above, and the
                        // two rows emitted between them are its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Empty state for a penalties list: a centred column with an icon badge, a
                    // headline and a subtitle, each chosen by state.type.
                    penalties.PenaltiesState state = (penalties.PenaltiesState) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Fills all available space and pads it on every side with paddingLarge.
                        Modifier paddedModifier = LayoutFacade.padding(LayoutFacade.fillMaxSize, app.platform.Dimens.paddingLarge);
                        // Centre arrangement with horizontal centring places the three children in
                        // the middle in both directions. The 54 is passed to columnMeasurePolicy
                        // as its flags argument.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        penalties.PenaltyType type = state.type;
                        // The switch-map array turns the enum ordinal into case number 1 or 2. It
                        // is read three times below (icon, title, subtitle), and all three
                        // switches must list the same cases. For example, a type that maps to 2
                        // gets JUDGE_HAMMER and the Fines title and subtitle.
                        int[] mapping = PenaltyTypeMappings.$SwitchMap$ck0$b_2;
                        icons.AppIcon icon;
                        // type.ordinal() throws NullPointerException if state.type is null.
                        switch (mapping[type.ordinal()]) {
                            case 1:
                                icon = icons.AppIcon.EMPTY_CHARGES;
                                break;
                            case 2:
                                icon = icons.AppIcon.JUDGE_HAMMER;
                                break;
                            default:
                                // Unmatched mapping value: y2.t_2.f() runs, and invoke returns
                                // result while it is still null.
                                y2.t_2.f();
                                return result;
                        }
                        ProvidableCompositionLocal colorsLocal = theme.ThemeSetup.localColors;
                        long tint = ((theme.ThemeColors) composer.consume(colorsLocal)).iconTint();
                        // The badge's tint and background both come from the theme colours read
                        // through the same colorsLocal.
                        Icons.badge(icon, null, new b4.p_2(tint, 5),
                                ((theme.ThemeColors) composer.consume(colorsLocal)).iconBackground(), null, composer, 0, 114);
                        strings.EmptyStateStrings titleKey;
                        switch (mapping[type.ordinal()]) {
                            case 1:
                                titleKey = strings.EmptyStateStrings.ChargesEmptyTitle;
                                break;
                            case 2:
                                titleKey = strings.EmptyStateStrings.FinesEmptyTitle;
                                break;
                            default:
                                y2.t_2.f();
                                return result;
                        }
                        // The headline uses title2 typography and the primary text colour.
                        // titleTopPadding is its only nonzero padding, so it is spaced from the
                        // badge above it.
                        String title = StringResourcesKt.stringResource(titleKey, composer, 0);
                        ProvidableCompositionLocal typographyLocal = theme.ThemeSetup.localTypography;
                        TextStyle headline = ((app.typography.ThemeHolder) composer.consume(typographyLocal)).title2;
                        long textColor = ((theme.ThemeColors) composer.consume(colorsLocal)).textPrimary();
                        float topPadding = app.platform.Dimens.titleTopPadding;
                        components.Components.styledText(title, headline, 0L, textColor, 3, 0, 0, false, null, null,
                                null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                                null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                                LayoutFacade.padding(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13), null, null, false, composer, 0,
                                0, 0, 0, 0, 2147483620, 1919);
                        strings.EmptyStateStrings subtitleKey;
                        switch (mapping[type.ordinal()]) {
                            case 1:
                                subtitleKey = strings.EmptyStateStrings.ChargesEmptySubtitle;
                                break;
                            case 2:
                                subtitleKey = strings.EmptyStateStrings.FinesEmptySubtitle;
                                break;
                            default:
                                y2.t_2.f();
                                return result;
                        }
                        // The subtitle uses body style and secondary colour and gets no padding
                        // modifier; null sits in the position where the title passed one.
                        components.Components.styledText(StringResourcesKt.stringResource(subtitleKey, composer, 0),
                                ((app.typography.ThemeHolder) composer.consume(typographyLocal)).body, 0L,
                                ((theme.ThemeColors) composer.consume(colorsLocal)).textSecondary(), 3, 0, 0, false, null,
                                null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                                0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null,
                                null, false, composer, 0, 0, 0, 0, 0, 2147483620, 2047);
                        // Closes the centred column opened above; the badge and both texts are its
                        // children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Only this normal path sets result, so null marks only the unmatched mapping
                    // exits.
                    result = unit;
                    return result;
                }
            case 3:
                {
                    // Document viewer: a scrolling, background-filled column. It shows the
                    // document once source is set and a centred loading indicator while source is
                    // null. A null ViewerState throws here, before the changed check.
                    String source = ((viewer.ViewerState) target).source;
                    c2.v_2 scope = (c2.v_2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier fillMaxSize = LayoutFacade.fillMaxSize;
                        // Chain order: fill the available size, scroll vertically with a
                        // remembered scroll state, paint the theme background on a rectangle, then
                        // pad inside. The remembered scroll state keeps the scroll position across
                        // recompositions.
                        Modifier contentModifier = LayoutFacade.padding(
                                BackgroundModifiers.background(BackgroundModifiers.verticalScroll(fillMaxSize, BackgroundModifiers.rememberScrollState(composer), null, 14),
                                        ((theme.ThemeColors) composer.consume(theme.ThemeSetup.localColors)).background(),
                                        RectangleShapeKt.getRectangleShape()),
                                app.platform.Dimens.paddingLarge);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions and the constructor are held in locals because the
                        // inner Box in the null-source branch reuses them.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, setLocalMap, locals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, setKeyHash, integer);
                        Function1 applyKeyHash = NodeFields.init;
                        ComposerUpdater.b(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, setModifier, materialized);
                        // Each branch runs inside its own replace group with a distinct key. When
                        // source goes from null to a value, the loading group is replaced as a
                        // whole rather than matched slot by slot against the viewer's content.
                        if (source != null) {
                            composer.startReplaceGroup(1088016625);
                            // DocumentViewer.show is given 0 first, the composer, the non-null
                            // source and null.
                            DocumentViewer.show(0, composer, source, null);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1088161798);
                            // Inner Box: content centred, and materialized from the same
                            // fillMaxSize modifier the column chain starts with.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                            ComposerUpdater.set(composer, setLocalMap, boxLocals);
                            // updateCompositeKeyHash receives the box hash along with the same
                            // setter and init function that the outer node applied in two separate
                            // calls.
                            HashUtils.updateCompositeKeyHash(boxHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposerUpdater.set(composer, setModifier, boxModifier);
                            components.LoadingIndicator.show(null, null, 0.0F, composer, 0, 7);
                            // The Box node closes before its replace group does, and the outer
                            // column closes only after both.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Row trailing content: d1.v_2.u is called with a size of 44 unless
                    // hideBottomSpacer is set.
                    listing.ListingState state = (listing.ListingState) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (!state.hideBottomSpacer) {
                            // The two branches open replace groups with different keys, so
                            // toggling hideBottomSpacer swaps groups instead of reusing the same
                            // slots.
                            composer.startReplaceGroup(515808327);
                            d1.v_2.u(baseModifier, 44, composer, false);
                        } else {
                            composer.startReplaceGroup(515885207);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Row actions: a tertiary button with the rk.c_2.l() icon that runs
                    // ActionLambda on the handler, followed by a spacer 48 wide.
                    actions.ActionHandler handler = (actions.ActionHandler) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        ImageVector icon = rk.c_2.l();
                        app.ui.button.ButtonStyle style = app.ui.button.ButtonStyle.Tertiary;
                        // Remember-or-rebuild: changedInstance compares by reference. A different
                        // handler object produces a fresh ActionLambda, while the same handler
                        // reuses the stored one, so the button receives a stable click lambda.
                        boolean handlerChanged = composer.changedInstance(handler);
                        Object onClick = composer.rememberedValue();
                        if (handlerChanged || onClick == emptySlot) {
                            onClick = new ActionLambda(handler, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        components.Buttons.button((Function0) onClick, null, icon, 0.0F, null, false, style, null, false,
                                false, composer, 1572864, 1978);
                        // The spacer follows the button in the row, adding 48 of width on its
                        // trailing side.
                        LayoutFacade.spacer(composer, LayoutFacade.width(baseModifier, 48));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Preview tile in a lazy list: a box of size 100 filled with iconBackground
                    // and rounded with cornerRadius. It runs PreviewLambda on click and shows an
                    // icon centred inside.
                    preview.PreviewActions previewActions = (preview.PreviewActions) target;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier sizedModifier = LayoutFacade.size(baseModifier, 100);
                        ProvidableCompositionLocal colorsLocal = theme.ThemeSetup.localColors;
                        long backgroundColor = ((theme.ThemeColors) composer.consume(colorsLocal)).iconBackground();
                        float radius = app.platform.Dimens.cornerRadius;
                        // Background and clip use the same rounded shape with the same radius, so
                        // the painted fill and the clipped content share the same corners.
                        Modifier roundedModifier = ClipKt.clip(BackgroundModifiers.background(sizedModifier, backgroundColor, RoundedShapes.rounded(radius)),
                                RoundedShapes.rounded(radius));
                        // PreviewLambda is rebuilt only when the previewActions reference changes
                        // or the slot is still empty.
                        boolean actionsChanged = composer.changedInstance(previewActions);
                        Object onClick = composer.rememberedValue();
                        if (actionsChanged || onClick == emptySlot) {
                            onClick = new PreviewLambda(previewActions, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        // The clickable wraps the clipped, sized chain, so the whole 100-size tile
                        // is the click target.
                        Modifier clickableModifier = BackgroundModifiers.clickable(roundedModifier, false, null, null, (Function0) onClick, 15);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The fifteenth argument, which carries the click lambda in kind 7, is
                        // null here, so clicks are handled by the tile's clickable.
                        components.Components.iconButton(null, fc.g_2.y(),
                                ((theme.ThemeColors) composer.consume(colorsLocal)).iconColor(), 0.0F, null, 0.0F, 0L, 0.0F,
                                null, null, false, false, false, null, null, 0.0F, composer, 0, 0, 65529);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Top bar back button: the BACK icon in iconColor, which runs BackLambda on
                    // the navigator when clicked.
                    navigation.BackNavigator navigator = (navigation.BackNavigator) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        ImageVector icon = Icons.vector(icons.AppIcon.BACK);
                        long tint = ((theme.ThemeColors) composer.consume(theme.ThemeSetup.localColors)).iconColor();
                        // BackLambda is remembered and rebuilt only when a different navigator
                        // instance arrives, so the button's click lambda stays stable between
                        // recompositions.
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == emptySlot) {
                            onClick = new BackLambda(navigator, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        components.Components.iconButton(null, icon, tint, 0.0F, null, 0.0F, 0L, 0.0F, null, null,
                                false, false, false, null, (Function0) onClick, 0.0F, composer, 0, 0, 49145);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Not composable. It builds a FlowLambda from third, the captured flow, the
                    // collector passed as first, and the selector 20, then returns it as the
                    // result of invoke. Nothing is emitted or remembered.
                    ks.g_2 flow = (ks.g_2) target;
                    qs.e_2 collector = (qs.e_2) first;
                    return new flows.FlowLambda(third, flow, collector, 20);
                }
            case 9:
                {
                    // Quantity label: while count is below total it shows count of total in the
                    // accent colour; otherwise it shows the short count in the secondary colour.
                    hy.m_2 progressSource = (hy.m_2) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // progressSource is cast again to QuantityProgress, so a captured hy.m_2
                        // of another class throws ClassCastException here.
                        quantity.QuantityProgress progress = (quantity.QuantityProgress) progressSource;
                        int count = progress.count;
                        int total = progress.total;
                        // The test is simply count < total. For example, count 3 and total 5 pass
                        // "3" and "5" to PcsOfTotal, while count 5 and total 5 (or 6 and 5) pass
                        // only the count to PcsShort. The formatted result then goes to
                        // stringResource with flags 8.
                        String text = StringResourcesKt.stringResource((count >= total ? 0 : trueFlag) != 0
                                ? quantitylabels.QuantityLabels.PcsOfTotal.format(String.valueOf(count),
                                        String.valueOf(total))
                                : quantitylabels.QuantityLabels.PcsShort.format(String.valueOf(count)), composer, 8);
                        TextStyle body = ((app.typography.ThemeHolder) composer.consume(theme.ThemeSetup.localTypography)).body;
                        long textColor;
                        // The colour test repeats count < total on the same field, so the colour
                        // always matches the label chosen above. Each colour branch is its own
                        // replace group with a distinct key.
                        if (progress.count < total) {
                            composer.startReplaceGroup(-507804890);
                            textColor = ((theme.ThemeColors) composer.consume(theme.ThemeSetup.localColors)).accent();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-507802872);
                            textColor = ((theme.ThemeColors) composer.consume(theme.ThemeSetup.localColors)).textSecondary();
                            composer.endReplaceGroup();
                        }
                        components.Components.styledText(text, body, 0L, textColor, 0, 0, 0, false, null, null, null,
                                0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                                0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false,
                                composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Row image: paints the selected item's image when one exists, otherwise the
                    // state's own image.
                    profile.ProfileState state = (profile.ProfileState) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        selection.SelectedItem selected = state.selection;
                        images.ImageSource image;
                        // Falls back to the state's own image when nothing with an image is selected.
                        if (selected == null || (image = selected.image) == null) {
                            image = state.image;
                        }
                        // painterFor is called with the chosen source on every run of the body
                        // that is not skipped.
                        components.Components.image(null, images.ImagePainters.painterFor(image), null, null, null,
                                0.0F, false, null, composer, 0, 1021);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Empty state for a report type. It uses the same centred column as kind 2,
                    // but with three mapped types and bs.p_2.i drawing the two texts.
                    reports.ReportType reportType = (reports.ReportType) target;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier paddedModifier = LayoutFacade.padding(LayoutFacade.fillMaxSize, app.platform.Dimens.paddingLarge);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Case 1 gives FRAME_TRUCK_DELIVERY with the Balance texts, case 2 gives
                        // JUDGE_HAMMER with the Fines texts, and case 3 gives FRAME_CASH with the
                        // SubReports texts. All three switches below must keep these cases in
                        // step, and any other value returns null.
                        int[] mapping = widgets.ReportTypeMappings.$SwitchMap$ix$c_2;
                        icons.AppIcon icon;
                        // reportType.ordinal() throws NullPointerException if the captured report
                        // type is null.
                        switch (mapping[reportType.ordinal()]) {
                            case 1:
                                icon = icons.AppIcon.FRAME_TRUCK_DELIVERY;
                                break;
                            case 2:
                                icon = icons.AppIcon.JUDGE_HAMMER;
                                break;
                            case 3:
                                icon = icons.AppIcon.FRAME_CASH;
                                break;
                            default:
                                y2.t_2.f();
                                return result;
                        }
                        ProvidableCompositionLocal colorsLocal = theme.ThemeSetup.localColors;
                        long tint = ((theme.ThemeColors) composer.consume(colorsLocal)).iconTint();
                        Icons.badge(icon, null, new b4.p_2(tint, 5),
                                ((theme.ThemeColors) composer.consume(colorsLocal)).iconBackground(), null, composer, 0, 114);
                        strings.EmptyStateStrings titleKey;
                        switch (mapping[reportType.ordinal()]) {
                            case 1:
                                titleKey = strings.EmptyStateStrings.BalanceEmptyTitle;
                                break;
                            case 2:
                                titleKey = strings.EmptyStateStrings.FinesEmptyTitle;
                                break;
                            case 3:
                                titleKey = strings.EmptyStateStrings.SubReportsEmptyTitle;
                                break;
                            default:
                                y2.t_2.f();
                                return result;
                        }
                        String title = StringResourcesKt.stringResource(titleKey, composer, 0);
                        ProvidableCompositionLocal typographyLocal = theme.ThemeSetup.localTypography;
                        TextStyle headline = ((app.typography.ThemeHolder) composer.consume(typographyLocal)).title2;
                        long textColor = ((theme.ThemeColors) composer.consume(colorsLocal)).textPrimary();
                        float topPadding = app.platform.Dimens.titleTopPadding;
                        // Only the top padding is set, to titleTopPadding; the subtitle call
                        // passes null in the same position and gets no padding.
                        Modifier titleModifier = LayoutFacade.padding(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
                        // bs.p_2.i receives the colour, the composer, the style, the text, a new
                        // q5.k(3) and the modifier. The sixth argument is 130036 here and 130037
                        // in the subtitle call; both are kept as given.
                        bs.p_2.i(0, 0, 0, 0, 0, 130036, textColor, 0L, 0L, 0L, composer, headline, null, title,
                                new q5.k(3), titleModifier, false);
                        strings.EmptyStateStrings subtitleKey;
                        switch (mapping[reportType.ordinal()]) {
                            case 1:
                                subtitleKey = strings.EmptyStateStrings.BalanceEmptySubtitle;
                                break;
                            case 2:
                                subtitleKey = strings.EmptyStateStrings.FinesEmptySubtitle;
                                break;
                            case 3:
                                subtitleKey = strings.EmptyStateStrings.SubReportsEmptySubtitle;
                                break;
                            default:
                                y2.t_2.f();
                                return result;
                        }
                        String subtitle = StringResourcesKt.stringResource(subtitleKey, composer, 0);
                        TextStyle body = ((app.typography.ThemeHolder) composer.consume(typographyLocal)).body;
                        bs.p_2.i(0, 0, 0, 0, 0, 130037, ((theme.ThemeColors) composer.consume(colorsLocal)).textSecondary(),
                                0L, 0L, 0L, composer, body, null, subtitle, new q5.k(3), null, false);
                        // Closes the centred column; the badge, title and subtitle are its
                        // children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 12:
                {
                    // "More" link: drawn only when state is a MoreAvailable; any other state emits
                    // just an empty replace group.
                    more.MoreState state = (more.MoreState) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (state instanceof more.MoreAvailable) {
                            composer.startReplaceGroup(1241331342);
                            String text = StringResourcesKt.stringResource(labels.CommonLabels.More, composer, 6);
                            TextStyle label = ((app.typography.ThemeHolder) composer.consume(theme.ThemeSetup.localTypography)).description;
                            long textColor = ((theme.ThemeColors) composer.consume(theme.ThemeSetup.localColors)).accent();
                            Modifier wrapContent = c2.o2_2.b;
                            // composer.changed compares with equals, unlike the changedInstance
                            // checks in other kinds, so a new but equal state keeps the stored
                            // ClickLambda.
                            boolean stateChanged = composer.changed(state);
                            Object onClick = composer.rememberedValue();
                            if (stateChanged || onClick == emptySlot) {
                                onClick = new handlers.ClickLambda(2, state);
                                composer.updateRememberedValue(onClick);
                            }
                            // The click is attached through i3.n0_2.r on c2.o2_2.b and not through
                            // a button; the text uses description typography in the accent colour.
                            components.Components.styledText(text, label, 0L, textColor, 0, 0, 0, false, null, null,
                                    null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                                    i3.n0_2.r(wrapContent, (Function0) onClick), null, null, false, composer, 0, 0, 0, 0,
                                    0, 2147483636, 1919);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1702624012);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Row leading image: hands the painter for the captured source to w1.n_2.d,
                    // with 48 and 124 as its trailing ints.
                    images.ImageSource source = (images.ImageSource) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        w1.n_2.d(images.ImagePainters.painterFor(source), null, null, null, 0.0F, null, composer, 48,
                                124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Options button: an empty replace group, then a tertiary button with the
                    // d4_2.q() icon that runs OptionLambda on the captured actions.
                    options.OptionsActions optionsActions = (options.OptionsActions) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        composer.startReplaceGroup(385855781);
                        composer.endReplaceGroup();
                        // OptionLambda is rebuilt only when a different actions instance arrives
                        // or the slot is still empty.
                        boolean actionsChanged = composer.changedInstance(optionsActions);
                        Object onClick = composer.rememberedValue();
                        if (actionsChanged || onClick == emptySlot) {
                            onClick = new options.OptionLambda(optionsActions, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        components.Buttons.button((Function0) onClick, null,
                                com.google.android.gms.internal.measurement.d4_2.q(), 0.0F, null, false,
                                app.ui.button.ButtonStyle.Tertiary, null, false, false, composer, 1572864, 1978);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Not composable. The casts still check that the arguments are a Throwable, a
                    // Unit and a vo.g_2; the work is done on the captured mutex.
                    ss.c_2 mutex = (ss.c_2) target;
                    Throwable cause = (Throwable) first;
                    Unit value = (Unit) second;
                    vo.g_2 context = (vo.g_2) third;
                    // The static field h of ss.c_2 is set to null for this mutex before a(null) is
                    // called on it; the two steps run in this order.
                    ss.c_2.h.set(mutex, null);
                    mutex.a(null);
                    return unit;
                }
            case 16:
                {
                    // Same argument shape as kind 15; calls e() on the captured semaphore and
                    // returns Unit.
                    ss.g_2 semaphore = (ss.g_2) target;
                    Throwable cause = (Throwable) first;
                    Unit value = (Unit) second;
                    vo.g_2 context = (vo.g_2) third;
                    semaphore.e();
                    return unit;
                }
            case 17:
                {
                    // Thumbnail: a remote image clipped to corner radius 8 and sized to
                    // thumbnailSize.
                    thumbnail.ThumbnailState state = (thumbnail.ThumbnailState) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        // Fallback chain: thumbnailUrl first, then imageUrl, then the empty
                        // literal, so remoteImage never receives null.
                        String url = state.thumbnailUrl;
                        if (url == null) {
                            url = state.imageUrl;
                            if (url == null) {
                                url = "";
                            }
                        }
                        // The clip comes before the size in the chain; 252 is passed as the
                        // trailing int.
                        components.Components.remoteImage(
                                LayoutFacade.size(ClipKt.clip(baseModifier, RoundedShapes.rounded(8)), app.platform.Dimens.thumbnailSize), url, null,
                                null, 0.0F, false, composer, 0, 252);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Avatar: a remote image of size 80, clipped to avatarCornerRadius and passed
                    // through w1.n_2.k.
                    avatar.AvatarState state = (avatar.AvatarState) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        String imageUrl = state.imageUrl;
                        // A null imageUrl is replaced by the empty literal, so remoteImage never
                        // receives null.
                        String url = imageUrl == null ? "" : imageUrl;
                        Modifier sizedModifier = LayoutFacade.size(baseModifier, 80);
                        float radius = app.platform.Dimens.avatarCornerRadius;
                        // w1.n_2.k receives the clipped modifier, borderWidth, the theme's border
                        // colour, and the same rounded shape used for the clip.
                        components.Components.remoteImage(
                                w1.n_2.k(ClipKt.clip(sizedModifier, RoundedShapes.rounded(radius)), app.platform.Dimens.borderWidth,
                                        ((theme.ThemeColors) composer.consume(theme.ThemeSetup.localColors)).border(),
                                        RoundedShapes.rounded(radius)),
                                url, null, null, 0.0F, false, composer, 0, 252);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 19 to 27 live in private methods; each one casts captured itself and returns
            // its own result.
            case 19:
                return renderPhoto(first, second, third);
            case 20:
                return provideValue(first, second, third);
            case 21:
                return onSelectionChanged(first, second, third);
            case 22:
                return renderWithViewModelStore(first, second, third);
            case 23:
                return renderEntryDivider(first, second, third);
            case 24:
                return renderDetailsSpacer(first, second, third);
            case 25:
                return renderZoomableImage(first, second, third);
            case 26:
                return renderScannerSpacer(first, second, third);
            case 27:
                return renderSummarySpacer(first, second, third);
            default:
                {
                    // Any kind outside 0 to 27: a modifier factory taking a Modifier, the Composer
                    // and an Integer. Inside one replace group it builds and returns a new
                    // Modifier from the captured manager.
                    y2.r0_2 manager = (y2.r0_2) target;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // The whole body is one replace group. The three rememberedValue calls read
                    // the group's slots in order, so their order must not change or change
                    // conditionally; otherwise a slot would be read as the wrong type.
                    composer.startReplaceGroup(1980580247);
                    // The density comes from the composition local v4.l1_2.h. The changedInstance
                    // check below rebuilds the callback when a different density object is
                    // provided.
                    s5.c_2 density = (s5.c_2) composer.consume(v4.l1_2.h);
                    Object remembered = composer.rememberedValue();
                    // sizeState has no key, so it is created once, starting from s5.l_2(0L), and
                    // survives every later recomposition of this group.
                    if (remembered == emptySlot) {
                        remembered = ComposerHelper.mutableStateOf(new s5.l_2(0L));
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState sizeState = (MutableState) remembered;
                    boolean managerChanged = composer.changed(manager);
                    Object provider = composer.rememberedValue();
                    // SizeLambda(6, manager, sizeState) is rebuilt whenever manager changes by
                    // equals or the slot is still empty.
                    if (managerChanged || provider == emptySlot) {
                        provider = new gestures.SizeLambda(6, manager, sizeState);
                        composer.updateRememberedValue(provider);
                    }
                    Function0 positionProvider = (Function0) provider;
                    boolean densityChanged = composer.changedInstance(density);
                    Object callback = composer.rememberedValue();
                    if (densityChanged || callback == emptySlot) {
                        // DensityLambda receives the same sizeState instance as the provider
                        // above, so both lambdas hold one shared state object.
                        callback = new DensityLambda(density, sizeState, 11);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 onSizeChanged = (Function1) callback;
                    u1.l_2 magnifierKey = y2.f0_2.a;
                    // u3.a_2.a receives the incoming modifier and a ModifierLambda holding both
                    // remembered lambdas; its result is what invoke returns.
                    Modifier composed = u3.a_2.a(modifier, new gestures.ModifierLambda(15, positionProvider, onSizeChanged));
                    // The group closes before the single return, so every exit leaves the group
                    // balanced.
                    composer.endReplaceGroup();
                    return composed;
                }
        }
    }

    /**
     * Row photo: a remote image of state.imageUrl at size 40, passing 6 and 252 as its trailing
     * ints.
     */
    private final Object renderPhoto(Object first, Object second, Object third) {
        photo.PhotoState state = (photo.PhotoState) captured;
        RowScope scope = (RowScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            components.Components.remoteImage(LayoutFacade.size(Modifier.Companion, 40), state.imageUrl, null, null, 0.0F, false,
                    composer, 6, 252);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads no constraints. After an empty replace group it returns the captured mm.m_2 as the
     * lambda's result, so the caller receives that object instead of Unit.
     */
    private final Object provideValue(Object first, Object second, Object third) {
        mm.m_2 value = (mm.m_2) captured;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) first;
        Composer composer = (Composer) second;
        ((Integer) third).getClass();
        scope.getClass();
        composer.startReplaceGroup(-1187437162);
        composer.endReplaceGroup();
        return value;
    }

    /**
     * Applies a new selection range to the captured field state and returns a boxed Boolean
     * telling the caller whether a new value was sent.
     */
    private final Object onSelectionChanged(Object first, Object second, Object third) {
        v2.h_2 fieldState = (v2.h_2) captured;
        int start = (Integer) first;
        int end = (Integer) second;
        boolean isOriginal = (Boolean) third;
        // Offsets given in transformed text are mapped back to the original text first.
        if (!isOriginal) {
            start = fieldState.v.i(start);
        }
        if (!isOriginal) {
            end = fieldState.v.i(end);
        }
        // While u is false nothing is compared or sent, and the method returns false.
        boolean enabled = fieldState.u;
        boolean changed = false;
        if (enabled) {
            // current packs the selection as start in the high 32 bits and end in the low 32 bits.
            // For example, 0x0000000300000007L is start 3 and end 7, so a request for 3 and 7
            // changes nothing and returns false.
            long current = fieldState.r.b;
            int rangeMarker = f5.o0_2.c;
            if (start != (int) (current >> 32) || end != (int) (current & 0xffffffffL)) {
                // The range check uses min and max, so a reversed selection is accepted. With a
                // text length of 10, (8, 2) and (10, 10) pass, but (0, 11) and (-1, 4) fail.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= fieldState.r.a.b.length()) {
                    // A transformed, non-collapsed selection calls w.h(true). An original or
                    // collapsed one (for example 4, 4) calls t(false) and then q(None) on w.
                    if (!isOriginal && start != end) {
                        fieldState.w.h(true);
                    } else {
                        y2.r0_2 manager = fieldState.w;
                        manager.t(false);
                        manager.q(l2.i0.None);
                    }
                    // The value handed to s.v is a k5.w_2 built from the same text r.a, the range
                    // f5.f0_2.b(start, end) and null. Setting changed to true tells the caller the
                    // selection was applied.
                    fieldState.s.v.invoke(new k5.w_2(fieldState.r.a, f5.f0_2.b(start, end), null));
                    changed = true;
                } else {
                    // Out of range: w.t(false) and q(None) still run, but no value is sent and the
                    // method returns false.
                    y2.r0_2 manager = fieldState.w;
                    manager.t(false);
                    manager.q(l2.i0.None);
                }
            }
        }
        return changed;
    }

    /**
     * Gives each entry its own store, looked up by entry.b in the map held by the owner derived
     * from the captured parent. The entry's content is then composed with a remembered v7.b_2
     * owner provided around it.
     */
    private final Object renderWithViewModelStore(Object first, Object second, Object third) {
        androidx.lifecycle.d1_2 parentStore = (androidx.lifecycle.d1_2) captured;
        ha.d_2 entry = (ha.d_2) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        // If bits 6 carry no caller information, changedInstance fills them in: 4 when entry is a
        // different instance from the last run, 2 when it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(entry) ? 4 : 2;
        }
        // With entry unchanged (2) and bit 16 set, changed is 18, and 18 & 0x13 = 18 lets the
        // composer skip. A new entry sets 4 instead, giving 20 & 0x13 = 16, which forces the body
        // to run.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // ia0.b_2.i is called on the captured parent on every run to reach the map of stores.
            v7.a_2 owner = ia0.b_2.i(parentStore);
            Object key = entry.b;
            LinkedHashMap stores = owner.a;
            // Created lazily: the first time a key appears, a new store is put in the map. Later
            // runs and any entries sharing the same key get that same store object.
            Object store = stores.get(key);
            if (store == null) {
                store = new androidx.lifecycle.d1_2();
                stores.put(key, store);
            }
            androidx.lifecycle.d1_2 entryStore = (androidx.lifecycle.d1_2) store;
            ab.g_2 registryOwner = (ab.g_2) composer.consume(bb.a_2.a);
            // The v7.b_2 owner is remembered without a key, so it is built once from the registry
            // owner and store seen on the first run.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new v7.b_2(registryOwner, entryStore);
                composer.updateRememberedValue(remembered);
            }
            v7.b_2 storeOwner = (v7.b_2) remembered;
            // CompositionLocalProvider exposes the remembered owner to the content, which is
            // created with key 1108866301 from ha.c_2(entry, 4, 0).
            CompositionLocalKt.CompositionLocalProvider(t7.a_2.a.a(storeOwner),
                    ComposableLambdaFactory.create(1108866301, true, new ha.c_2(entry, 4, (byte) 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * List divider: drawn below each entry except the one whose index equals
     * hy.e_2.G(state.entries).
     */
    private final Object renderEntryDivider(Object first, Object second, Object third) {
        entries.EntriesState state = (entries.EntriesState) captured;
        int index = (Integer) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        // With no caller information, composer.changed(index) fills in 4 if the index differs from
        // the last run and 2 if it does not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        // Same skip rule as renderWithViewModelStore: changed 18 (index unchanged with bit 16 set)
        // may skip, while changed 20 (new index) runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // No divider after the last entry.
            if (index != hy.e_2.G(state.entries)) {
                composer.startReplaceGroup(-77426286);
                float inset = 16;
                // Inset 16 is passed to three of the four padding positions, and the second is 0.
                widgets.Divider.draw(LayoutFacade.padding(Modifier.Companion, inset, 0.0F, inset, inset, 2), 0L, composer, 2);
                composer.endReplaceGroup();
            } else {
                // Empty group under its own key, so moving between the divider and no-divider
                // cases swaps groups cleanly.
                composer.startReplaceGroup(-77237930);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same spacer rule as kind 4: d1.v_2.u with 44 unless hideBottomSpacer is set, using group
     * keys of its own.
     */
    private final Object renderDetailsSpacer(Object first, Object second, Object third) {
        details.DetailsState state = (details.DetailsState) captured;
        RowScope scope = (RowScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (!state.hideBottomSpacer) {
                composer.startReplaceGroup(515521408);
                d1.v_2.u(Modifier.Companion, 44, composer, false);
            } else {
                composer.startReplaceGroup(515590600);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Zoomable image: a centred, clipped box that scales and pans a remote image with remembered
     * gesture state.
     */
    private final Object renderZoomableImage(Object first, Object second, Object third) {
        zoom.ZoomImageState state = (zoom.ZoomImageState) captured;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        boolean shouldRender = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            String imageUrl = state.imageUrl;
            // A null imageUrl, or one for which bs.o_2.u0 returns true, emits nothing. The method
            // still returns Unit and does not call skipToGroupEnd, because the body did run.
            if (imageUrl != null && !bs.o_2.u0(imageUrl)) {
                // Scale starts at 1.0 and the offset at a4.c_2(0L). Both are remembered without
                // keys, so a zoom or pan is kept across recompositions.
                Object rememberedScale = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                if (rememberedScale == emptySlot) {
                    rememberedScale = ComposerHelper.mutableStateOf(1.0F);
                    composer.updateRememberedValue(rememberedScale);
                }
                MutableState scaleState = (MutableState) rememberedScale;
                Object rememberedOffset = composer.rememberedValue();
                if (rememberedOffset == emptySlot) {
                    rememberedOffset = ComposerHelper.mutableStateOf(new a4.c_2(0L));
                    composer.updateRememberedValue(rememberedOffset);
                }
                MutableState offsetState = (MutableState) rememberedOffset;
                long backgroundColor = ((theme.ThemeColors) composer.consume(theme.ThemeSetup.localColors)).background();
                b4.u0_2 rectangleShape = RectangleShapeKt.getRectangleShape();
                Modifier clippedModifier = y3.f_2.c(
                        ClipKt.clip(BackgroundModifiers.background(Modifier.Companion, backgroundColor, rectangleShape), RoundedShapes.rounded(16)));
                Modifier fillMaxSize = LayoutFacade.fillMaxSize;
                Modifier filledModifier = clippedModifier.e(fillMaxSize);
                Object handler = composer.rememberedValue();
                if (handler == emptySlot) {
                    // The handler is remembered once with both states, so it works on the same
                    // MutableState objects the image reads below. p4.j0_2.a receives Unit as its
                    // key.
                    handler = new ZoomPointerHandler(scaleState, offsetState, 1);
                    composer.updateRememberedValue(handler);
                }
                Modifier gestureModifier = p4.j0_2.a(filledModifier, unit, (PointerInputEventHandler) handler);
                // Centred Box node whose only child is the image; it is built with the same node
                // sequence as the inline cases.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, gestureModifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer integer = hashCode;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                ComposerUpdater.b(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Scale and pan come from the pointer handler's state; the offset is packed as two floats.
                components.Components.remoteImage(b4.h0_2.w(fillMaxSize, ((Number) scaleState.getValue()).floatValue(),
                        ((Number) scaleState.getValue()).floatValue(), 0.0F,
                        Float.intBitsToFloat((int) (((a4.c_2) offsetState.getValue()).a >> 32)),
                        Float.intBitsToFloat((int) (((a4.c_2) offsetState.getValue()).a & 0xffffffffL)), 0.0F, 0.0F,
                        null, false, 524260), state.imageUrl, s4.h_2.a, null, 0.0F, false, composer, 384, 248);
                // Closes the Box. The image's scale and offset are read from the states on each
                // run, so updates from the handler appear on recomposition.
                composer.endNode();
            }
            return unit;
        }
        // Reached only when shouldExecute returns false.
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * Scanner row: a spacer of spacerHeight in every mode except SCAN, which emits an empty group.
     */
    private final Object renderScannerSpacer(Object first, Object second, Object third) {
        scanner.ScannerState state = (scanner.ScannerState) captured;
        RowScope scope = (RowScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The modes compare by reference, so only the SCAN constant itself hides the spacer.
            if (state.mode != scanmode.ScanMode.SCAN) {
                composer.startReplaceGroup(-1959450451);
                d1.v_2.u(Modifier.Companion, app.platform.Dimens.spacerHeight, composer, false);
            } else {
                composer.startReplaceGroup(-613368019);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opposite polarity to the hideBottomSpacer variants: the 44 spacer appears only when
     * showBottomSpacer is true.
     */
    private final Object renderSummarySpacer(Object first, Object second, Object third) {
        summary.SummaryState state = (summary.SummaryState) captured;
        RowScope scope = (RowScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (state.showBottomSpacer) {
                composer.startReplaceGroup(239883779);
                d1.v_2.u(Modifier.Companion, 44, composer, false);
            } else {
                composer.startReplaceGroup(-1153499001);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
