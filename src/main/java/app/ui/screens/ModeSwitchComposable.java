/*
 * Packs the arguments for one of thirteen branches into a single Function2 that Compose calls with
 * a Composer and a changed mask. Each constructor stores its arguments in the generic slots
 * target, primary, secondary, callback, extra and flag, and sets kind either to a fixed value or
 * to one passed in by the caller. invoke switches on kind, casts the slots back to the types that
 * branch expects and, in every branch except kind 3, delegates to a named composable with a fixed
 * flags value. Kind 3 instead lays out a notice row directly, with an optional icon, a text column
 * and a close button.
 */
package app.ui.screens;











import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import c2.i2_2;
import c2.k2_2;
import c2.o2_2;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.ProvidableCompositionLocal;
import e3.t2_2;

import java.util.List;

import cards.ItemCardKt;
import choices.ChoiceFieldKt;
import theme.ThemeColors;
import components.CommonComposables;
import designsystem.ButtonStyle;
import designsystem.Components;
import details.DetailRowsKt;
import formmodels.FormState;
import forms.FormKt;
import icons.AppIcon;
import items.ItemModel;
import menus.MenuColors;
import menus.MenuKt;
import menus.MenuSizes;
import menus.MenuState;
import nodeutil.NodeUpdates;
import notices.NoticeType;
import overlaymodels.OverlayState;
import overlays.OverlayKt;
import selection.OptionListKt;
import sheetmodels.SheetModel;
import app.ui.screens.SheetsKt;
import slots.ContentSlot;
import spacing.Spacers;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;

public final class ModeSwitchComposable implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 11 have their own cases; any other value, such as
     * the 12 set by the overlay constructor, falls to the default overlay branch.
     */
    public final int kind;
    /**
     * The type of each slot depends on kind. For example, callback is a Function0 in most branches
     * but a String in kind 1, a List in kind 4, the i4.f_2 painter type in kind 8 and MenuSizes in
     * kind 9. A slot filled for one kind therefore fails with ClassCastException if read by a
     * branch expecting another type.
     */
    public final Object callback;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    /**
     * Passed to every branch as a boolean argument; in kind 3 it decides whether the notice icon
     * and spacer are drawn.
     */
    public final boolean flag;
    public final Object target;

    /**
     * Builds the kind 10 menu button: callback is the click action, primary and secondary the
     * title and subtitle, extra the ButtonStyle and target the modifier.
     */
    public ModeSwitchComposable(Function0 callback, String primary, String secondary, ButtonStyle extra, boolean flag,
            Modifier target, int flags) {
        kind = 10;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.flag = flag;
        this.target = target;
    }

    // Renders the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case except 3 reads changedArg only to check that it is a non-null Integer (null
        // throws on getClass). Each passes a fixed odd constant through updateChangedFlags, so the
        // delegate always sees bit 0 set, the same bit that kind 3 hands to shouldExecute as its
        // second argument.
        switch (kind) {
            case 0:
                {
                    // Kind 0 feeds InputRowsKt.inputRow: primary is the text, secondary its change
                    // callback, and callback and extra are two actions.
                    Modifier modifier = (Modifier) this.target;
                    String text = (String) primary;
                    Function1 onChange = (Function1) secondary;
                    Function0 onAction = (Function0) callback;
                    Function0 onSecondaryAction = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    InputRowsKt.inputRow(modifier, text, flag, onChange, onAction, onSecondaryAction, composer, flags);
                    break;
                }
            case 1:
                {
                    // No fixed-kind constructor sets kind 1; it comes from one of the two
                    // constructors that take kind. Here primary, secondary, callback and extra
                    // must all be Strings for detailRow.
                    Modifier modifier = (Modifier) this.target;
                    String title = (String) primary;
                    String value = (String) secondary;
                    String label = (String) callback;
                    String hint = (String) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DetailRowsKt.detailRow(modifier, flag, title, value, label, hint, composer, flags);
                    break;
                }
            case 2:
                {
                    // For kind 2, primary is the option list, secondary the selection callback,
                    // callback the dismiss action, and extra a Function2 item content slot passed
                    // to optionList.
                    Modifier modifier = (Modifier) this.target;
                    List options = (List) primary;
                    Function1 onSelect = (Function1) secondary;
                    Function0 onDismiss = (Function0) callback;
                    Function2 itemContent = (Function2) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    OptionListKt.optionList(modifier, flag, options, onSelect, onDismiss, itemContent, composer, flags);
                    break;
                }
            case 3:
                {
                    // Kind 3 keeps target as the NoticeType whose icon is shown, callback as the
                    // close action, and three strings as title, subtitle and caption.
                    NoticeType noticeType = (NoticeType) this.target;
                    Function0 onClose = (Function0) callback;
                    String title = (String) primary;
                    String subtitle = (String) secondary;
                    String caption = (String) extra;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The composer may skip only when the low two bits of changed equal 2; for
                    // example changed 2 allows skipping, while 3 (bit 0 set) or 0 runs the layout.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillMaxWidth = o2_2.d(companion, 1.0F);
                        float spacing = Dimens.itemSpacing;
                        float horizontalPadding = Dimens.horizontalPadding;
                        // The outer row spans the full width, with horizontalPadding in the first
                        // and third padding positions and itemSpacing in the second and fourth.
                        Modifier rowModifier = c2.d_2.G(fillMaxWidth, horizontalPadding, spacing, horizontalPadding, spacing);
                        u3.f_2 verticalAlignment = u3.b_2.k;
                        k2_2 rowPolicy = i2_2.a(c2.k.a, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = u3.a_2.c(composer, rowModifier);
                        u4.h_2.b1.getClass();
                        // nodeConstructor and the setters fetched after it are reused for the
                        // inner column node, so both nodes are opened and filled the same way.
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, setLocals, rowLocals);
                        Integer rowKeyHashValue = rowKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, setKeyHash, rowKeyHashValue);
                        u4.d_2 applyKeyHash = ComposeUiNode.h;
                        t2_2.b(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, setModifier, rowMaterialized);
                        // Each branch opens a replace group with its own key, so toggling flag
                        // swaps the icon group instead of reusing its slots. The icon is drawn at
                        // size 40 from noticeType.icon(), and a null NoticeType throws at getClass
                        // before that.
                        if (flag) {
                            composer.startReplaceGroup(-882955016);
                            noticeType.getClass();
                            w1.n_2.d(CommonComposables.painter(noticeType.icon()), null, o2_2.n(companion, 40), null, 0.0F,
                                    null, composer, 432, 120);
                            // Like the R8 form (app.ui.spacing.Spacers.bottomSpacer), the spacer
                            // call also closes this replace group.
                            Spacers.horizontalSpacer(companion, spacing, composer, false);
                        } else {
                            composer.startReplaceGroup(-882573499);
                            composer.endReplaceGroup();
                        }
                        if (!(1.0F > 0.0)) {
                            d2.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The column's modifier is a weight of 1 with the fill argument true. The
                        // column node is then built like the row, but with its own measure policy,
                        // locals and key hash.
                        c2.p1_2 weight = new c2.p1_2(1.0F, true);
                        c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = u3.a_2.c(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerUpdater.set(composer, setLocals, columnLocals);
                        // The key hash is written through NodeUpdates.setCompositeKeyHash, which
                        // receives both the setter and the ComposeUiNode.h update that the row
                        // applied separately.
                        NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUpdater.set(composer, setModifier, columnMaterialized);
                        ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
                        // The title uses the title3 style and the primaryText color; the subtitle
                        // and caption below use secondaryText.
                        TextStyle titleStyle = ((ThemeHolder) composer.consume(typographyLocal)).title3;
                        ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                        Components.text(title, titleStyle, 0L, ((ThemeColors) composer.consume(colorsLocal)).primaryText(), 0, 0,
                                0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null,
                                false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                                null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                        // A null subtitle or caption still opens and closes an empty group, keyed
                        // one less than the filled group (2080242781 against 2080242782), so the
                        // group layout differs deterministically by presence.
                        if (subtitle == null) {
                            composer.startReplaceGroup(2080242781);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2080242782);
                            // The subtitle style is the body style copied through TextStyle.a with
                            // a j5.t_2(1) value supplied.
                            Components.text(subtitle,
                                    TextStyle.a(((ThemeHolder) composer.consume(typographyLocal)).body, 0L, 0L, null,
                                    new j5.t_2(1), null, 0L, null, 0, 0L, null, null, 16777207), 0L,
                                    ((ThemeColors) composer.consume(colorsLocal)).secondaryText(), 0, 0, 0, false, null, null,
                                    null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                                    null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null,
                                    false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                            composer.endReplaceGroup();
                        }
                        if (caption == null) {
                            composer.startReplaceGroup(2080622221);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2080622222);
                            Components.text(caption, ((ThemeHolder) composer.consume(typographyLocal)).caption, 0L,
                                    ((ThemeColors) composer.consume(colorsLocal)).secondaryText(), 0, 0, 0, false, null, null,
                                    null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                                    null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null,
                                    false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                            composer.endReplaceGroup();
                        }
                        // Closes the column, so the close button that follows becomes the row's
                        // last child; the second endNode then closes the row.
                        composer.endNode();
                        // The close button uses the CLOSE icon tinted with iconTint at
                        // Dimens.iconButtonSize, and receives onClose.
                        Components.iconButton(null, CommonComposables.painter(AppIcon.CLOSE),
                                ((ThemeColors) composer.consume(colorsLocal)).iconTint(), Dimens.iconButtonSize, null, 0.0F, 0L,
                                0.0F, null, null, false, false, false, null, onClose, 0.0F, composer, 0, 0, 49137);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Kind 3 returns here rather than breaking, with the same Unit result as the
                    // other branches.
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Kind 4 comes from the choice constructor: primary is the title, callback the
                    // options list, and secondary and extra two Function1 callbacks for
                    // choiceField.
                    Modifier modifier = (Modifier) this.target;
                    String title = (String) primary;
                    List options = (List) callback;
                    Function1 onSelect = (Function1) secondary;
                    Function1 onChange = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ChoiceFieldKt.choiceField(modifier, title, options, flag, onSelect, onChange, composer, flags);
                    break;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) this.target;
                    // For kind 5, primary must be an ItemModel, and callback, extra and secondary
                    // are three actions for itemCard. No fixed-kind constructor sets 5.
                    ItemModel item = (ItemModel) primary;
                    Function0 onClick = (Function0) callback;
                    Function0 onSecondaryClick = (Function0) extra;
                    Function0 onDismiss = (Function0) secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ItemCardKt.itemCard(modifier, item, flag, onClick, onSecondaryClick, onDismiss, composer, flags);
                    break;
                }
            case 6:
                {
                    // Kind 6 matches the SheetModel constructor; its four Function0 slots are
                    // handed to actionSheet in the order callback, extra, primary, secondary.
                    SheetModel model = (SheetModel) this.target;
                    Function0 onConfirm = (Function0) callback;
                    Function0 onCancel = (Function0) extra;
                    Function0 onPrimary = (Function0) primary;
                    Function0 onSecondary = (Function0) secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SheetsKt.actionSheet(model, flag, onConfirm, onCancel, onPrimary, onSecondary, composer, flags);
                    break;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) this.target;
                    String title = (String) primary;
                    String message = (String) secondary;
                    // Kind 7 matches the confirm constructor and uses the constant 24583 where
                    // most branches use 1.
                    Function0 onConfirm = (Function0) callback;
                    Function0 onCancel = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24583);
                    CommonComposables.confirmRow(modifier, title, message, flag, onConfirm, onCancel, composer, flags);
                    break;
                }
            case 8:
                {
                    Modifier modifier = (Modifier) this.target;
                    String title = (String) primary;
                    List items = (List) secondary;
                    // Kind 8 reads callback as the painter for dropdownField and extra as an
                    // o3.g_2 content value.
                    i4.f_2 icon = (i4.f_2) callback;
                    o3.g_2 content = (o3.g_2) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(102236161);
                    CommonComposables.dropdownField(modifier, title, items, icon, flag, content, composer, flags);
                    break;
                }
            case 9:
                {
                    // Kind 9 reads target as an AppIcon rather than a Modifier, and menuItem
                    // receives no modifier.
                    String title = (String) primary;
                    AppIcon icon = (AppIcon) this.target;
                    MenuColors colors = (MenuColors) secondary;
                    MenuSizes sizes = (MenuSizes) callback;
                    MenuState state = (MenuState) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    MenuKt.menuItem(flag, title, icon, colors, sizes, state, composer, flags);
                    break;
                }
            case 10:
                {
                    // Kind 10 is produced by the first constructor and passes 199681 to
                    // updateChangedFlags.
                    Function0 onClick = (Function0) callback;
                    String title = (String) primary;
                    String subtitle = (String) secondary;
                    ButtonStyle style = (ButtonStyle) extra;
                    Modifier modifier = (Modifier) this.target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(199681);
                    MenuKt.menuButton(onClick, title, subtitle, style, flag, modifier, composer, flags);
                    break;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) this.target;
                    // Kind 11 needs a FormState in primary and is reachable only through the
                    // kind-taking constructors.
                    FormState state = (FormState) primary;
                    Function0 onSubmit = (Function0) callback;
                    Function0 onCancel = (Function0) extra;
                    Function1 onChange = (Function1) secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                    FormKt.formSection(modifier, state, flag, onSubmit, onCancel, onChange, composer, flags);
                    break;
                }
            default:
                {
                    // The default branch serves kind 12 from the overlay constructor. target,
                    // primary, secondary and extra are cast to OverlayState, u3.c_2, PaddingValues
                    // and ContentSlot, so any other unmatched kind with differently typed slots
                    // throws here.
                    OverlayState overlayState = (OverlayState) this.target;
                    u3.c_2 alignment = (u3.c_2) primary;
                    PaddingValues padding = (PaddingValues) secondary;
                    ContentSlot slot = (ContentSlot) extra;
                    Function0 onDismiss = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    OverlayKt.overlay(flag, overlayState, alignment, padding, slot, onDismiss, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the kind 6 sheet wrapper. Each of the four actions lands in the slot named by its
     * parameter, and invoke reorders them for actionSheet.
     */
    public ModeSwitchComposable(SheetModel target, boolean flag, Function0 callback, Function0 extra, Function0 primary,
            Function0 secondary, int flags) {
        kind = 6;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes kind from the caller. primary is stored as any Object and secondary as an ro.e_2, so
     * the caller must pick a kind whose casts accept what was stored.
     */
    public ModeSwitchComposable(Modifier target, Object primary, boolean flag, Function0 callback, Function0 extra,
            ro.e_2 secondary, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.secondary = secondary;
    }

    /**
     * Builds kind 7: the modifier, the title and message strings, flag, and the two actions for
     * confirmRow.
     */
    public ModeSwitchComposable(Modifier target, String primary, String secondary, boolean flag, Function0 callback,
            Function0 extra, int flags) {
        kind = 7;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Builds kind 8: the painter goes in callback and the o3.g_2 value in extra.
     */
    public ModeSwitchComposable(Modifier target, String primary, List secondary, i4.f_2 callback, boolean flag,
            o3.g_2 extra, int flags) {
        kind = 8;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Builds kind 4: the options List goes in callback, and the two Function1 callbacks go in
     * secondary and extra.
     */
    public ModeSwitchComposable(Modifier target, String primary, List callback, boolean flag, Function1 secondary,
            Function1 extra, int flags) {
        kind = 4;
        this.target = target;
        this.primary = primary;
        this.callback = callback;
        this.flag = flag;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Builds kind 0 for inputRow; secondary holds the text change callback.
     */
    public ModeSwitchComposable(Modifier target, String primary, boolean flag, Function1 secondary, Function0 callback,
            Function0 extra, int flags) {
        kind = 0;
        this.target = target;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Generic form with a caller-chosen kind and untyped slots. Whether the stored types fit the
     * chosen branch is checked only by the casts in invoke.
     */
    public ModeSwitchComposable(Modifier target, boolean flag, Object primary, Object secondary, Object callback,
            Object extra, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Sets kind 12, which has no case of its own and therefore runs the default overlay branch.
     */
    public ModeSwitchComposable(boolean flag, OverlayState target, u3.c_2 primary, PaddingValues secondary, ContentSlot extra,
            Function0 callback, int flags) {
        kind = 12;
        this.flag = flag;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Sets kind 3 for the inline notice row. Unlike the other constructors it takes no flags
     * argument, and subtitle and caption may be null.
     */
    public ModeSwitchComposable(boolean flag, NoticeType target, Function0 callback, String primary, String secondary,
            String extra) {
        kind = 3;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Sets kind 9: target holds the AppIcon and callback the MenuSizes.
     */
    public ModeSwitchComposable(boolean flag, String primary, AppIcon target, MenuColors secondary, MenuSizes callback,
            MenuState extra, int flags) {
        kind = 9;
        this.flag = flag;
        this.primary = primary;
        this.target = target;
        this.secondary = secondary;
        this.callback = callback;
        this.extra = extra;
    }
}
