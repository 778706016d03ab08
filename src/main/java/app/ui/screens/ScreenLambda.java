/*
 * Renders an information row as a Compose content lambda: a horizontal row with a leading icon, a
 * text column of one or two lines, and a full-width button. The button's click handler is
 * remembered across compositions. The constructor that was used sets switchId and decides what
 * each Object field holds. The ImageVector/TextTranslations/ButtonStyle constructor leads to
 * branch 0, which draws a titled icon and resolves translated strings. The
 * String/ButtonAppearance/ClaimsCategory constructor leads to the default branch, which draws a
 * status icon in a coloured box and uses plain strings. Both branches open each layout node with
 * startNode, set its measure policy, locals, key hash and modifier, and close it with endNode.
 */
package app.ui.screens;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import app.callback.ChainedAction;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.icons.AccountStatusContent;
import app.locale2.TextTranslations;
import app.platform.Dimens;
import androidx.compose.runtime.Composer;
import app.state6.ComposerUpdater;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import app.ui.button2.ButtonAppearance;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.modifier.BackgroundModifiers;
import app.claims.ClaimsCategory;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import helpers.HashUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;
import layouts.LayoutScope;
import androidx.compose.runtime.CompositionLocalMap;
import node.NodeFields;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import shapes.Colors;
import tints.Click;
import ui.brush.ComposeMeasure;
import androidx.compose.ui.unit.Dp;
import widgets.ActionLambda;
import widgets.ForwarderText;

public final class ScreenLambda implements Function3 {
    // 0: icon row with a text button; otherwise: status icon row with a styled button
    public final int switchId;
    public final long $color;
    public final Function0 $onClick;
    /**
     * These Object-typed fields hold different types depending on the constructor. invoke casts
     * them per branch, so a field holding the wrong type would throw ClassCastException there.
     */
    public final Object $title;
    public final Object $leadingContent;
    public final long $verticalContentPadding;
    public final Object $content;
    public final Object $trailingText;
    public final long $trailingSymbolSize;
    public final TextStyle $trailingSymbolColor;
    public final Object $subtitle;
    public final long $subtitleSize;
    public final TextStyle $subtitleColor;

    /**
     * Sets switchId to 1, so invoke takes the default branch. Here title becomes the button label,
     * appearance the button's look, category the status icon, trailingText the first line and
     * subtitle the optional second line.
     */
    public ScreenLambda(long color, Function0 onClick, String title, ButtonAppearance appearance, long verticalContentPadding, ClaimsCategory category, String trailingText, long trailingSymbolSize, TextStyle trailingSymbolColor, String subtitle, long subtitleSize, TextStyle subtitleColor) {
        this.switchId = 1;
        this.$color = color;
        this.$onClick = onClick;
        this.$title = title;
        this.$leadingContent = appearance;
        this.$verticalContentPadding = verticalContentPadding;
        this.$content = category;
        this.$trailingText = trailingText;
        this.$trailingSymbolSize = trailingSymbolSize;
        this.$trailingSymbolColor = trailingSymbolColor;
        this.$subtitle = subtitle;
        this.$subtitleSize = subtitleSize;
        this.$subtitleColor = subtitleColor;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Object subtitle = this.$subtitle;
        Object trailingText = this.$trailingText;
        Object content = this.$content;
        Object leadingContent = this.$leadingContent;
        Object title = this.$title;
        Function0 onClick = this.$onClick;
        int kind = this.switchId;
        Unit unit = Unit.INSTANCE;
        // Fetched once and compared by identity with rememberedValue() to spot a slot that
        // remember has never written.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                layoutScope.getClass();
                // For example, flags 0x10 makes (flags & 0x11) equal 16, so the second argument is
                // false; flags 0x11 makes it true.
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    float padding = Dimens.edgePadding;
                    // The same edgePadding value fills three of the four padding arguments, with
                    // 0.0f in the second.
                    Modifier rowModifier = LayoutFacade.padding(Modifier.Companion, padding, 0.0f, padding, padding, 2);
                    Arrangement.HorizontalOrVertical rowArrangement = Arrangement.spaced(Dimens.rowSpacing);
                    Alignment alignment = Alignment.Companion.getCenterVertically();
                    // Row children are spaced by rowSpacing and centred vertically. The same
                    // alignment object is reused for the text column below.
                    MeasurePolicy rowPolicy = LayoutFacade.measurePolicy(rowArrangement, alignment, composer, 48);
                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node opens. The ComposerUpdater calls after startNode then apply
                    // them to that node.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each startNode needs a matching endNode. This row node stays open until the
                    // last endNode, which makes the icon, the text column and the button its
                    // children.
                    composer.startNode();
                    // getInserting is true the first time this position is composed, so a new node
                    // is built from nodeFactory; otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    // These setter functions are fetched once and reused for the nested column
                    // node, so later ComposerUpdater.set calls receive the same objects.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer, setPolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer, setLocals, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, setKeyHash, Integer.valueOf(keyHash));
                    // For this first node the key hash is set and NodeFields.init is applied
                    // separately. Nested nodes pass both to HashUtils.updateCompositeKeyHash
                    // instead.
                    Function1 keyHashInit = NodeFields.init;
                    ComposerUpdater.init(composer, keyHashInit);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, setModifier, materialized);
                    float iconSize = Dimens.iconSize;
                    float iconInnerSize = Dimens.iconInnerSize;
                    // The cast to ImageVector holds because only the ImageVector constructor sets
                    // switchId to 0. $color and $verticalContentPadding are passed straight to
                    // renderTitledButton.
                    ChipsKt.renderTitledButton(null, (ImageVector) title, this.$color, iconSize, new Dp(iconInnerSize), Dimens.iconOffset, this.$verticalContentPadding, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 0, 0, 65409);
                    Modifier columnModifier = LayoutFacade.padding(Modifier.Companion, Dimens.textPadding);
                    MeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.spaced(Dimens.textSpacing), alignment, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // A second node, nested inside the open row, holds the text column. It closes
                    // at the endNode after the optional second line.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposerUpdater.set(composer, setPolicy, columnPolicy);
                    ComposerUpdater.set(composer, setLocals, columnLocals);
                    HashUtils.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashInit);
                    ComposerUpdater.set(composer, setModifier, columnMaterialized);
                    // content holds the first translated text in this branch. It is drawn with the
                    // trailing symbol size and style fields.
                    String firstText = StringResourcesKt.stringResource((TextTranslations) content, composer, 0);
                    ComposeMeasure firstMeasure = new ComposeMeasure(3);
                    ForwarderText.render(0, 0, 0, 0, 0, 130042, this.$trailingSymbolSize, 0L, 0L, 0L, composer, this.$trailingSymbolColor, null, firstText, firstMeasure, null, false);
                    // The second line is optional. When it is null, an empty replace group with a
                    // different key is still opened and closed, so each outcome records a group
                    // under its own key and the slots that follow stay aligned.
                    if (((TextTranslations) trailingText) != null) {
                        composer.startReplaceGroup(-1521468161);
                        String secondText = StringResourcesKt.stringResource((TextTranslations) trailingText, composer, 0);
                        ComposeMeasure secondMeasure = new ComposeMeasure(3);
                        ForwarderText.render(0, 0, 0, 0, 0, 130042, this.$subtitleSize, 0L, 0L, 0L, composer, this.$subtitleColor, null, secondText, secondMeasure, null, false);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1521247131);
                        composer.endReplaceGroup();
                    }
                    // Closes the text column, so the button that follows is its sibling inside the
                    // row.
                    composer.endNode();
                    Modifier fullWidth = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The button fills the width, and buttonMinHeight is passed as the third
                    // argument, after 0.0f.
                    Modifier buttonModifier = LayoutFacade.minSize(fullWidth, 0.0f, Dimens.buttonMinHeight, 1);
                    String buttonLabel = StringResourcesKt.stringResource((TextTranslations) leadingContent, composer, 0);
                    // The click wrapper is remembered and rebuilt only when onClick differs from
                    // the previous composition's value or the slot is still empty. This avoids
                    // allocating a new ActionLambda on each recomposition.
                    boolean changed = composer.changed(onClick);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ActionLambda(29, onClick);
                        composer.updateRememberedValue(cached);
                    }
                    // In this branch subtitle holds the ButtonStyle and leadingContent holds the
                    // button label text.
                    ButtonKt.LabeledButton(buttonLabel, (Function0) cached, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, false, (ButtonStyle) subtitle, null, 0.0f, false, false, null, null, composer, 0, 0, 2088892);
                    // Closes the row node that was opened first.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // These casts match the switchId 1 constructor's types. switchId keeps fields set
                // by the other constructor from reaching them.
                String titleText = (String) title;
                ButtonAppearance appearance = (ButtonAppearance) leadingContent;
                ClaimsCategory category = (ClaimsCategory) content;
                String trailing = (String) trailingText;
                String subtitleText = (String) subtitle;
                LayoutScope layoutScope2 = (LayoutScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                layoutScope2.getClass();
                if (composer2.shouldRender(flags2 & 1, (flags2 & 0x11) != 16)) {
                    float padding2 = Dimens.edgePadding;
                    Modifier rowModifier2 = LayoutFacade.padding(Modifier.Companion, padding2, 0.0f, padding2, padding2, 2);
                    Arrangement.HorizontalOrVertical rowArrangement2 = Arrangement.spaced(Dimens.rowSpacing);
                    Alignment alignment2 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy2 = LayoutFacade.measurePolicy(rowArrangement2, alignment2, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.compoundKey);
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, rowModifier2);
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.reuseNode();
                    }
                    Function2 setPolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer2, setPolicy2, rowPolicy2);
                    Function2 setLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer2, setLocals2, localMap2);
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer2, setKeyHash2, Integer.valueOf(keyHash2));
                    Function1 keyHashInit2 = NodeFields.init;
                    ComposerUpdater.init(composer2, keyHashInit2);
                    Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer2, setModifier2, materialized2);
                    // The icon sits in a box with a $color background drawn in Colors.shape,
                    // padded by edgePadding on every side, unlike the row.
                    Modifier boxModifier = LayoutFacade.padding(BackgroundModifiers.background(Modifier.Companion, this.$color, Colors.shape), padding2);
                    // Box children are aligned to the top start.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer2.compoundKey);
                    CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.reuseNode();
                    }
                    ComposerUpdater.set(composer2, setPolicy2, boxPolicy);
                    ComposerUpdater.set(composer2, setLocals2, boxLocals);
                    HashUtils.updateCompositeKeyHash(boxKeyHash, composer2, setKeyHash2, composer2, keyHashInit2);
                    ComposerUpdater.set(composer2, setModifier2, boxMaterialized);
                    // The status icon is chosen from category and sized to iconSize;
                    // $verticalContentPadding goes into the Click value.
                    AccountStatusContent.StatusIcon(category, LayoutFacade.size(Modifier.Companion, Dimens.iconSize), new Click(this.$verticalContentPadding, 5), 0L, null, composer2, 0, 120);
                    // Closes the box before the text column opens, so the box and the column are
                    // siblings in the row.
                    composer2.endNode();
                    Modifier columnModifier2 = LayoutFacade.padding(Modifier.Companion, Dimens.textPadding);
                    MeasurePolicy columnPolicy2 = LayoutFacade.measurePolicy(Arrangement.spaced(Dimens.textSpacing), alignment2, composer2, 48);
                    int columnKeyHash2 = Long.hashCode(composer2.compoundKey);
                    CompositionLocalMap columnLocals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized2 = ComposedModifierKt.materializeModifier(composer2, columnModifier2);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.reuseNode();
                    }
                    ComposerUpdater.set(composer2, setPolicy2, columnPolicy2);
                    ComposerUpdater.set(composer2, setLocals2, columnLocals2);
                    HashUtils.updateCompositeKeyHash(columnKeyHash2, composer2, setKeyHash2, composer2, keyHashInit2);
                    ComposerUpdater.set(composer2, setModifier2, columnMaterialized2);
                    ComposeMeasure firstMeasure2 = new ComposeMeasure(3);
                    // trailing is drawn as the first line. Unlike branch 0, the strings are used
                    // as given and not resolved as translations.
                    ForwarderText.render(0, 0, 0, 0, 0, 130042, this.$trailingSymbolSize, 0L, 0L, 0L, composer2, this.$trailingSymbolColor, null, trailing, firstMeasure2, null, false);
                    // subtitleText must not be null, since length() on null throws
                    // NullPointerException. A one-character subtitle has length 1 and is drawn;
                    // length 0 records only the empty group.
                    if (subtitleText.length() > 0) {
                        composer2.startReplaceGroup(645801264);
                        ComposeMeasure secondMeasure2 = new ComposeMeasure(3);
                        ForwarderText.render(0, 0, 0, 0, 0, 130042, this.$subtitleSize, 0L, 0L, 0L, composer2, this.$subtitleColor, null, subtitleText, secondMeasure2, null, false);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(646007879);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                    Modifier fullWidth2 = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier buttonModifier2 = LayoutFacade.minSize(fullWidth2, 0.0f, Dimens.buttonMinHeight, 1);
                    boolean changed2 = composer2.changed(onClick);
                    Object cached2 = composer2.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        // Same remember pattern as branch 0, but the handler wrapped around
                        // onClick is a ChainedAction.
                        cached2 = new ChainedAction(17, onClick);
                        composer2.updateRememberedValue(cached2);
                    }
                    // title is the button's label and appearance its look; the remembered callback
                    // handles clicks.
                    app.ui.button2.ButtonKt.buttonWithLabel((Function0) cached2, buttonModifier2, titleText, null, appearance, null, false, false, null, 0L, 0.0f, null, composer2, 0, 16360);
                    // Closes the row node, ending the box, the column and the button as its
                    // children.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Sets switchId to 0. icon is kept in $title, buttonLabel in $leadingContent, buttonStyle in
     * $subtitle, firstText in $content and secondText in $trailingText, and branch 0 reads them
     * from those fields.
     */
    public ScreenLambda(ImageVector icon, long color, long verticalContentPadding, TextTranslations buttonLabel, Function0 onClick, ButtonStyle buttonStyle, TextTranslations firstText, long trailingSymbolSize, TextStyle trailingSymbolColor, TextTranslations secondText, long subtitleSize, TextStyle subtitleColor) {
        this.switchId = 0;
        this.$title = icon;
        this.$color = color;
        this.$verticalContentPadding = verticalContentPadding;
        this.$leadingContent = buttonLabel;
        this.$onClick = onClick;
        this.$subtitle = buttonStyle;
        this.$content = firstText;
        this.$trailingSymbolSize = trailingSymbolSize;
        this.$trailingSymbolColor = trailingSymbolColor;
        this.$trailingText = secondText;
        this.$subtitleSize = subtitleSize;
        this.$subtitleColor = subtitleColor;
    }
}
